/*
 * Retrofit response converter that reads the whole body as a string, parses it with fastjson into
 * the given type and closes the body.
 */
package com.zalmevik.consumer.api.fast

import com.alibaba.fastjson.JSON
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException
import java.lang.reflect.Type

class FastJsonResponseBodyConverter<T : Any>(private val type: Type) : Converter<ResponseBody, T> {
    
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        return value.use { JSON.parseObject<T>(value.string(), type)  }
    }
    
}
