/*
 * Request that carries a user name and password as plain strings.
 */
package com.talvodor.pmall.dto;

/**
 * 用户所存密码和名字
 */
public class IndoorUserPasswordDtoIn extends BaseDtoIn {
    public String userName;//名字
    public String password;//密码
}
