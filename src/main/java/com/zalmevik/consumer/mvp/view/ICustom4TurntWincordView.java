/*
 * Extends BaseView with two callbacks: a PageDtoOut of GoProbabilityPageDtoOut records, and a
 * SetProbabilityCreateMessageDtoOut for the goods QR code.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.GoProbabilityPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SetProbabilityCreateMessageDtoOut;

/**
 * 转盘中奖记录
 */

public interface ICustom4TurntWincordView extends BaseView {
    void getTurntWinrecord(PageDtoOut<GoProbabilityPageDtoOut> dto);
    void getTurnGoodsQrcode(SetProbabilityCreateMessageDtoOut dto);
}
