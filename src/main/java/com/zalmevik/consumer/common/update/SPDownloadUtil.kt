/*
 * Stores download progress as long values in a private SharedPreferences file named after the
 * package plus ".downloadSp". Each instance opens that file in its constructor, and every write
 * uses commit, so it finishes before returning.
 */
package com.zalmevik.consumer.common.update

import android.content.Context
import android.content.SharedPreferences
import com.zalmevik.consumer.app.App

class SPDownloadUtil {

    private var mSharedPreferences: SharedPreferences? = null

    init {
        if (mSharedPreferences == null) {
            mSharedPreferences = App.getInstance().getSharedPreferences(
                    App.getInstance().packageName + ".downloadSp", Context.MODE_PRIVATE)
        }
    }

    /**
     * 清空数据
     */
    fun clear(): Boolean {
        if (mSharedPreferences == null) {
            throw NullPointerException()
        }
        // Removes every stored offset at once, after which get returns the default for each key.
        return mSharedPreferences!!.edit().clear().commit()
    }

    /**
     * 存储进度
     * @param value value
     */
    fun save(key: String, value: Long): Boolean {

        if (mSharedPreferences != null) {
            // Returns whether the commit succeeded.
            return mSharedPreferences!!.edit().putLong(key, value).commit()
        } else {
            throw NullPointerException()
        }
    }

    /**
     * 根据key获取存储的进度
     * @param defValue defValue
     */
    operator fun get(key: String, defValue: Long): Long {
        if (mSharedPreferences != null) {
            return mSharedPreferences!!.getLong(key, defValue)
        } else {
            throw NullPointerException()
        }
    }
}
