/*
 * Request that carries only an id and, unlike its neighbours, does not extend BaseDtoIn.
 */
package com.talvodor.pmall.dto;

/**
 * 培训帮助第四首页视频点击接口
 * <p/>
 */
public class TrainingHelpFourDtoIn{
    public Long id;

}
