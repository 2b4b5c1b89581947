/*
 * Decrypts strings with the shared DES utility and a fixed key; any exception is logged and yields
 * an empty string.
 */
package com.bratetra.basecomponet

import com.bratetra.basecomponet.common.utils.data.XLog
import com.calberel.smy_basemodule.utils.DESUtil as SmyDESUtil

fun String.desDecrypt(): String {
    return try { 
        val decrypted = SmyDESUtil.desDecrypt(this, "DES_KEY_PLACEHOLDER")
        XLog.i("desDecrypt", "解密: $decrypted")
        decrypted
    } catch (e: Exception) {
        XLog.e("desDecrypt", "解密失败: ${e.localizedMessage}")
        ""
    }
}

/**
 * Gives Java callers a named static entry point.
 */
@JvmName("desDecryptMessage")
fun desDecrypt(message: String): String = message.desDecrypt()
