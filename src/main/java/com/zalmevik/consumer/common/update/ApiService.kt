/*
 * Declares a streaming GET download that takes a Range header and a full URL on each call and
 * emits the raw response body.
 */
package com.zalmevik.consumer.common.update

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url
import rx.Observable

/**
 *  description : FileDownLoad
 */

interface ApiService {
    @GET
    @Streaming
    fun executeDownload(@Header("Range") range: String, @Url url: String): Observable<ResponseBody>
}
