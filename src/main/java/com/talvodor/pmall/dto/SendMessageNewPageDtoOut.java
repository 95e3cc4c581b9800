/*
 * One row of a paged message list. The fields are public and are also exposed through getter and
 * setter pairs. Bean-based serializers and code that reads the fields directly therefore see the
 * same values.
 */
package com.talvodor.pmall.dto;

public class SendMessageNewPageDtoOut extends BaseDtoOut {

    /**
     * Id
     */
    public Long id;

    /**
     * 推送信息时间
     */
    public String informSendDate;

    /**
     * 主题
     */
    public String title;

    /**
     * 图片
     */
    public String informListImg;

    /**
     * 路径
     */
    public String url;

    /**
     * Each accessor only reads or writes its public field, with no conversion or checks.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInformSendDate() {
        return informSendDate;
    }

    public void setInformSendDate(String informSendDate) {
        this.informSendDate = informSendDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInformListImg() {
        return informListImg;
    }

    public void setInformListImg(String informListImg) {
        this.informListImg = informListImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
