/*
 * Video id and image as strings, nested in the product view response.
 */
package com.talvodor.pmall.dto;

public class ProductVideDtoOut extends BaseDtoOut {
    public String videId;

    public String videImage;
}
