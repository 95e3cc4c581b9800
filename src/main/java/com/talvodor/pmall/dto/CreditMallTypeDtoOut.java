package com.talvodor.pmall.dto;

/**
 * Id and both images are optional; nothing here requires them.
 */
public class CreditMallTypeDtoOut extends BaseDtoOut {
    public Long id;
    public String title;
    public String img;//	String	是	分类图片
    public String selectedImg;//	String	是	选中分类图片
}
