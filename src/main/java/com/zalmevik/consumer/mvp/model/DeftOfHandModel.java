/*
 * Declares the list, payment and share calls of this feature as Observable-returning operations.
 * Two list queries return PageDtoOut pages. _deftOfHandPayment uses the same
 * CreditOrderUpPaymentDtoIn and CreditOrderUpSaveDtoOut types as
 * Custom5_7MallModel.getShopMallDaiZhiFuPay. The remaining calls send share-related DTOs and
 * return a BaseDtoOut, apart from _deftOfHandShareAddPoint, which takes no input and returns
 * SecKill2ShareAddCreditDtoOut.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderUpPaymentDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillAllPageDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillDryingPageDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillDryingPageDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillShareSuccessDtoIn;
import com.talvodor.pmall.dto.PageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SecKill2ShareAddCreditDtoOut;
import com.talvodor.pmall.dto.ShareEarnDtoIn;
import com.talvodor.pmall.dto.SharePointDtoIn;
import com.talvodor.pmall.dto.SharedianJiDtoIn;

import rx.Observable;

public interface DeftOfHandModel {

    /**
     * Takes the generic PageDtoIn, whereas the next list query takes its own
     * CustomerSeckillDryingPageDtoIn.
     */
    Observable<BaseResponse<PageDtoOut<CustomerSeckillAllPageDtoOut>>> _deftOfHandAllList(PageDtoIn pageDtoIn);

    //获取抢画的列表
    Observable<BaseResponse<PageDtoOut<CustomerSeckillDryingPageDtoOut>>> _deftOfHandDryingList(CustomerSeckillDryingPageDtoIn pageDtoIn);

    //获取提交支付
    Observable<BaseResponse<CreditOrderUpSaveDtoOut>> _deftOfHandPayment(CreditOrderUpPaymentDtoIn dtoIn);

    //分享获取积分
    Observable<BaseResponse<SecKill2ShareAddCreditDtoOut>> _deftOfHandShareAddPoint();

    //积分
    Observable<BaseResponse<BaseDtoOut>> _deftOfHandShareCount(SharePointDtoIn dtoIn);

    //分享成功
    Observable<BaseResponse<BaseDtoOut>> _deftOfHandShareSuccess(CustomerSeckillShareSuccessDtoIn dtoIn);

    /**
     * Sends a ShareEarnDtoIn and returns only a BaseDtoOut.
     */
    Observable<BaseResponse<BaseDtoOut>> getDeftOfHandWich(ShareEarnDtoIn dtoIn);

    //提取礼包
    Observable<BaseResponse<BaseDtoOut>> getDeftOfhandShareGif(SharedianJiDtoIn dtoIn);
}
