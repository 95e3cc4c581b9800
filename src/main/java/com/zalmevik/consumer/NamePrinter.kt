/*
 * Stores the given name in a property, then prints it back.
 */
package com.zalmevik.consumer

class NamePrinter{
    var name="焉"
    fun setAndPrintName(name :String) {
        this.name = name
        var name = this.name
        println(name)
    }
}
