/*
 * Plain holder of a shop's id, name and distance, each with a getter and a setter.
 */
package com.zalmevik.consumer.bean;

/**
 * 商城选择的门店, passed from ShopSelActivity to the buy dialogs.
 */
public class ShopoingMallShopBean {
    /**
     * Boxed Long, so it can be null; unboxing a null into a long throws NullPointerException.
     */
    private Long shopId;
    private String shopName;
    /**
     * Distance is kept as text, as given, not as a number.
     */
    private String distance;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
