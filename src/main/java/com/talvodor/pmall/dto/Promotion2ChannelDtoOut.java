package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道的
 */
public class Promotion2ChannelDtoOut extends BaseDtoOut{
    //Id
    public Long id;
    //标题
    public String title;
    //未读取标记 0 已读取
    public int isRead = 0;
    //集合数据
    public List<Promotion2ChannelDtoOut> subset = new ArrayList<>();
}
