/*
 * Declares one callback that hands an implementing view a BeautifulTellNewMessageDtoOut, in
 * addition to whatever BaseView requires.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellNewMessageDtoOut;

public interface INewMessageNumView extends BaseView {

    void newMessageNum(BeautifulTellNewMessageDtoOut mBeautifulTellNewMessageDtoOut);
}
