/*
 * Builds a Retrofit client for DownloadFileInterface whose OkHttp client passes every response
 * through DownloadFileProgressInterceptor, so downloads report progress to the given listener.
 * Each call to getApiAndAddListener builds a new OkHttpClient and Retrofit for that listener,
 * while INSTANCE shares only the helper itself.
 */
package com.alrorix.xjtx.download

import com.alrorix.xjtx.net.RetrofitInterface
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class DownloadFileHelper {

    companion object {
        /**
         * Created on first access, under a lock, so threads get the same helper.
         */
        val INSTANCE: DownloadFileHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {DownloadFileHelper()}
    }

    //声明api
    fun getApiAndAddListener(listener: DownloadListener) =
        Retrofit.Builder().baseUrl(RetrofitInterface.baseUrl)
            .client(
                setOkHttpClientBuild(
                    OkHttpClient.Builder(), listener
                ).build()
            )
            .let {
                setRetrofitBuilder(it).build()
            }.create(DownloadFileInterface::class.java)

    /**
     * 设置OkHttpClient.Builder
     */
    private fun setOkHttpClientBuild(okHttpClientBuild: OkHttpClient.Builder,listener: DownloadListener): OkHttpClient.Builder {
        okHttpClientBuild.addInterceptor(DownloadFileProgressInterceptor(listener))
        return okHttpClientBuild
    }

    /**
     * Returns the builder unchanged; further Retrofit settings belong here before build is called.
     */
    private fun setRetrofitBuilder(build: Retrofit.Builder):Retrofit.Builder{
        //对Builder的每次设置，在类中必须return一个Builder  无论中间设置了多少次
        return build
    }

}
