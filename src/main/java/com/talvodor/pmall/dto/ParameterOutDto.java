/*
 * Pairs a parameter name with its value; toString prints both fields.
 */
package com.talvodor.pmall.dto;

public class ParameterOutDto {

	public String parameterValue;

	public String name;

	@Override
	public String toString() {
		return "ParameterOutDto [parameterValue=" + parameterValue + "name=" + name + "]";
	}

	
}
