/*
 * Declares two password calls: setting a first password takes a FirstPasswordDtoIn, and changing
 * it takes a ChangePasswordDtoIn. Both resolve to BaseResponse<BaseDtoOut>.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ChangePasswordDtoIn;
import com.talvodor.pmall.dto.FirstPasswordDtoIn;

import rx.Observable;

public interface Set_Modify_PasswordModel {
    /*
        设置密码
     */
    Observable<BaseResponse<BaseDtoOut>> _set_password(FirstPasswordDtoIn body);

    /*
        修改密码
 */
    Observable<BaseResponse<BaseDtoOut>> _modify_password(ChangePasswordDtoIn dtoIn);
}
