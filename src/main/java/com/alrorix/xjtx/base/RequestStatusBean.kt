/*
 * Pairs a request status code with an optional message, empty by default.
 */
package com.alrorix.xjtx.base

data class RequestStatusBean(val status:Int,val message:String = "")
