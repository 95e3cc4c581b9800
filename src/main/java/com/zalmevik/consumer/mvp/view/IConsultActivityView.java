/*
 * Extends BaseView with callbacks for a consultation form: a loading hook, a ConsultationDtoOut on
 * success, and separate string messages for phone and name validation failures. It also declares a
 * picture-picker prompt and an upload flow that ends in either a PutObjectResult or an error
 * string.
 */
package com.zalmevik.consumer.mvp.view;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.talvodor.pmall.dto.ConsultationDtoOut;

public interface IConsultActivityView extends BaseView {
    void showProgress(boolean pullToRefresh);//显示加载动画


    void ConsultSuccess(ConsultationDtoOut successDtoOut);//医咨询成功

    void ConsultPhoneError(String s);//手机号码有误

    void ConsultNameError(String s);//名字含有特殊字符

    void SelectPicPopupWindow();
    /**
     * 显示上传进度条
     */
    void showUploadProgress(boolean isShow);

    /**
     * 上传成功
     */
    void showUploadSuccess(PutObjectResult putObjectResult);

    /**
     * 上传失败
     */
    void showUploadFaile(String errorMsg);

}
