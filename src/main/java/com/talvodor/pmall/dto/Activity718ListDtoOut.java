/*
 * Response for a promotional page: several coupon, product-coupon and consumer ids, share title,
 * intro, image and URL, an image list, and integer state fields.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class Activity718ListDtoOut extends BaseDtoOut {

	//优惠券
	public Long productCouponId;
	public Long couponId;

	
	/**
	 * openType, moreType and each useState field default to 0, so unset values read as 0 rather
	 * than null.
	 */
	public Integer openType = 0;
	
	public Long productCouponId2;

	public Long productActivity2ConsumerId1;
	public Long productActivity2ConsumerId2;
	
	public Long productCouponId529;
	public Long couponId529;
	
	
	public Long productActivity2Consumer300Id;
	public Long productCoupon300Id;
	public Long productId;

	public Long activity2ConsumerId529;

	public Long activity2ConsumerId;
	
	
	//分享
    public String title;
    public String shareTitle;
    public String shareIntro;
    public String shareImage;
    public String wapUrl;
    
    
    
    /**
     * This list is not initialized, so it is null until assigned.
     */
    public List<Activity718ImgDtoOut> imageList;
    
    
    public Integer moreType = 0;
    //优惠券使用状态
    public Integer useState = 0;
    public Integer useState2 = 0;
    public Integer useState3 = 0;
    public Integer useState4 = 0;
    public Integer useState5 = 0;
       

}
