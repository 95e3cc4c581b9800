/*
 * Request body naming a phone number and the new password for it; both are plain strings, null
 * until set.
 */
package com.talvodor.pmall.dto;

public class ResetPwdDtoIn extends BaseDtoIn {
    private String phone;
    private String newPassword;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
