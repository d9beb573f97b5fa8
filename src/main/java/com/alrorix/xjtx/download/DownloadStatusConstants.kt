/*
 * Status codes for DownloadStatusBean; the service posts DOWNLOADING, DOWNLOAD_FAIL,
 * DOWNLOAD_SUCCESS and DOWNLOAD_PAUSE.
 */
package com.alrorix.xjtx.download

object DownloadStatusConstants {
    const val DOWNLOAD_START = 0
    const val DOWNLOADING = 1
    const val DOWNLOAD_FAIL = 2
    const val DOWNLOAD_SUCCESS = 3
    const val DOWNLOAD_PAUSE = 4
    const val INSTALL_SUCCESS = 5
}
