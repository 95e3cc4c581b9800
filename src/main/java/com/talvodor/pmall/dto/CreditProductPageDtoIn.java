/*
 * Paged input whose selected city must be non-blank, not merely non-null.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class CreditProductPageDtoIn extends PageDtoIn{
	 /** 客户端选择的城市id**/
    @NotBlank(message = "客户端选择城市不能为空")
    public String selectArea;

}
