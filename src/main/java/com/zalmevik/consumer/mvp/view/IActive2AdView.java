/*
 * Single callback that delivers a PopupImgListDtoOut result to its screen.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.PopupImgListDtoOut;

public interface IActive2AdView extends BaseView {
    void active2Ad(PopupImgListDtoOut result);
}
