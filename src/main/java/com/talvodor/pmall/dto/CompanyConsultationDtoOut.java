/*
 * Holds one consultation booking and its reception details: the applicant's id, name and phone,
 * the requested and actual reception times and states, up to three qualification images, the
 * content and the receiving staff member's id and phone; it extends PageDtoOut and overrides
 * toString.
 */
package com.talvodor.pmall.dto;

public class CompanyConsultationDtoOut extends PageDtoOut {

	//预约id
	public Long consultationReceptionId;
	//咨询id(AA)
	public Long consultationId;
	//提交时间
	public String createDate;
	//申请安排接待时间
	public String arrangeReceptionDate;
	//接待状态
	public Integer receptionState;
	
	//申请人id
	public Long personId;
	//申请人名称
	public String personName;
	//申请人手机号
	public String personPhone;
	//预约状态
	public Integer consultationState;
	//资质图片
	public String image1;
	public String image2;
	public String image3;
	//预约内容
	public String consultationContent;
	//接待时间
	public String receptionDate;
	//接待人员电话手机号
	public String phone;
	//接待人员id
	public Long receptionPersonId;
	
	/**
	 * Prints each field as name=value in declaration order inside brackets after the class name;
	 * null fields appear as the text null.
	 */
	@Override
	public String toString() {
		return "CompanyConsultationDtoOut [consultationReceptionId=" + consultationReceptionId + "consultationId=" + consultationId + "createDate=" + createDate + "arrangeReceptionDate="
				+ arrangeReceptionDate + "receptionState="+ receptionState + "personId="+ personId + "personName="+ personName + 
				"personPhone="+ personPhone + "consultationState="+ consultationState + "image1="+ image1 + "image2="+ image2 + "image3="+ image3
				+"consultationContent="+consultationContent+"receptionDate="+receptionDate+"phone="+ phone+"receptionPersonId="+receptionPersonId+"]";
	}

	

	
}
