/*
 * Response type that declares no members beyond BaseDtoOut's.
 */
package com.talvodor.pmall.dto;

public class RoleDtoOut extends BaseDtoOut {
}
