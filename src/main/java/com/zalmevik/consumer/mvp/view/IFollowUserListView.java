/*
 * Receives one page of BeautifulTellFindUserAttentionListDtoOut entries wrapped in PageDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellFindUserAttentionListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IFollowUserListView extends BaseView {
    void followUserList(PageDtoOut<BeautifulTellFindUserAttentionListDtoOut> out);
}
