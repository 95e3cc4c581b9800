/*
 * Paged request for the skin wiki list, adding no fields of its own.
 */
package com.talvodor.pmall.dto;

public class SkinWikiListDtoIn extends PageDtoIn{

}
