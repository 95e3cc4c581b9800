/*
 * One selectable cosmetologist entry, holding only an id and a name.
 */
package com.talvodor.pmall.dto;

public class CreditOrderUseCosmetologistDtoOut extends BaseDtoOut {
    public Long id;
    public String name;
}
