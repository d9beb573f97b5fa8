/*
 * Declares a GET to any full URL, streaming the body instead of buffering it.
 */
package com.alrorix.xjtx.download

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadFileInterface {
    @Streaming
    @GET
    fun downloadFile(@Url url:String): Call<ResponseBody>
}
