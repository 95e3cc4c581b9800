/*
 * Response with a process name and a process image.
 */
package com.talvodor.pmall.dto;

public class ReviewPersonDtoOut extends BaseDtoOut {

    public String processName;

    public String processImage;
}
