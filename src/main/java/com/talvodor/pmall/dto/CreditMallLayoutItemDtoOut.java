/*
 * One layout entry: a title image and a code.
 */
package com.talvodor.pmall.dto;

public class CreditMallLayoutItemDtoOut extends BaseDtoOut {
	public String  titleImg; // 标题图片
	public String code; // 编码
}
