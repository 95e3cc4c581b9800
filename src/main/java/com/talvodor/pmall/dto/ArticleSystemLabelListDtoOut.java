/*
 * Label-list response with two image strings and a label list that starts empty rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe :(文章系统标签列表出参)
 */
public class ArticleSystemLabelListDtoOut extends BaseDtoOut {
    public String imageUrl;
    public String beautifulTellImage;
    public List<ArticleSystemLabelDtoOut> articleSystemLabelDtoOutList = new ArrayList<>();
}
