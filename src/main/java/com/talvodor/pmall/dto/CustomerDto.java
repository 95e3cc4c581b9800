/*
 * Declares an empty class with no fields, base class or methods.
 */
package com.talvodor.pmall.dto;

public class CustomerDto {
}
