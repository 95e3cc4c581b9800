/*
 * Paged message request that adds no fields of its own to PageDtoIn.
 */
package com.talvodor.pmall.dto;

public class SendMessageNewPageDtoIn extends PageDtoIn {

}
