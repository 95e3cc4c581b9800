/*
 * Request body carrying one user name string, which stays null until set.
 */
package com.talvodor.pmall.dto;

public class FirstModifyDtoIn extends BaseDtoIn {
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
