/*
 * Replaces each response body with a DownloadResponseBody, so reading the body reports progress to
 * this interceptor's listener.
 */
package com.alrorix.xjtx.download

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 拦截器 为了拿到 每次读取文件 时写的进度。如果只是请求的话可不设置拦截器
 */
class DownloadFileProgressInterceptor(private val listener: DownloadListener) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        //对body进行封装，加入get流操作
        return originalResponse.run {
            newBuilder().body(
                DownloadResponseBody(
                    body!!,
                    listener
                )
            ).build()
        }
    }
}
