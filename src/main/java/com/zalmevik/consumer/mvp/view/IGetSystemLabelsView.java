/*
 * Single callback that hands a BeautifulTellLabelsDtoOut result to the view.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellLabelsDtoOut;

public interface IGetSystemLabelsView extends BaseView {
    void getArticleSystemLabels(BeautifulTellLabelsDtoOut out);
}
