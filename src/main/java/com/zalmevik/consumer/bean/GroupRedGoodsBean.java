package com.zalmevik.consumer.bean;

/**
 * 群分享红包商品: the goods id the red-packet page hands over.
 */
public class GroupRedGoodsBean {
    private String id;

    public String getId() {
        return id;
    }
}
