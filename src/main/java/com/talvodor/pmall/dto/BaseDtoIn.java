/*
 * Base for request objects, defining two validation groups that subclass constraints can target.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

import javax.validation.groups.Default;

/**
 * @describe :(BaseDtoIn)
 */
public class BaseDtoIn implements Serializable {

    /**
     * Because both extend Default, validating with Update or Save also runs constraints declared
     * without a group.
     */
    public interface Update extends Default{}
    public interface Save extends Default{}
}
