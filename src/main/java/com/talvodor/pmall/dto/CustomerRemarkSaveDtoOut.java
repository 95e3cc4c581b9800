/*
 * Saved remark returned to the client; delType starts as "1" unless the caller sets it otherwise.
 */
package com.talvodor.pmall.dto;

public class CustomerRemarkSaveDtoOut extends BaseDtoOut {

    /**备注id*/
    public String remarkId;
    /**人名*/
    public String personName;
    /**备注信息*/
    public String remark;
    /**创建时间*/
    public String createDate;
    /**角色名称*/
    public String roleName;
    /**是否可以删除*/
    public String delType = "1";
}
