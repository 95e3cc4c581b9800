/*
 * User name edit callbacks, shaped like IModifyNickNameView: a success BaseDtoOut, an error
 * string, a dialog progress toggle, and a Throwable.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface IModifyUserNameView extends BaseView{
    void modifySuccess(BaseDtoOut baseDtoOut);
    void UserNameError(String msg);
    void DialogProgress(boolean tag);
    void showError(Throwable e);
}
