/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.zalmevik.consumer.mvp.model;

public interface SmashGoldenEggsModel {
}
