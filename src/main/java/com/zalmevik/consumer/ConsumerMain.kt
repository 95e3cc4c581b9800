@file:JvmName("BbbKt")

package com.zalmevik.consumer

/**
 * Prints 若无, because setAndPrintName stores the argument and then reads it back.
 */
fun main(args: Array<String>) {
    NamePrinter().setAndPrintName("若无")
}
