/*
 * Fixed input settings sent to the client: 8 to 260 characters, a 60-second video limit, and
 * preset placeholder and title texts. min must stay in step with the 8 written into placeholder.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellParamsDtoOut extends BaseDtoOut {
    /**
     * 输入框预设文字
     */
    public String placeholder = "美~就要大胆说出来（最少8字，必填项）";
    /**
     * 输入框最少多少字符
     */
    public int min = 8;
    /**
     * 输入框最大多少字符
     */
    public int max = 260;
    /**
     * 聊一聊标题
     */
    public String chatTitle = "美~就要大胆说出来";
    /**
     * 问答标题
     */
    public String questionTitle = "美~就要大胆说出来";
    /**
     * 视频限制时长
     */
    public int second = 60;
}
