/*
 * Paged request that names the person whose chat list is fetched.
 */
package com.talvodor.pmall.dto;

/**
 * 在线经纪人聊天
 *
 */
public class ImPersonDtoIn extends PageDtoIn {

    public Long personId;//经纪人id
}
