/*
 * Skin wiki detail response: a WAP URL plus product, service and article lists, none initialized,
 * so each is null until set.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class SkinWikiDetailsDtoOut extends BaseDtoOut{

    public String wapUrl;

    public List<SkinWikiDetailsProductDtoOut> skinWikiDetailsProductDtoOuts;

    public List<SkinWikiDetailsServiceDtoOut> skinWikiDetailsServiceDtoOuts;

    public List<SkinWikiDetailsArticleDtoOut> skinWikiDetailsArticleDtoOuts;
}
