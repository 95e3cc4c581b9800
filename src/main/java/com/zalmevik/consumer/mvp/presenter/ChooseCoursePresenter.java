package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ReservationConsumerListDtoIn;

/**
 * 选择课程
 */

public interface ChooseCoursePresenter extends BasePresenter {

    /****
     * 选择课程
     * @param ts
     */
    void chooseCourse(ReservationConsumerListDtoIn ts) throws  AppException;
}
