package com.zalmevik.consumer.bean;

/**
 * An event on the RxBus: type is one of the codes in app/ConstanceValue, content its payload.
 */
public class Notice {
    public int type;
    public Object content;
}
