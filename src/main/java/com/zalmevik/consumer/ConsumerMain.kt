@file:JvmName("BbbKt")

package com.zalmevik.consumer

/**
 * Prints 若无, because testFun stores the argument and then reads it back.
 */
fun main(args: Array<String>) {
    bbb().testFun("若无")
}
