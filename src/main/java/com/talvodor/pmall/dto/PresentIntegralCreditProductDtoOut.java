package com.talvodor.pmall.dto;

/**
 * <p>
 * 描述：分页查询秒杀积分商品输出参数对象
 */
public class PresentIntegralCreditProductDtoOut extends BaseDtoOut {

	/**
	 * 门店价格
	 */
	public String priceString;
	/**
	 * 零售价
	 */
	public String marketPriceString;
	/**
	 * 标题（商品名称）
	 */
	public String title;
	/**
	 * 图片连接
	 */
	public String listImage;
	/**
	 * 消耗积分
	 */
	public int credit = 0;

	/**
	 * 商品Id
	 */
	public Long id;

	/**
	 * 商品链接
	 */
	public String wapUrl;

	/**
	 * 秒杀类型
	 */
	public int type = 0;

	/**
	 * 默认秒杀状态：
	 */
	public int secKillType = 0;

	/**
	 * 已售数量
	 */
	public int quantitySold = 0;
}
