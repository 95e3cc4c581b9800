package com.talvodor.pmall.dto;

/**
 * <p>
 * 培训帮助
 * <p/>
 */
public class TrainingHelpListDtoIn extends PageDtoIn {

    /**
     * The category id is a string; paging comes from PageDtoIn.
     */
    public String articleCategoryId; //文章分类id
}
