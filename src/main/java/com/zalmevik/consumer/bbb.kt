package com.zalmevik.consumer

class bbb{
    var name="焉"
    fun testFun(name :String) {
        this.name = name
        // This local shadows the property and holds the argument just stored.
        var name = this.name
        println(name)
    }
}
