/*
 * Downloads a file into the update directory and can resume from a byte offset. The init block
 * builds one OkHttp client and a Retrofit ApiService. downloadFile streams the response into a
 * RandomAccessFile at that offset and reports progress, completion or errors to a
 * DownloadCallBack. The byte count reached is saved under the URL key in SPDownloadUtil, so a
 * later call can pass it back as range.
 */
package com.zalmevik.consumer.common.update

import android.util.Log
import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.Observer

class RetrofitHttp {
    private val TIMEOUT = 10L
    private val TAG = "RetrofitClient"
    private var okHttpClient: OkHttpClient
    private var apiService: ApiService? = null
    /**
     * The init block reads this only once, and runs after this initializer; assigning it later
     * does not change apiService.
     */
    var baseUrl = "http://api.example/";

    private var sIsntance: RetrofitHttp? = null

    /**
     * 初始化okhttp
     */
    init {
        okHttpClient = OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build()
        apiService = Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build()
                .create(ApiService::class.java)
    }

    fun downloadFile(range: Long, url: String, fileName: String, downloadCallback: DownloadCallBack) {
        // Passes the open-ended byte range "bytes=<range>-" with the URL; a range of 0 asks for
        // the body from its first byte.
        apiService?.executeDownload("bytes=$range-", url)?.subscribe(object : Observer<ResponseBody> {
            override fun onNext(responseBody: ResponseBody) {
                var accessFile: RandomAccessFile? = null
                var inputStream: InputStream? = null
                var total = range
                try {
                    val buf = ByteArray(2048)
                    var len: Int = 0
                    var process = 0
                    val allLength = responseBody.contentLength()
                    inputStream = responseBody.byteStream()
                    val file = File(UpdateConstant.APP_ROOT_PATH, fileName)
                    val fileParent = File(UpdateConstant.APP_ROOT_PATH)
                    if (!fileParent.exists()) {
                        fileParent.mkdirs()
                    }
                    accessFile = RandomAccessFile(file, "rwd")
                    // Only a fresh download sizes the file to the full body length. On resume the
                    // body holds just the remaining bytes, so the file keeps its earlier length.
                    if (range == 0L) {
                        accessFile!!.setLength(allLength)
                    }
                    // Writing continues from the offset where the saved progress left off.
                    accessFile!!.seek(range)
                    do {
                        if (inputStream != null) {
                            len = inputStream!!.read(buf)
                        } else {
                            throw NullPointerException()
                        }
                        if (len != -1) {
                            accessFile!!.write(buf, 0, len)
                            total += len.toLong()
                            // Percent is measured against the whole file's length, not this
                            // response. For example, resuming at 600 in a 1000-byte file, after
                            // 100 more bytes total is 700 and current is 70.
                            val current = (total * 100 / accessFile!!.length()).toInt()
                            SPDownloadUtil().save(url, total)
                            // report only when the percentage changes
                            if (current > 0 && current != process) {
                                downloadCallback.onProgress(current)
                            }
                            process = current
                        } else {
                            break
                        }
                    } while (true)
                    // Completion is reported here after the end of the stream, because the
                    // Observer's onCompleted does nothing.
                    downloadCallback.onCompleted()
                } catch (e: Exception) {
                    Log.d(TAG, e.message)
                    downloadCallback.onError(e.message.toString())
                    e.printStackTrace()
                } finally {
                    try {
                        // Saving again here keeps the last offset reached even when the copy
                        // failed, so a retry can resume from it.
                        SPDownloadUtil().save(url, total)
                        accessFile?.close()
                        inputStream?.close()
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }

                }
            }
            override fun onCompleted() {
            }
            override fun onError(e: Throwable) {
                downloadCallback.onError(e.toString())
            }
        })
    }
}
