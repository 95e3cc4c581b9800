package com.zalmevik.consumer.api.model;

import java.io.Serializable;

/**
 * The login reply: the token that later requests send in X-TOKEN.
 */
public class Token implements Serializable {
    public String token;
}
