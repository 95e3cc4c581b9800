/*
 * Paged search request; the search text must contain at least one non-whitespace character.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class CreditMallSearchDtoIn extends PageDtoIn{
    @NotBlank(message = "检索内容不能为空！")
    public String searchVal;
}
