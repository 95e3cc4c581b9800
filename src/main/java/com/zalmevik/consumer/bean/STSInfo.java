/*
 * Carries a status string plus access key id, access key secret, security token and expiration
 * strings, each behind a getter and setter; nothing here checks or parses any of them.
 */
package com.zalmevik.consumer.bean;

/**
 * <br/>Purpose:STS 可能随时会改变
 */
public class STSInfo {

    private String status;
    /**
     * The capitalised field names break the usual Java style; code that maps fields by name must
     * use these exact spellings.
     */
    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    /**
     * Kept as a raw string; nothing here compares it with the current time, so callers must check
     * it themselves.
     */
    private String Expiration;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId = AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String Expiration) {
        this.Expiration = Expiration;
    }
}
