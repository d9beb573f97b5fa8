/*
 * Builds the single Retrofit client lazily on first use. An OkHttp interceptor sets the common
 * header on every request. Two converter factories are registered in order, so BaseResponse bodies
 * first pass through the code-checking converter while every other type falls through to plain
 * Gson.
 */
package com.alrorix.xjtx.net.netutils

import com.alrorix.xjtx.base.BaseResponse
import com.alrorix.xjtx.bean.req.CommonRequestBean
import com.alrorix.xjtx.net.RetrofitInterface
import com.alrorix.xjtx.utils.GsonUtils
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 请求头 "common" 中携带的公共参数
 */
const val COMMON_HEADER = "common"

/**
 * 全局唯一的接口实例：每个请求带上新的公共参数，code 不为 200 的响应抛出 ResponseErrorException
 */
val apiService: RetrofitInterface by lazy {
    // One Gson factory, built from the shared Gson, is used both directly and as the delegate
    // inside the checking converter.
    val gsonFactory = GsonConverterFactory.create(GsonUtils.gson)
    Retrofit.Builder()
        .baseUrl(RetrofitInterface.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header(COMMON_HEADER, GsonUtils.gson.toJson(CommonRequestBean()))
                    .build()
            )
        }.build())
        .addConverterFactory(object : Converter.Factory() {
            override fun responseBodyConverter(
                type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
            ): Converter<ResponseBody, *>? {
                // Returning null makes Retrofit try the next factory, which is the plain Gson
                // factory added after this one.
                if (type != BaseResponse::class.java) return null
                // Gson's factory returns a converter for any type, so the !! does not fail here.
                val converter = gsonFactory.responseBodyConverter(type, annotations, retrofit)!!
                return Converter<ResponseBody, BaseResponse> { body ->
                    (converter.convert(body) as BaseResponse).also {
                        // Throwing inside the converter makes the suspend call itself throw, so
                        // callers see non-200 codes as exceptions rather than as values.
                        if (it.code != 200) throw ResponseErrorException(it.code, it.msg)
                    }
                }
            }
        })
        .addConverterFactory(gsonFactory)
        .build()
        .create(RetrofitInterface::class.java)
}
