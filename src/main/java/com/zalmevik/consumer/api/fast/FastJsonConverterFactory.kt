/*
 * Retrofit converter factory that claims every body type: each response converter is built with
 * the declared target type, each request converter without one. Instances come from create() and
 * are added to a Retrofit builder.
 */
package com.zalmevik.consumer.api.fast

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Retrofit converters that read and write bodies as JSON with fastjson.
 */
class FastJsonConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>,
                                       retrofit: Retrofit): Converter<ResponseBody, *> {
        // Never returns null, so Retrofit consults no later factory for response bodies.
        return FastJsonResponseBodyConverter<Any>(type)
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>,
                                      methodAnnotations: Array<Annotation>,
                                      retrofit: Retrofit): Converter<*, RequestBody> {
        return FastJsonRequestBodyConverter<Any>()
    }

    companion object {
        fun create(): FastJsonConverterFactory = FastJsonConverterFactory()
    }
}
