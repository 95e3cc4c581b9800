/*
 * Request body carrying a single Long id, null until set.
 */
package com.talvodor.pmall.dto;

public class AreaDtoIn extends BaseDtoIn {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
