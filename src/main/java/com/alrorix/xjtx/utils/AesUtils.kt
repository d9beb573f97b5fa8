/*
 * Turns the encrypted data string of a response into plain text. It Base64-decodes without line
 * wrapping, decrypts with AES using the key's bytes, and reads the result as UTF-8. Any failure
 * along the way is rethrown as JsonParseException with the cause attached, so it reaches callers
 * the same way as a malformed body.
 */
package com.alrorix.xjtx.utils

import android.util.Base64
import com.google.gson.JsonParseException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 接口 data 字段的 AES 密钥（16 字节）
 */
const val AES_KEY = "xjtx0123456789ab"

/**
 * 解密接口返回的 data：Base64 文本，AES/ECB/PKCS5Padding；解不开时按数据解析错误抛出
 */
fun decrypt(data: String): String = try {
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(AES_KEY.toByteArray(), "AES"))
    String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)
} catch (e: Exception) {
    throw JsonParseException("data decrypt failed", e)
}
