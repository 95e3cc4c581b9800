package com.talvodor.pmall.dto;

/**
 * 在线经纪人
 *
 */
public class ImPersonListDtoIn extends BaseDtoIn {

}
