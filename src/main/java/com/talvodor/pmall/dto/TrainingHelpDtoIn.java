/*
 * Request that carries only the id of one training help item.
 */
package com.talvodor.pmall.dto;

/**
 * 培训帮助
 * <p/>
 */
public class TrainingHelpDtoIn extends BaseDtoIn {

    public Long id;

}
