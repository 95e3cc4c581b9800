/*
 * Returns a forum entry's title, image, content and url.
 */
package com.talvodor.pmall.dto;

public class BeautyForumUrlDtoOut extends BaseDtoOut {
    public String title;
    public String image;
    public String content;
    public String url;
}
