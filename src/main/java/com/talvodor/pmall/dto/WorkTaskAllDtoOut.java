/*
 * Declares no fields of its own; it carries only what it inherits from BaseDtoOut.
 */
package com.talvodor.pmall.dto;

public class WorkTaskAllDtoOut extends BaseDtoOut {
}
