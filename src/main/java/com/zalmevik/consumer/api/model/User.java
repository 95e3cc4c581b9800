/*
 * Serializable user profile with public nullable fields: ids are Long, most other values are
 * strings, and firstPwd and firstModify are Integer, so they may be null and must be checked
 * before unboxing.
 */
package com.zalmevik.consumer.api.model;

import java.io.Serializable;

public class User implements Serializable {
    public Long uid;
    public String nickname;
    public String phone;
    public String birthday;
    public String areaName;
    public String sex;
    public String headConsumer;
    //    取值：0：正常，1：冻结
    public String wanflag;
    public Long userId;
    public String account;
    public String pwd;
    public String userName;
    public String accId;
    public String levelNum;
    public String myInvite;
    public String baifenbi;
    public String url;
    public String imToken;
    public Integer firstPwd;
    public Integer firstModify;
}
