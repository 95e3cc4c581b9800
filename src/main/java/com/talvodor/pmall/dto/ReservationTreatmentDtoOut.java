/*
 * One effect project option with its id and name, plus cure state, company and customer name for
 * the proxy-reservation view.
 */
package com.talvodor.pmall.dto;

public class ReservationTreatmentDtoOut extends BaseDtoOut{

    public String treatmentId;

    public String name;



    /*****************************************
     * 代预约用
     * ***********************************/
    public String cureState;

	public String companyName;

	//客户姓名
	public String customerName;


}
