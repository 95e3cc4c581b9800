package com.talvodor.pmall.dto;

/**
 * flag is boxed, so null is distinct from 0, which selects followed articles.
 */
public class ArticleDtoIn {

    /** 人员信息ID */
    public Long personId;

    /** 文章ID */
    public Long id;

    /** 查询类型 1:最新 2:最热 3：推荐  0:关注 */
    public Integer flag;


}
