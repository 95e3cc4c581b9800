/*
 * Received-task row, a plain class not extending BaseDtoOut, with its date kept as a string.
 */
package com.talvodor.pmall.dto;

public class GiftTaskReceiveDtoOut {
	public Integer exchangeNumber;//待领取代金券数量
	public String fullName;//产品名
	public Integer isComment;//是否评论
	public String image;
	public String companyName;
	public String createDate;
	public Long activityBasePartakeId;//参与度id
	public Long productId;
}
