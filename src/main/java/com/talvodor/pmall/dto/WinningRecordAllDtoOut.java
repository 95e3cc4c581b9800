package com.talvodor.pmall.dto;

/**
 * 礼品中奖记录
 */
public class WinningRecordAllDtoOut extends BaseDtoOut {
    /**
     * 标题
     */
    public String title;
    /**
     * 标题图片
     */
    public String image;
    /**
     * 中奖记录信息
     */
    public PageDtoOut<WinningRecordDtoOut> pageDtoOut = new PageDtoOut<>();
}
