/*
 * Serializable output giving an area's ID, short name and full name.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class AreaDtoOut implements Serializable {
    public Long id;
    public String name;
    public String fullName;

}
