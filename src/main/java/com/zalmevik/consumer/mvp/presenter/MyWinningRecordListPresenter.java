/*
 * Declares a paged record query and a seckill query. The record query also receives the list
 * adapter, so an implementation can update that adapter directly.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.ui.adapter._718_smash_golden.MyWinningRecordListAdapter;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.PageDtoIn;

public interface MyWinningRecordListPresenter extends BasePresenter{
    void getMyWinningRecordList(PageDtoIn pageDtoIn, MyWinningRecordListAdapter mlistAdapter) throws AppException;

    void getHomeCode3Seckill(HomeCreditProductSecKillDtoIn homeCreditProductSecKillDtoIn) throws AppException;
}
