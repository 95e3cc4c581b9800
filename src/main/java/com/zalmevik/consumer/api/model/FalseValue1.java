/*
 * Holds a single public string field, imageView, with no logic.
 */
package com.zalmevik.consumer.api.model;

public class FalseValue1 {
    public String imageView;
}
