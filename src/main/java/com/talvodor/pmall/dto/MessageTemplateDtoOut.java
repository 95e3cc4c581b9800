/*
 * Message template returned to the app, with id, title, displayed content and creation time as
 * text.
 */
package com.talvodor.pmall.dto;

public class MessageTemplateDtoOut extends BaseDtoOut {
    /**
     * id
     */
    public Long id;

    /**
     * 标题
     */
    public String title;
    
    /**
     * app端显示 消息的内容
     */
    public String content;

    
    /**
     * 创建时间
     */
    public String createDate;
}
