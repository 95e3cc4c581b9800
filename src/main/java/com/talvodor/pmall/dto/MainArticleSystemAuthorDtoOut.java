/*
 * Author details paired with a list of phone number strings.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class MainArticleSystemAuthorDtoOut extends BaseDtoOut {


    /**
     * 讲师信息
     */
    public ArticleSystemAuthorDtoOut articleSystemAuthorDtoOut;

    /**
     * 手机号集合
     */
    public List<String> phonoList;
}
