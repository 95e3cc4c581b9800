/*
 * Search result entry pairing an id with a display name, both text.
 */
package com.talvodor.pmall.dto;

public class SearchListDtoOut extends BaseDtoOut {
    public String searchId;

    public String searchName;
}
