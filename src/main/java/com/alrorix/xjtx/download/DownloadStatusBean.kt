/*
 * Event payload with a status code, percent progress and error text.
 */
package com.alrorix.xjtx.download

data class DownloadStatusBean(
    val status: Int = 0,
    val progress: Int = 0,
    val errorMessage: String = ""
)
