package com.talvodor.pmall.dto;

/**
 * id means different things for different callers, as its note lists. Coordinates and appType are
 * Strings.
 */
public class ShopListDtoIn extends PageDtoIn {
    /**
     * 38,营业和福利兑换凭证点击店铺拿shopid,看服务和修改联盟积分拿联盟id  ，91,日程点击，通过标题判断是线下还是多级分销，33拿标题用的
     */
    public Long id;
    /**
     * 定位城市
     */
    public String city;

    /**
     * 经度
     */
    public String longitude;

    public Long activityBaseId;

    /**
     * 纬度
     */
    public String latitude;

    /**
     * 地址名称
     */
    public String addressName;
    /**
     * 小程序淘宝优惠券店铺列表时使用， PC传入值 0   微信传入值1  支付宝传入值 2
     */
    public String appType;

}
