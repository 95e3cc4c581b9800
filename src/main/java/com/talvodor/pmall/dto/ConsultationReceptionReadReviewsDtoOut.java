/*
 * Output for viewing the review of one consultation reply: a score, the review text, up to three
 * images, the reviewer's avatar and nickname.
 */
package com.talvodor.pmall.dto;

/**
 * 查看回复评价输出dto
 */
public class ConsultationReceptionReadReviewsDtoOut extends BaseDtoOut {
	
	/**
	 * 评分(0-5分)
	 */
	public Integer score;
	
	/**
	 * 内容
	 */
	public String content;

	/**
	 * 评价图片1
	 */
	public String image1;
	
	/**
	 * 评价图片2
	 */
	public String image2;
	
	
	/**
	 * 评价图片3
	 */
	public String image3;
	
	/**
	 * 头像
	 */
	public String photograph;
	
	/**
	 * 用户昵称
	 */
	public String name;

	/**
	 * Joins every field into one line for logging; any null field shows as the word null.
	 */
	@Override
	public String toString() {
		return "ConsultationReceptionReadReviewsDtoOut [score=" + score + " content=" + content + " image1=" + image1 + "image2="
				+ image2 + "image3=" + image3 + "photograph=" + photograph + "name=" + name + "]";
	}
	
	
}
