package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 回复
 */
public class ProdAndreplyToDtoIn extends BaseDtoIn{
	/**
	 * 标示
	 */
	public Long informId;
	/**
	 * 回复内容Text
	 */
	public String text;
	/**
	 * 图片回复
	 */
	public List<ProdAndreplyToImageDtoIn> prodAndreplyToImageDtoIns=new ArrayList<>();
	/**
	 * 账号使用者
	 */
	public Long sysUserId;
}
