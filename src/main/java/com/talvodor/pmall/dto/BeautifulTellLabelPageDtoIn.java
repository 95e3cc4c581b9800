/*
 * Label feed query; labelId and cityName are required, personId is optional, and isQuestion is 0
 * when omitted.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellLabelPageDtoIn extends PageDtoIn {
    @NotNull(message = "标签Id不能为空")
    public Long labelId;
    public Long personId;
    /**
     * 当前城市
     */
    @NotNull(message = "用户城市不能为空")
    public String cityName;
    /**
     * 0为浏览已回复
     * 1为问答未回复
     */
    public int isQuestion = 0;
}
