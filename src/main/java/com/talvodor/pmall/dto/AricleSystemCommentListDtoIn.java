package com.talvodor.pmall.dto;

//查询评论列表
public class AricleSystemCommentListDtoIn {
}
