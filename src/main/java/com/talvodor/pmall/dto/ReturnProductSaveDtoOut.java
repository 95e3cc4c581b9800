/*
 * Returns the id of the saved product return as a string.
 */
package com.talvodor.pmall.dto;

public class ReturnProductSaveDtoOut extends BaseDtoOut {
    public String returnId;
}
