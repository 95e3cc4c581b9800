package com.zalmevik.consumer.bean;

public class MessageContent {
    /**Purpose: 获得人气值返回数据bean<br>*/
    public String content;   // 返回提示内容
    public boolean state;    // 返回处理结果
    /**
     * Compare as a String such as "1", not as an int.
     */
    public String messageType; // 1 兑换 2 关注 3兑换超过限制次数
    public String uid;
}
