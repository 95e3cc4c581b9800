/*
 * Declares five requests: getBeautyInfo over a BeautifulConvergeJourViewDtoIn, getBeautyComList
 * over a BeautifulConvergeCommentPageDtoIn, and three methods that take the same
 * BeautifulConvergeJourProductListDtoIn type. The interface sets no order among them, and each may
 * throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulConvergeCommentPageDtoIn;
import com.talvodor.pmall.dto.BeautifulConvergeJourProductListDtoIn;
import com.talvodor.pmall.dto.BeautifulConvergeJourViewDtoIn;

public interface BeautyDiaryPresenter extends BasePresenter{
    void getBeautyInfo(BeautifulConvergeJourViewDtoIn beautifulConvergeJourViewDtoIn) throws AppException;
    void getBeautyComList(BeautifulConvergeCommentPageDtoIn beautifulConvergeCommentPageDtoIn) throws AppException;
    /**
     * getBeautyZhuanlan, getBeautyFuwu and getBeautyMeigou share one parameter type, so callers
     * tell them apart only by method name, not by argument type.
     */
    void getBeautyZhuanlan(BeautifulConvergeJourProductListDtoIn beautifulConvergeJourProductListDtoIn) throws AppException;
    void getBeautyFuwu(BeautifulConvergeJourProductListDtoIn beautifulConvergeJourProductListDtoIn) throws AppException;
    void getBeautyMeigou(BeautifulConvergeJourProductListDtoIn beautifulConvergeJourProductListDtoIn) throws AppException;
}
