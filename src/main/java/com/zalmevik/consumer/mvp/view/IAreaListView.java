/*
 * Extends BaseView with one callback receiving a List of AreaDtoOut entries.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.AreaDtoOut;

import java.util.List;

public interface IAreaListView extends BaseView {

    void onAreaList(List<AreaDtoOut> builder);

}
