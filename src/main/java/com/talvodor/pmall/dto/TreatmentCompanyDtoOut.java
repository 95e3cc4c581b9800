/*
 * Selectable company row. It implements Serializable directly and does not extend BaseDtoOut.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class TreatmentCompanyDtoOut  implements Serializable {

    public Long id; //Id
    public String name; //名称
    public Integer flag ;//是否选中
}
