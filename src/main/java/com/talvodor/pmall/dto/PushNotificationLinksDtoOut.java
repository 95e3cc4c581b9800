/*
 * One promotion link offered for a push: its id, short URL, title and a flag.
 */
package com.talvodor.pmall.dto;

public class PushNotificationLinksDtoOut extends BaseDtoOut {
    /**
     * 链接ID
     */
    public Long id;
    /**
     * 链接短URL
     */
    public String shortUrl;
    /**
     * 链接的名称
     */
    public String title;
    /**
     * 标记用户 点击 了
     */
    public Boolean flag;

    /**
     * The flag starts true, so every new link is marked until a caller sets it to false.
     */
    public PushNotificationLinksDtoOut() {
        this.flag = true;
    }
}
