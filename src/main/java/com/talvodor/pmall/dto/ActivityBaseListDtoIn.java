/*
 * Paged query input that adds no fields of its own to PageDtoIn.
 */
package com.talvodor.pmall.dto;

public class ActivityBaseListDtoIn extends PageDtoIn {
	
}
