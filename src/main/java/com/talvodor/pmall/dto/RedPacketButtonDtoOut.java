/*
 * Button settings: an image, a URL and two Integer flags; it extends no BaseDtoOut.
 */
package com.talvodor.pmall.dto;

public class RedPacketButtonDtoOut {
    /**
     * 图片
     */
    public String image;
    /**
     * 路径
     */
    public String url;
    /**
     * 标志
     */
    public Integer flag;
    /**
     * 标志
     */
    public Integer jumpType;
}
