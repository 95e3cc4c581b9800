/*
 * Declares an empty type with no fields, methods or superclass.
 */
package com.talvodor.pmall.dto;

public class AreaDivideDto {
}
