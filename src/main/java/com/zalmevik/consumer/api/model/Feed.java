/*
 * Serializable holder for two public strings, type and name.
 */
package com.zalmevik.consumer.api.model;

import java.io.Serializable;

public class Feed implements Serializable {
    public String type;
    public String name;
}
