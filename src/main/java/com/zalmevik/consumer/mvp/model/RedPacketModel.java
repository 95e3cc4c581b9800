/*
 * Declares five red packet calls: three send input DTOs and two take none. Each returns an rx
 * Observable of BaseResponse. Only _balanceDeductionList wraps its items in a PageDtoOut, making
 * it the one paged listing here.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.LookProductDtoIn;
import com.talvodor.pmall.dto.LookProductDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.RedBalanceDtoOut;
import com.talvodor.pmall.dto.RedMaxDtoOut;
import com.talvodor.pmall.dto.RedPacketButtonDtoIn;
import com.talvodor.pmall.dto.RedPacketButtonDtoOut;
import com.talvodor.pmall.dto.RedPacketCreditProductDtoIn;
import com.talvodor.pmall.dto.RedPacketCreditProductDtoOut;

import rx.Observable;

/**
 * All three parameters share the name redPacketButtonOut even though their types differ:
 * RedPacketButtonDtoIn, RedPacketCreditProductDtoIn and LookProductDtoIn. The type, not the name,
 * says what each call sends.
 */
public interface RedPacketModel {
    //获取弹出框按钮内容
    Observable<BaseResponse<RedPacketButtonDtoOut>> _redPacketButton(RedPacketButtonDtoIn redPacketButtonOut);
    //弹框商品列表
    Observable<BaseResponse<PageDtoOut<RedPacketCreditProductDtoOut>>> _balanceDeductionList(RedPacketCreditProductDtoIn redPacketButtonOut);
    //红包抵扣消息推送
    Observable<BaseResponse<LookProductDtoOut>> _redPacketPushList(LookProductDtoIn redPacketButtonOut);
    //获取用户当前红包金额
    Observable<BaseResponse<RedBalanceDtoOut>> _redPacketBalance();
    //用户获取拼团最大红包
    Observable<BaseResponse<RedMaxDtoOut>> _groupGetRedpacket();
}
