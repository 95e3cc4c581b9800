/*
 * One image entry whose id, name and address are all strings.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class PromotionOriginalImgDtoOut implements Serializable {

    //ID
    public String id;
    //名字
    public String imgName;
    //网址
    public String img;
}
