/*
 * Importable service record with the same fields as the plain list row. It adds the customer's
 * nickname, note name and phone. Times and image paths are text, and all fields start null.
 */
package com.talvodor.pmall.dto;

public class ServiceRecordImportListAllDtoOut extends BaseDtoOut {
    /**
     * id
     */
    public Long id;

    /**
     * 服务时间
     */
    public String serviceDate;

    /**
     * 服务项目
     */
    public String serviceItemName;

    /**
     * 服务人员
     */
    public String beauticianName;

    /**
     * 服务描述
     */
    public String serviceDescribe;

    /**
     * 服务前图片
     */
    public String beforeImg;

    /**
     * 服务前图片时间
     */
    public String beforeImgDate;

    /**
     * 服务后图片
     */
    public String afterImg;

    /**
     * 服务后图片时间
     */
    public String afterImgDate;

    /**
     * 客户昵称
     */
    public String nickname;

    /**
     * 客户备注名称
     */
    public String notesName;

    /**
     * 客户手机号
     */
    public String phone;

}
