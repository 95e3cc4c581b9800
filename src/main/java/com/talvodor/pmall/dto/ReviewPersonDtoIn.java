/*
 * Request carrying a single person id.
 */
package com.talvodor.pmall.dto;

public class ReviewPersonDtoIn extends BaseDtoIn {

    /***
     * 个人id，只是用来判断用户，不是中间表的
     */
    public Long personId;
}
