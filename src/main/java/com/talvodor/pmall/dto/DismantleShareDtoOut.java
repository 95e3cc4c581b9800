package com.talvodor.pmall.dto;

/**
 * Description
 */
public class DismantleShareDtoOut extends BaseDtoOut {
	/** 分享标题 */
	public String title;
	/** 跳转类型 */
	public String finishType;
	/** 话档 */
	public String content;
	/** 换字 */
	public String speakNumber;
	/** 分享界面数数 */
	public String flag;
	/**图片  */
	public String image;
	/** 分享链接地址 */
	public String url;
}
