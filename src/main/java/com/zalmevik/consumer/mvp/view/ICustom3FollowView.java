/*
 * Declares the same cutom3AuthorFollow(BaseDtoOut) callback as ICustom3AuthorFollowView, but as
 * its own BaseView subtype.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface ICustom3FollowView  extends BaseView{
    void cutom3AuthorFollow(BaseDtoOut dtoOut);

}
