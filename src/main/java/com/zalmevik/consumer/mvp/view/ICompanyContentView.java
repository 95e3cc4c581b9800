/*
 * Extends BaseView with one callback taking a CompanyContentDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CompanyContentDtoOut;

public interface ICompanyContentView  extends BaseView {

    void companyContent(CompanyContentDtoOut dtoOut);//公司详情

}
