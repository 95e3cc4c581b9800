/*
 * Response type that adds no fields beyond those inherited from BaseDtoOut.
 */
package com.talvodor.pmall.dto;

public class RunActivityListOut extends BaseDtoOut {
}
