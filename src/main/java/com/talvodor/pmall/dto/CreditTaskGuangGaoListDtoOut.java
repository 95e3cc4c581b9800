/*
 * Serializable output row with an id, name and credit amount, all strings.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class CreditTaskGuangGaoListDtoOut  implements Serializable {
	
	public String id;
	public String name;
	public String credit;
}
