/*
 * Callback receiving download progress as a percentage of content length.
 */
package com.alrorix.xjtx.download

interface DownloadListener {
    fun onProgress(progress: Int)
}
