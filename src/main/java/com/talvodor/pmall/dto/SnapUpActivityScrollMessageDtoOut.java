/*
 * Scrolling-message row: a nickname, a credit product name and an image.
 */
package com.talvodor.pmall.dto;

public class SnapUpActivityScrollMessageDtoOut extends BaseDtoOut {

    public String nickname;

    public String creditProductName;

    public String image;
}
