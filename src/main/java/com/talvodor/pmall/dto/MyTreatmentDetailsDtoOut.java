/*
 * Returns one treatment's header fields plus its list of TreatmentDetailsDtoOut rows; toString
 * prints everything, including the list through the list's own toString.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class MyTreatmentDetailsDtoOut extends BaseDtoOut{

	public Long treatmentId;

	public Integer serviceType;

	public Integer cycleType;

	public String createDate;

    public String companyName;

    /**
     * Null until assigned, because no empty list is created here.
     */
    public List<TreatmentDetailsDtoOut> treatmentDetailsDtoOut;


	@Override
	public String toString() {
		return "MyTreatmentDetailsDtoOut [treatmentId=" + treatmentId + "serviceType="
				+ serviceType + "cycleType=" + cycleType + "createDate=" + createDate + "companyName=" + companyName
                + "treatmentDetailsDtoOut=" + treatmentDetailsDtoOut + "]";
	}
	
	
}
