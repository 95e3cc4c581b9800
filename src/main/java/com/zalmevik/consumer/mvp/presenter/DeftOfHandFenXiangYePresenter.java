/*
 * Presenter contract extending BasePresenter. It has four void calls that may throw AppException:
 * two need no input, and the other two take SharedianJiDtoIn or ButtonNumDtoIn.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ButtonNumDtoIn;
import com.talvodor.pmall.dto.SharedianJiDtoIn;

public interface DeftOfHandFenXiangYePresenter extends BasePresenter {

    public void getDeftOfHandFenXiangYe() throws AppException;

    public void getDeftOfHandShareGif(SharedianJiDtoIn sharedianJiDtoIn) throws AppException;

    public void getDeftOfHandAdvertiseSum(ButtonNumDtoIn buttonNumDtoIn) throws AppException;

    public void getDeftOfHandLookMore() throws AppException;

}
