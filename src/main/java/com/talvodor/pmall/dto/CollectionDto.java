/*
 * An empty data class with no fields, base type or methods.
 */
package com.talvodor.pmall.dto;

public class CollectionDto {

}
