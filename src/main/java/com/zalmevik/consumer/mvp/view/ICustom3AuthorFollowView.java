/*
 * Extends BaseView with one callback, cutom3AuthorFollow, taking a BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface ICustom3AuthorFollowView extends BaseView {

    void cutom3AuthorFollow(BaseDtoOut dtoOut);

}
