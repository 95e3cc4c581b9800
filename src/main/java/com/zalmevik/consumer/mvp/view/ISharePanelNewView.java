/*
 * One callback hands a ShareUtilsDtoOut to the implementer.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ShareUtilsDtoOut;

public interface ISharePanelNewView extends BaseView {

    void shareContent(ShareUtilsDtoOut dtoOut);
}
