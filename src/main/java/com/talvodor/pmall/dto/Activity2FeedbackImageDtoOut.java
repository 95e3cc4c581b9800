/*
 * Response item for one feedback image, giving its id and stored image path.
 */
package com.talvodor.pmall.dto;

public class Activity2FeedbackImageDtoOut extends BaseDtoOut {
    public Long id;
    public String imagePath;
}
