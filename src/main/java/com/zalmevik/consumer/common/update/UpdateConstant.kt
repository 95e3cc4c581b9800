/*
 * Holds the update directory: the external storage root, then AppConfig.EXTERNAL_DIR, then Update,
 * ending in a separator.
 */
package com.zalmevik.consumer.common.update

import android.os.Environment
import com.zalmevik.consumer.app.AppConfig
import java.io.File

object UpdateConstant {
    /**
     * 更新包根目录
     */
    val APP_ROOT_PATH = (Environment.getExternalStorageDirectory().absolutePath
            + File.separator
            + AppConfig.EXTERNAL_DIR
            + File.separator
            + "Update"
            + File.separator)
}
