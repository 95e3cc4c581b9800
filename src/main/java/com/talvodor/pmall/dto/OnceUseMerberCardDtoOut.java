/*
 * Minimal card entry with id and name strings.
 */
package com.talvodor.pmall.dto;

public class OnceUseMerberCardDtoOut extends BaseDtoOut {

    public String id;

    public String name;
}
