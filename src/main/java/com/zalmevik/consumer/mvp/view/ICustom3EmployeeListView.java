/*
 * Extends BaseView with one callback receiving a List of ArticleSystemAuthorDtoOut entries.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;

import java.util.List;

public interface ICustom3EmployeeListView  extends BaseView{
    void custom3EmployeeList(List<ArticleSystemAuthorDtoOut> dtoOut);
}
