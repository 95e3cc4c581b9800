/*
 * Extends BaseView with one callback taking a BaseDtoOut plus an int position.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface IBeautifulGoZanView extends BaseView {
    void getBeautifulGoZanView(BaseDtoOut dtoOut,int position);
}
