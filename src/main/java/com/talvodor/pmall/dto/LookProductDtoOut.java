package com.talvodor.pmall.dto;

import java.util.List;

/**
 * flag is 0=not opened, 1=opened, 2=in progress. redpacketFlag is 0 or 1, and dateNUmber holds the
 * seconds until start as text.
 */
public class LookProductDtoOut extends BaseDtoOut {

	/**
	 * 是否开始 0=未开启，1=开启，2=正在进行
	 */
	public String flag;

	/**
	 * 连接地址
	 */
	public String url;

	/**
	 * 图片
	 */
	public String image;

	/**
	 * 红包标识 0=无 1=有
	 */
	public String redpacketFlag;

	/**
	 * 金额
	 */
	public String Money;

	/**
	 * 上群图片
	 */
	public String qunUpImage;

	/**
	 * 下群图片
	 */
	public String qunDownImage;

	/**
	 * 距开始秒数
	 */
	public String dateNUmber;

	/**
	 * 列表
	 */
	public List<LookProductListDtoOut> lookProductListDtoOuts;
}
