/*
 * Request body with a user name and password, both plain strings that stay null until set; nothing
 * here validates them.
 */
package com.talvodor.pmall.dto;

public class UserDtoIn extends BaseDtoIn {
    private String userName;
    private String password;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
