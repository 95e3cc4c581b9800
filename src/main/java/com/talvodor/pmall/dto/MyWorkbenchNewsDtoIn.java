/*
 * Request carrying only a city string.
 */
package com.talvodor.pmall.dto;

public class MyWorkbenchNewsDtoIn extends BaseDtoIn{

    public String city;

}
