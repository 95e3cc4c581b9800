/*
 * Extends BaseView with one callback receiving a List of SearchKeyDtoOut entries.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.SearchKeyDtoOut;

import java.util.List;

public interface ICustom3HotSearchView    extends BaseView{

    void custom3HotSearch(List<SearchKeyDtoOut> out);

}
