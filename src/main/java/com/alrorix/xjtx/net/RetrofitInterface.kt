/*
 * Declares the backend API as Retrofit suspend functions. Every call is a POST to api/<name>
 * relative to baseUrl, and each returns the same BaseResponse envelope, whose code is checked by
 * the converter built in apiService. Bodies are either request beans or plain maps serialised to
 * JSON by Gson. Calls without a @Body parameter send an empty POST.
 */
package com.alrorix.xjtx.net

import com.alrorix.xjtx.base.BaseResponse
import com.alrorix.xjtx.bean.req.ReqAddressEditBean
import com.alrorix.xjtx.bean.req.ReqChangeAddressBean
import com.alrorix.xjtx.bean.req.ReqChangeType
import com.alrorix.xjtx.bean.req.ReqGoodsDetailBean
import com.alrorix.xjtx.bean.req.ReqGoodsListBean
import com.alrorix.xjtx.bean.req.ReqPageBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 接口定义：每个接口 POST 到 "api/<方法名>"，返回的 data 为加密串
 */
interface RetrofitInterface {
    companion object {
        /**
         * 服务地址，由系统属性 xjtx.baseUrl 设置，默认本机的后端
         */
        val baseUrl: String = System.getProperty("xjtx.baseUrl", "http://127.0.0.1:8866/")
    }

    @POST("api/tempLogin")
    suspend fun tempLogin(@Body body: Map<String, String>): BaseResponse

    @POST("api/mallMainData")
    suspend fun mallMainData(): BaseResponse

    @POST("api/mallGoodsList")
    suspend fun mallGoodsList(@Body body: ReqGoodsListBean): BaseResponse

    @POST("api/mallGoodsDetail")
    suspend fun mallGoodsDetail(@Body body: ReqGoodsDetailBean): BaseResponse

    /**
     * Map keys for these String-valued bodies are chosen by the caller, so the interface does not
     * fix them.
     */
    @POST("api/requestSkuList")
    suspend fun requestSkuList(@Body body: Map<String, String>): BaseResponse

    @POST("api/findGoodsSendMallCoin")
    suspend fun findGoodsSendMallCoin(@Body body: Map<String, String>): BaseResponse

    /**
     * Map values are Int here, unlike the String maps of the neighbouring calls.
     */
    @POST("api/findGoodsUp")
    suspend fun findGoodsUp(@Body body: Map<String, Int>): BaseResponse

    @POST("api/mallCoinChangeList")
    suspend fun mallCoinChangeList(@Body body: ReqChangeType): BaseResponse

    @POST("api/myPageMain")
    suspend fun myPageMain(): BaseResponse

    @POST("api/myPageConfig")
    suspend fun myPageConfig(): BaseResponse

    /**
     * The like, collect and reward lists share ReqPageBean for their paging parameters.
     */
    @POST("api/userLikeList")
    suspend fun userLikeList(@Body body: ReqPageBean): BaseResponse

    @POST("api/userCollectList")
    suspend fun userCollectList(@Body body: ReqPageBean): BaseResponse

    @POST("api/getUserRewardList")
    suspend fun getUserRewardList(@Body body: ReqPageBean): BaseResponse

    /**
     * Address list and area list take no body; editing and deleting send their own request beans.
     */
    @POST("api/addressList")
    suspend fun addressList(): BaseResponse

    @POST("api/addressAreaList")
    suspend fun addressAreaList(): BaseResponse

    @POST("api/addressEdit")
    suspend fun addressEdit(@Body body: ReqAddressEditBean): BaseResponse

    @POST("api/addressDel")
    suspend fun addressDel(@Body body: ReqChangeAddressBean): BaseResponse
}
