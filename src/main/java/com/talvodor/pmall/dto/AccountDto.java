/*
 * Plain account holder with id, email and name; toString prints all three.
 */
package com.talvodor.pmall.dto;

public class AccountDto {

	public Long id;
	
	public String email;
	
	public String name;

	@Override
	public String toString() {
		return "AccountDto [id=" + id + ", email=" + email + ", name=" + name + "]";
	}
	
}
