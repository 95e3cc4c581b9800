package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * @describe :(美容汇阵地详情入参)
 */
public class BeautifulConvergeJourViewDtoIn extends BaseDtoIn {
    /** 美丽汇文章id **/
    @NotNull(message = "美丽汇文章Id不能为空！")
    public Long id;

    /** 人员id **/
    public Long personId;
}
