/*
 * Home header response holding carousel and navigation entries. Both lists start empty, so callers
 * can add to them without a null check.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe :(美丽说首页头部出参)
 */
public class ArticleSystemHomeListDtoOut extends BaseDtoOut{
    public List<ArticleSystemHomeDtoOut> articleSystemHomeDtoOuts = new ArrayList<>();
    public List<ArticleSystemNavigationDtoOut> articleSystemNavigationDtoOuts =new ArrayList<>();
}
