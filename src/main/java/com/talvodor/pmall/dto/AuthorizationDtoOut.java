/*
 * Authorization view holding the head-store name, the phone and the selected treatment items; the
 * item list starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权管理
 */
public class AuthorizationDtoOut extends BaseDtoOut{
    /** 总店名称**/
    public String name;
    /** 联系电话**/
    public String phone;
    public List<AuthorizationTreatmentDtoOut> list = new ArrayList<>();
}
