/*
 * Adds nothing to PageDtoIn; it only gives this paged request its own type.
 */
package com.talvodor.pmall.dto;

public class GoProbabilityPageDtoIn extends PageDtoIn{

}
