/*
 * Extends BaseView with one callback receiving a CreditTaskUserAllDtoOut as a single object.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditTaskUserAllDtoOut;

/**
 * 权益产品任务列表
 */

public interface ICustom4BoonTaskListView  extends BaseView {

    void getCustom4TaskList(CreditTaskUserAllDtoOut dto);

}
