package com.talvodor.pmall.dto;

import java.io.Serializable;

/**
 * Implements Serializable directly instead of extending BaseDtoOut.
 */
public class TrainingHelpListDtoOut implements Serializable {

    public Long id; //id
    public String title; //标题
    public String summary;  //内容摘要
    public String picture;  //图
    public String author;   //作者
    public String createDate; //时间

}
