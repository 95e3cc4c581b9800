package com.talvodor.pmall.dto;

/**
 * 添加到美联币购物车输出dto
 */
public class CreditCartAddDtoOut extends BaseDtoOut {
	
	/**
	 * 商品id
	 */
	public Long productId;
	
	/**
	 * 购物车商品总数
	 */
	public Integer quantity;
	
	/**
	 * 服务商id
	 */
	public Long companyId;
	
	/**
	 * 服务商名称
	 */
	public String companyName;
	
	/**
	 * 商品名称
	 */
	public String productName;
	
	/**
	 * 是否多个
	 */
	public Integer isCompany;
	
	/**
	 * 距离
	 */
	public String distance;
	
	/**
	 * 美联币
	 */
	public Integer credit;
	
	/**
	 * 价格
	 */
	public String price;
	
	/**
	 * 市场参考价格
	 */
	public String marketPrice;
	
	/**
	 * 商品图片
	 */
	public String image;
	
	/**
	 * 商品说明
	 */
	public String productAttribute;
	
	/**
	 * 商品使用说明
	 */
	public String useFunction;
	
	/**
	 * 有效期
	 */
	public Integer usefulLife;
	
	/**
	 * 商品类型
	 */
	public Integer type;
	
	/**
	 * 最小购买数量
	 */
	public Integer mixQuantity;
	
	/**
	 * 是否运图的位置：如果门店已设定位置提示，则购物车界面所有商品均显示位置提示，该值为1，否则为0或空
	 */
	public Integer isNotAllowSend;
	
	/**
	 * 城市
	 */
	public String city;
	
}
