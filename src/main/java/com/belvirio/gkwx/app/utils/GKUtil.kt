/*
 * Ensures a GKDownload folder exists under the SD card path, creating only that last level.
 */
package com.belvirio.gkwx.app.utils

import com.jess.arms.utils.DeviceUtils
import java.io.File

/**
 * 描    述：工具类
 */
object GKUtil {
    fun checkDownloadFilePath() {
        val file= File(DeviceUtils.getSDCardPath()+"/GKDownload/")
        if(!file.exists()){
            file.mkdir()
        }
    }
}
