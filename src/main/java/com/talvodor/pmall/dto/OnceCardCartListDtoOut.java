/*
 * One cart entry with its id, title, message, type and time, all held as strings.
 */
package com.talvodor.pmall.dto;

public class OnceCardCartListDtoOut extends BaseDtoOut {

    public String id;

    public String title;

    public String message;

    public String type;

    public String dateTime;

}
