package com.talvodor.pmall.dto;

//添加成功，报名无结果
public class Activity2ExchangeDtoOut extends BaseDtoOut  {

}
