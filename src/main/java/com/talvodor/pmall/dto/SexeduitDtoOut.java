/*
 * Empty response type declaring no fields of its own.
 */
package com.talvodor.pmall.dto;

public class SexeduitDtoOut extends BaseDtoOut {
}
