/*
 * Wraps the callback-based request so that the parsed T is posted into a caller's MutableLiveData
 * instead of being handled by a lambda.
 */
package com.alrorix.xjtx.utils.ext

import androidx.lifecycle.MutableLiveData
import com.alrorix.xjtx.base.BaseResponse
import com.alrorix.xjtx.base.BaseViewModel
import com.alrorix.xjtx.base.ErrorDataBean
import kotlinx.coroutines.CoroutineScope

/**
 *  根据接口返回值的data，把参赛转成泛型，（参数）解析成自己定义的JavaBean或者string（基本数据类型也是JavaBean）
 *  @param block
 *  后端返回的data ：  在协同作用域内，返回后端返回的Resp，众所周知，Resp中有code和data（data是string类型，需要解密），
 *  request   会帮助我们把解密后的data，再次通过Gson变成你想要的JavaBean
 *  @param data
 *  解密后的JavaBean，转递出去
 */
inline fun <reified T : Any> BaseViewModel.request(
    isShowLoadingDialog: Boolean,
    crossinline block: suspend CoroutineScope.() -> BaseResponse,
    noinline fail: ((ErrorDataBean) -> Unit)? = null,
    data: MutableLiveData<T>
){
    // data::postValue serves as the success callback; failures still go to fail or, without it, to
    // the default error handling.
    request(isShowLoadingDialog, block, data::postValue, fail)
}
