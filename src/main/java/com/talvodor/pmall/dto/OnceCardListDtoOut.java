/*
 * List row for a card with its title, id, message and type.
 */
package com.talvodor.pmall.dto;

public class OnceCardListDtoOut extends BaseDtoOut {

    public String title;

    public String id;

    public String message;

    public String type;

}
