package com.talvodor.pmall.dto;

/**
 * 个人账号添加咨询记录输出dto
 */
public class ConsultationDtoOut extends BaseDtoOut {
}
