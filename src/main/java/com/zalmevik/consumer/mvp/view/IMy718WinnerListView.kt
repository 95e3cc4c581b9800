/*
 * Declares the callbacks through which the 718 winner-list screen receives a tapped item, seckill
 * product data, and winning records with their adapter.
 */
package com.zalmevik.consumer.mvp.view

import com.zalmevik.consumer.ui.adapter._718_smash_golden.MyWinningRecordListAdapter
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoOut
import com.talvodor.pmall.dto.WinningRecordAllDtoOut

interface IMy718WinnerListView : BaseView {


    fun clickMyAdapterItem()

    fun getHomeCode3Seckill(pd: HomeCreditProductSecKillDtoOut)

    fun get718List(winnerList: WinningRecordAllDtoOut, adapter: MyWinningRecordListAdapter)
}
