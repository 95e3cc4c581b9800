/*
 * One customer row holding person id, nickname, avatar, phone, treatment process count and person
 * type (1 sales, 2 beauty doctor, 3 cashier).
 */
package com.talvodor.pmall.dto;

public class MyCustomberDtoOut extends BaseDtoOut {

    /**
     * @title(人员id)
     */
    public Long personId;

    /**
     * @title(用户昵称)
     */
    public String nickname;

    /**
     * @title(用户头像)
     */
    public String headConsumer;

    /**
     * @title(电话)
     */
    public String phone;

    /**
     * @title(处理流程数量)
     */
    public Integer treatmentProcessNum;

    /**
     * @title(人员类型 1:销售人员 2:美容医生 3:收银员)
     */
    public Integer personType;

	@Override
	public String toString() {
		// Fields print back to back with no separators, and a null Integer prints as "null"
		// through string concatenation.
		return "MyCustomberDtoOut [personId=" + personId + "nickname=" + nickname + "headConsumer=" + headConsumer
				+ "phone=" + phone + "treatmentProcessNum=" + treatmentProcessNum + "personType=" + personType + "]";
	}
}
