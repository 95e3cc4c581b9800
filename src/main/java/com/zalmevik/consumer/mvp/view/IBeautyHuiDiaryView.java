/*
 * Extends BaseView with one callback receiving a ListDtoOut of BeautifulConvergeJourListDtoOut
 * items, which is a list wrapper rather than a page.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulConvergeJourListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

public interface IBeautyHuiDiaryView extends BaseView {
    void getBeautyHuiDiary(  ListDtoOut<BeautifulConvergeJourListDtoOut> dtoOut);//荟日记列表
}
