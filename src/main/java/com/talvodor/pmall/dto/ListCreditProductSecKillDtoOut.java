/*
 * Seckill product listing split into running and upcoming lists. It also has two flags and a size
 * count, all of which start at zero.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ListCreditProductSecKillDtoOut extends BaseDtoOut {

    /**
     * 秒杀中的列表
     */
    public List<CreditProductSecKillDtoOut> startSecKillList;

    /**
     * 即将开抢的列表
     */
    public List<CreditProductSecKillDtoOut> notStartSecKillList;

    /**
     * 是否有的标识
     */
    public int start = 0;
    public int notStart = 0;

    /**
     * 数量
     */
    public int size = 0;

    /**
     * Creates both lists empty, so callers can add to them without null checks.
     */
    public ListCreditProductSecKillDtoOut() {
        this.startSecKillList = new ArrayList<>();
        this.notStartSecKillList = new ArrayList<>();
    }
}
