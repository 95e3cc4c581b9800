/*
 * Wraps a list of CompanyPageDtoOut under one property with a getter and setter; the list stays
 * null until set.
 */
package com.zalmevik.consumer.bean;

import com.talvodor.pmall.dto.CompanyPageDtoOut;

import java.util.List;

public class CompanyPageDtoOutList {
    private List<CompanyPageDtoOut> companyPageDtoOut;

    public List<CompanyPageDtoOut> getCompanyPageDtoOut() {
        return companyPageDtoOut;
    }

    public void setCompanyPageDtoOut(List<CompanyPageDtoOut> companyPageDtoOut) {
        this.companyPageDtoOut = companyPageDtoOut;
    }
}
