/*
 * Page output extending PageDtoOut with a list of article entries that is null until set.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class ArticleSystemAuthorPageDtoOut extends PageDtoOut {

    public List<ArticleSystemDtoOut> articleSystemDtoOuts;
}
