/*
 * Voice settings for personalised synthesis, where vcn and speech are recomputed from stored data
 * on each read.
 */
package com.calberel.smy_basemodule.widght.ai

import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.mmkv.H5URLMMKV

class PersonateTTSParams {
    val speed = 50
    val volume = 50
    val pitch = 50

    var vcn: String = "0"
        get() {
            val speechArrs = H5URLMMKV.get().app_speech_arr
            var vcn = "0"
            // Falls back to the first entry's key, overridden by the first entry with is_default
            // 1, and stays "0" when the list is empty.
            if (speechArrs!!.size>0){
                vcn = speechArrs[0].key
            }
            for (i in speechArrs!!.indices) {
                if (speechArrs[i].is_default == 1) {
                    vcn = speechArrs[i].key
                    break
                }
            }
            val vcnKey = SPUtils.getInstance().getString("smy_tts_people_key", vcn)

            // A saved key wins only if an entry has it. With keys a and b, b as default and saved
            // key c, the result is b.
            for (speechArr in speechArrs) {
                if (speechArr.key == vcnKey) {
                    vcn = speechArr.key
                    break
                }
            }

            return vcn
        }

    val speech: String

        get() {

            val ttsSpeed = SPUtils.getInstance().getFloat("smy_tts_SPEED", 1f)
            var speech = "5"
            try {
                // The stored factor times five, as text, so the default 1 gives "5.0" and 1.5
                // gives "7.5".
                speech =
                    "" + ttsSpeed * 5
            } catch (n: Exception) {

            }

            return speech

        }
}
