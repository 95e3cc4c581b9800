/*
 * Declares a static setLv method whose body performs no action.
 */
package com.zalmevik.consumer.utils.mfutils.toolsutils;

public class Lvtolls {
    public static void setLv() {

    }
}
