/*
 * Error code and message, defaulting to zero and empty, with extra data.
 */
package com.alrorix.xjtx.base

data class ErrorDataBean(val code:Int = 0,val message:String = "") : ResponseExtendDataClass()
