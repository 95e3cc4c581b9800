/*
 * Output for a person's profile, with the store, login and role data attached.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class PersonDtoOut extends BaseDtoOut {
    public String name;

    /**
     * A primitive long, so it is 0 rather than null when no value is set.
     */
    public long id;

    public Double score;

    public String photograph;

    public String headPortrait;

    public Long userId;

    public String userName;

    public String address;

    /**
     * A primitive int, so it reads 0 until it is set.
     */
    public int firstModify;

    public String companyId;

    public String companyName;

    public int state;

    public String nickname;

    public String imToken;

    public String companyCode;

    public String accId;

    public String url;
    
    public String phone;
    public String woalletPassword;
    
    public String email;
    
    public String shopNum;
    
    /**
     * Not initialised, so it stays null unless a list is assigned.
     */
    public List<RoleDto> roleDtos;
}
