/*
 * Dealer function entry whose fields are all strings. Unlike the other responses, it extends no
 * base class and is not Serializable.
 */
package com.talvodor.pmall.dto;

/**
 * @Description 经销商功能出参类
 */

public class AuthorityDtoOut {
    public String id;
    public String authoritiesName;
    public String icon;
    public String description;
    public String authorities;
    public String isSuspended;
    public String flag;//功能权限标识
    public String sorting;
    //功能id
    public String authorityId;
}
