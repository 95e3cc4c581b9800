/*
 * Response that hands back one key as a plain string.
 */
package com.talvodor.pmall.dto;

public class EncryptedKeyDtoOut extends BaseDtoOut {
    //key
    public String key;
}
