/*
 * Layout response holding an ordered list of layout items, empty until filled.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CreditMallLayoutDtoOut extends BaseDtoOut {
	public List<CreditMallLayoutItemDtoOut> items=new ArrayList<CreditMallLayoutItemDtoOut>();
}
