/*
 * Serializable holder for a msg string and a data string.
 */
package com.zalmevik.consumer.api.model;

import java.io.Serializable;

public class Follow implements Serializable {
    public String msg;
    public String data;
}
