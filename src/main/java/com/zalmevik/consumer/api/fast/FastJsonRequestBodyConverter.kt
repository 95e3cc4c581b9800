/*
 * Retrofit request converter that serializes any value to JSON bytes with fastjson and sends them
 * as an application/json body in UTF-8.
 */
package com.zalmevik.consumer.api.fast

import com.alibaba.fastjson.JSON
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter
import java.io.IOException

class FastJsonRequestBodyConverter<T> : Converter<T, RequestBody> {
    
    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        return RequestBody.create(MEDIA_TYPE, JSON.toJSONBytes(value))
    }
    
    companion object {
        private val MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8")
    }
    
}
