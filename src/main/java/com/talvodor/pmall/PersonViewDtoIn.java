/*
 * Request that adds a Long operator id to the inherited BaseDtoIn fields.
 */
package com.talvodor.pmall;

import com.talvodor.pmall.dto.BaseDtoIn;

public class PersonViewDtoIn extends BaseDtoIn {
    //操作者id
    public Long id;
}
