/*
 * Declares an empty output type that has no fields, so it carries no data of its own.
 */
package com.talvodor.pmall.dto;

public class ActivityItemListDtoOut {
}
