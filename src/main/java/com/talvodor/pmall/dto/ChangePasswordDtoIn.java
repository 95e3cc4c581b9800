/*
 * Request body holding an old and a new password as plain strings; both are null until set, and
 * nothing here checks or compares them.
 */
package com.talvodor.pmall.dto;

public class ChangePasswordDtoIn extends BaseDtoIn {
    private String oldPassword;
    private String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
