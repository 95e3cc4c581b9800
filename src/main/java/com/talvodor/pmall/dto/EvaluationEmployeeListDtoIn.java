package com.talvodor.pmall.dto;

/**
 * description 评价员工排班列表IN
 */
public class EvaluationEmployeeListDtoIn extends PageDtoIn {
}
