package com.talvodor.pmall.dto;

/**
 * <p>
 * 重置token
 * <p/>
 */
public class TokenDtoOut extends BaseDtoOut {

    /**
     * Holds the reset token; null until set.
     */
    public String token;


}
