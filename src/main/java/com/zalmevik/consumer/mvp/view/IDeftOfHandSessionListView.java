/*
 * Single callback receiving the session list as a ListDtoOut of SnapUpActivitySessionDtoOut
 * entries.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.SnapUpActivitySessionDtoOut;

/**
 *限时抢购场次列表
 */
public interface IDeftOfHandSessionListView extends BaseView{
    void getDeftOfHandSessionList(ListDtoOut<SnapUpActivitySessionDtoOut> out);
}
