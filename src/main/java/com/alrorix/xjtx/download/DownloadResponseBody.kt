/*
 * Wraps a response body so that reading its source counts bytes and sends the listener a
 * percentage, at most once per 100 ms. Length and type come from the wrapped body, and source()
 * builds the counting buffered source once, then reuses it.
 */
package com.alrorix.xjtx.download

import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class DownloadResponseBody(
    val responseBody: ResponseBody,
    val listener: DownloadListener
) : ResponseBody() {

    private var mBufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        if (mBufferedSource == null) {
            // Cached so repeated source() calls share one byte counter and buffer.
            mBufferedSource = source(responseBody.source()).buffer()
        }
        return mBufferedSource!!
    }

    private fun source(source: Source) = object : ForwardingSource(source) {
        var totalBytesRead: Long = 0
        var mPreTime : Long = 0
        val mUpdateProgressInterval: Int = 100
        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            // End of stream returns -1 without touching the count or the listener.
            return when (val bytesRead = super.read(sink, byteCount)) {
                -1L -> {
                    -1
                }
                else -> {
                    totalBytesRead += if (bytesRead == -1L) 0 else bytesRead
                    // Without a content length (-1) there is no total to give a percentage of.
                    if (bytesRead != -1L&&responseBody.contentLength() > 0&&((System.currentTimeMillis() - mPreTime) > mUpdateProgressInterval)) { //每次更新回调进度
                        listener.onProgress(
                            (totalBytesRead * 100 / responseBody.contentLength()).toInt()
                        )
                        mPreTime = System.currentTimeMillis()
                    }
                    bytesRead
                }
            }
        }
    }
}
