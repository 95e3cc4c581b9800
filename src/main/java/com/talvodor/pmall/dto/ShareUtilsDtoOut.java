/*
 * Share card response with title, intro, image, URL and content strings.
 */
package com.talvodor.pmall.dto;

public class ShareUtilsDtoOut extends BaseDtoOut {
    public ShareUtilsDtoOut() {
    }

    /**
     * Also copies intro into content, so both start with the same text.
     */
    public ShareUtilsDtoOut(String title, String intro, String img, String url) {
        this.title = title;
        this.intro = intro;
        this.img = img;
        this.url = url;
        this.content = intro;
    }

    public String title;

    public String intro;

    public String img;

    public String url;

    public String content;

}
