/*
 * Base class keeping any constructor arguments in a reassignable extendData array.
 */
package com.alrorix.xjtx.base

open class ResponseExtendDataClass(vararg extendData:Any){
    var extendData = extendData
}
