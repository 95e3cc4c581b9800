/*
 * A quick-reply entry: its id, its text and an int sort key defaulting to 0.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellDealersQuickReplyDtoOut extends BaseDtoOut {
    /**
     * ID
     */
    public Long id;
    /**
     * 内容
     */
    public String content;
    /**
     * 排序
     */
    public int sort = 0;
}
