/*
 * Empty class with no fields or methods of its own.
 */
package com.talvodor.pmall.dto;

public class GiftTaskDto {
}
