/*
 * Request body carrying only a new password string; it is null until set.
 */
package com.talvodor.pmall.dto;

public class FirstPasswordDtoIn extends BaseDtoIn {
    private String newPassword;

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
