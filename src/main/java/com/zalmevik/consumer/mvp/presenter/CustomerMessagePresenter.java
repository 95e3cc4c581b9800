package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.InfoCustomerDtoIn;
import com.talvodor.pmall.dto.InterestSaveDtoIn;
import com.talvodor.pmall.dto.SexeduitDtoIn;
import com.talvodor.pmall.dto.UpdateAreaDtoIn;
import com.talvodor.pmall.dto.UpdateBirthdayDtoIn;

/**
 * 消费者信息管理以及上传头像的presenter
 */

public interface CustomerMessagePresenter extends BasePresenter {

    /**
     * 修改消费者个人信息主页面  通用api
     * @param uploadImageDtoIn
     * @param fileName
     * @throws AppException
     */
    public void UploadPhoto(String uploadImageDtoIn, String fileName) throws AppException;

    //获取修改消费者个人信息主页面信息
    public void customerMessage() throws AppException;

    /**
     * 更新消费者个人信息城市  (UpdateAreaDtoIn)
     * @param updateAreaDtoIn
     * @throws AppException
     */
    public void UpdateArea(UpdateAreaDtoIn updateAreaDtoIn) throws AppException;

    /**
     * 更新消费者个人信息介绍  (InfoCustomerDtoIn)
     * @param infoCustomerDtoIn
     * @throws AppException
     */
    public void UpdateIntro(InfoCustomerDtoIn infoCustomerDtoIn) throws AppException;


    /**
     * 更新消费者 修改消费者性别
     * @param sexeduitDtoIn
     * @throws AppException
     */
    public void UpdateSex(SexeduitDtoIn sexeduitDtoIn) throws AppException;

    /**
     * 修改生日api
     * @param updateBirthdayDtoIn
     * @throws AppException
     */
    public void UpdateBirthday(UpdateBirthdayDtoIn updateBirthdayDtoIn) throws AppException;

    /**
     * 消费者兴趣 api
     * @param interestSaveDtoIn
     * @throws AppException
     */
    public void customerInterestSave(InterestSaveDtoIn interestSaveDtoIn) throws AppException;

}
