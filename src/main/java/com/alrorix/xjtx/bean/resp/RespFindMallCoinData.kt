/*
 * Holds a coin count and a rule flag, which default to zero and false.
 */
package com.alrorix.xjtx.bean.resp

data class RespFindMallCoinData(val mallCoin: Int = 0, val isRule: Boolean = false)
