/*
 * Request naming a cart owner and an untyped list of entries to delete, the list starting empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CartDeleteDtoIn extends BaseDtoIn {

    public Long ownerId;

    public List<Object> list = new ArrayList<>();
}
