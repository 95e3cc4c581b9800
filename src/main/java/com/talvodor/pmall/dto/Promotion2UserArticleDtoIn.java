/*
 * Request extending PageDtoIn whose operation is 1 when the caller sets none.
 */
package com.talvodor.pmall.dto;

public class Promotion2UserArticleDtoIn extends PageDtoIn{
    //操作Id 1：收藏，2：分享
    public int operation = 1;
}
