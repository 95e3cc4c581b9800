package com.talvodor.pmall.dto;

/**
 * One reception news entry. personPhone is private and can only be seen through toString;
 * consultationContent is private and reached through its accessors.
 */
public class ReceptionNewsListDtoOut extends PageDtoOut {
	/**
	 * 会诊接待id
	 */
	public Long consultationReceptionId;
	/**
	 * 接待安排时间
	 */
	public String arrangeReceptionDate;
	public String personName;
	private String personPhone;
	private String consultationContent;

	public String getConsultationContent() {
		return consultationContent;
	}

	public void setConsultationContent(String consultationContent) {
		this.consultationContent = consultationContent;
	}

	/**
	 * Includes the private phone and consultation content, so logging this object exposes them.
	 */
	@Override
	public String toString() {
		return "ReceptionNewsListDtoOut [consultationReceptionId=" + consultationReceptionId + "arrangeReceptionDate=" + arrangeReceptionDate + "personName=" + personName
				+ "personPhone=" + personPhone + "consultationContent=" + consultationContent + "]";
	}
	
}
