/*
 * Extends BaseView with one callback receiving an MfzxListDtoOut as its only argument.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.MfzxListDtoOut;

/**
 * 服务详情
 */

public interface ICustom5_7ChooseGoodServerView extends BaseView {

    void getCustom5_7ChooseGoodServer(MfzxListDtoOut dto);

}
