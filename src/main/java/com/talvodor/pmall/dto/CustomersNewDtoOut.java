/*
 * Customer list entry with the same fields as CustomersDtoOut plus an isVip flag held as a string.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomersNewDtoOut extends BaseDtoOut {
    public String userId;
    /**昵称*/
    public String nickname;
    /**用户头像*/
    public String userImage;
    /**用户注册号码*/
    public String phone;
    /**备注名*/
    public String notesName;
    public String nameOrPhone;
    public String search;
    public String isVip;
    /**
     * Elements are CustomersDtoOut.Label, not the Label class nested below.
     */
    public List<CustomersDtoOut.Label> labels = new ArrayList<CustomersDtoOut.Label>();

    /**
     * Non-static inner class, so creating one needs an enclosing CustomersNewDtoOut instance.
     */
    public class Label implements Serializable {
        public String labelId;//标签项id
        public String labelCode;//标签项 customerSs ,customerBc
        public String labelName; //识别符号（#】）+ 标签项值（美容爱好者，素颜除螨霜爱好者）
    }
}
