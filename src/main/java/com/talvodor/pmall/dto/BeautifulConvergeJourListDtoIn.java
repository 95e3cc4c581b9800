/*
 * List request with no fields beyond BaseDtoIn.
 */
package com.talvodor.pmall.dto;

public class BeautifulConvergeJourListDtoIn  extends BaseDtoIn {

}
