/*
 * One customer list entry with contact and display fields, search fields and a list of tags.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomersDtoOut extends BaseDtoOut {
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
    /**
     * Starts empty, so callers can add tags without a null check.
     */
    public List<Label> labels = new ArrayList<Label>();

    /**
     * Static, so it can be built without a CustomersDtoOut instance; CustomersNewDtoOut also uses
     * it for its labels.
     */
    public static class Label implements Serializable {
        public String labelId;//标签项id
        public String labelCode;//标签项 customerSs ,customerBc
        public String labelName; //识别符号（#】）+ 标签项值（美容爱好者，素颜除螨霜爱好者）
    }
}
