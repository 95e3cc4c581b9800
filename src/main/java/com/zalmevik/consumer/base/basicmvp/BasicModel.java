package com.zalmevik.consumer.base.basicmvp;

/**
 * Base of the models that BasicFragment creates from its type arguments (TUtil).
 */
public class BasicModel {
}
