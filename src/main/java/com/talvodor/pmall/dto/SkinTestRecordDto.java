/*
 * Empty type with no fields, constructors or base class declared.
 */
package com.talvodor.pmall.dto;

public class SkinTestRecordDto {

}
