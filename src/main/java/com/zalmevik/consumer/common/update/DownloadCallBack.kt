/*
 * Callback contract for download progress, completion and error messages.
 */
package com.zalmevik.consumer.common.update

/**
 *  description :下载回调
 */

interface DownloadCallBack {

	fun onProgress(progress: Int)

	fun onCompleted()

	fun onError(msg: String)

}
