/*
 * Home function request carrying roleId and fuId, neither of them constrained.
 */
package com.talvodor.pmall.dto;

/**
 * @describe :(入参)
 */
public class AuthorityHomeDtoIn extends BaseDtoIn  {
    public Long roleId;
    public Long fuId;

}
