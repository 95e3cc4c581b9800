/*
 * A cart row for the newer cart view, extending the plain row with a preferential multiple, a
 * marketable flag, stock-flow type, credit points, an activity id with its two labels, and a
 * gift-activity map.
 */
package com.talvodor.pmall.dto;

import java.util.HashMap;
import java.util.Map;

public class CartItemNewDtoOut {

    /**
     * 购物车项目id
     */
    public Long id;

    /**
     * 商品id
     */
    public Long productId;

    /**
     * 购物车中的数量
     */
    public Integer quantity;

    /**
     * 优惠倍数
     */
    public Integer preferentialQuantity;

    /**
     * 商品名称
     */
    public String fullName;

    /**
     * 商品图片
     */
    public String image;

    /**
     * 市场价
     */
    public String discountPrice;

    /**
     * 经销商价格
     */
    public String agentsPrice;

    /**
     * Kept as a string, like both prices, so any formatting is done by whoever fills it.
     */
    public String discountRate;

    /**
     * 购物车中是否被选择了
     */
    public Integer selected;

    /**
     * A boxed flag with no initializer, so it stays null until set, unlike the labels below, which
     * start as empty strings, and the gift-activity map, which starts as an empty map.
     */
    public Integer isMarketable;
    /**
     * 库存流向 0-不打款即可发货
     * 1-经销商再确认打款可发货
     */
    public Integer stockDiscountsType;

    /**
     * 分销商剩余库存数量
     */
    public Long stock;

    /**
     * 积分值
     */
    public Integer purchaseCredit;

    /**
     * 活动id
     */
    public Long activityId;

    /**
     * 满赠活动标记
     */
    public String activityLabel = "";

    /**
     * 赠品标记
     */
    public String giveLabel = "";

    /**
     *满赠信息
     */
    public Map<String, Object> giftActivityMap =new HashMap<>();
}
