/*
 * Three result callbacks: a list of scroll messages wrapped in ListDtoOut, a
 * SpellFastShareCreditDtoOut for a dialog, and SecKill2ShareImagesDtoOut share images.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.SecKill2ShareImagesDtoOut;
import com.talvodor.pmall.dto.SnapUpActivityScrollMessageDtoOut;
import com.talvodor.pmall.dto.SpellFastShareCreditDtoOut;

/**
 * 限时抢购滚动消息
 */
public interface IDeftOfHandScrollMessageView extends BaseView{
    void getDeftOfHandScrollMessage(ListDtoOut<SnapUpActivityScrollMessageDtoOut> out);
    void getDeftOfHandMainDialog(SpellFastShareCreditDtoOut out);
    void getShareImage(SecKill2ShareImagesDtoOut out);
}
