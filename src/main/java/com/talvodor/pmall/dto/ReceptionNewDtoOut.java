package com.talvodor.pmall.dto;

/**
 * Details of one consultation reception.
 */
public class ReceptionNewDtoOut extends BaseDtoOut{
	/**
	 * 用户姓名
	 */
	public String personName;
	/**
	 * 用户电话号
	 */
	public String personPhone;
	/**
	 * 接待预约时间
	 */
	public String receptionDate;
	/**
	 * Consultation content, private unlike the public fields around it and reached through its
	 * accessors.
	 */
	private String consultationContent; 

	public String getConsultationContent() {
		return consultationContent;
	}

	public void setConsultationContent(String consultationContent) {
		this.consultationContent = consultationContent;
	}
	/**
	 * 图片1路径
	 */
	public String image1;
	/**
	 * 图片2路径
	 */
	public String image2;
	/**
	 * 图片3路径
	 */
	public String image3;

}
