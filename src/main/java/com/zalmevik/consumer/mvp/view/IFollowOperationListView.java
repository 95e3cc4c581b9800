/*
 * Receives one page of FollowListDtoOut entries wrapped in PageDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.FollowListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IFollowOperationListView extends BaseView {
    void getFollowOperationList(PageDtoOut<FollowListDtoOut> out);
}
