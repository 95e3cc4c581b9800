/*
 * Policy id, name and grant text, with the product list starting empty rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class GrantProductDtoOut extends BaseDtoOut {
	public Long policyId;
	public String name;
	public String grant;
	public List<ProductListDtoOut> productListDtoOuts = new ArrayList<>();
	
	public GrantProductDtoOut() {}
}
