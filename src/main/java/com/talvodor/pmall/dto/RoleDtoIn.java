/*
 * Request adding two Long identifiers to the fields inherited from BaseDtoIn.
 */
package com.talvodor.pmall.dto;

public class RoleDtoIn extends BaseDtoIn{
    public Long id;

    public Long fuId;
}
