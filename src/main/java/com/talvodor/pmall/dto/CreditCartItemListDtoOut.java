package com.talvodor.pmall.dto;

/**
 * 美联币购物车项列表输出dto
 */
public class CreditCartItemListDtoOut {
	
	/**
	 * 购物车项id
	 */
	public Long id;
	
	/**
	 * 商品Id
	 */
	public Long productId;
	
	/**
	 * 商品图片
	 */
	public String image;
	
	/**
	 * 商品名称
	 */
	public String name;
	
	/**
	 * 美联币
	 */
	public Integer credit;
	
	/**
	 * 现金
	 */
	public String price;
	
	/**
	 * 购买数量(页面不显示)
	 */
	public Integer quantity;
	
	/**
	 * 数量设置范围
	 */
	public Integer maxNumber;
	
	/**
	 * 选中状态： 1-选中，0-没选中
	 */
	public Integer selected;
	
	/**
	 * 标签：1-促销，2-热销，3-新品，4-有赠品
	 */
	public Integer label;
	
	/**
	 * 是否能够购买：参考ProductIsBuyEnum（1、能够购买；2、有效期结束；3、销售时间结束；4、不可购买，超过最高；5、库存不足）
	 */
	public int isBuy;
	
	/**
	 * 购物车是否可编辑：0-不可以，1-可以
	 */
	public Integer editSelected = 0;
	
	/**
	 * 钱包价：元
	 */
	public String walletPrice;
	
	/**
	 * 是否销售中 0:删除下架   1:销售中：
	 */
	public Integer isMarketable;
	
	/**
	 * 商品类型：1-普通；2-有服务项；3-体验项；4-减免项
	 */
	public Integer type;
}
