/*
 * Single callback carrying the BaseDtoOut result of an addComment request.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface BeautyComInputView extends BaseView {
    void addComment(BaseDtoOut baseDtoOut);
}
