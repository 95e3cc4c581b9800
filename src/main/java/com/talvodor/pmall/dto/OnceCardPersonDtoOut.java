/*
 * Person row with id, name, headImage and job strings.
 */
package com.talvodor.pmall.dto;

public class OnceCardPersonDtoOut extends BaseDtoOut {

    public String id;

    public String name;

    public String headImage;

    public String job;
}
