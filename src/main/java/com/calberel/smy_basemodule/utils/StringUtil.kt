/*
 * Folds Latin-script text into one comparable form through five passes in a fixed order:
 * full-width to half-width, ligature expansion, apostrophe unification, accent stripping and
 * lowercasing. Ligatures such as Æ have no NFD decomposition, so they must be expanded before the
 * accent step. Accents can be removed only after NFD has split them into separate combining marks.
 * Kotlin's lowercase() does not depend on the device locale.
 */
package com.calberel.smy_basemodule.utils

import java.text.Normalizer

object StringUtil {

    // 核心方法：归一化拉丁字符（全角转半角 + 连字拆解 + 引号统一 + 去音标 + 小写化）
    fun normalizeLatin(input: String?): String {
        // A null input returns an empty string instead of throwing.
        if (input == null) return ""

        // 1) 全角 -> 半角（含全角字母数字与符号、全角空格）
        val halfWidth = buildString {
            for (ch in input) {
                // The range '！'..'～' covers U+FF01..U+FF5E, which lies exactly 0xFEE0 above ASCII
                // '!'..'~'; for example 'Ａ' (U+FF21) minus 0xFEE0 gives U+0041 'A'. The
                // ideographic space U+3000 falls outside that range, so it has its own case.
                when (ch) {
                    in '！'..'～' -> append((ch.code - 0xFEE0).toChar()) // 全角→半角基础换算
                    '　' -> append(' ')
                    else -> append(ch)
                }
            }
        }

        // 2) 显式连字/变体映射
        val ligatureFix = halfWidth
            .replace("Æ", "AE").replace("Ǣ", "AE").replace("Ǽ", "AE")
            .replace("æ", "ae").replace("ǣ", "ae").replace("ǽ", "ae")
            .replace("Œ", "OE").replace("œ", "oe")
            .replace("ß", "ss")
            .replace("ﬀ", "ff").replace("ﬁ", "fi").replace("ﬂ", "fl")
            .replace("ﬃ", "ffi").replace("ﬄ", "ffl").replace("ﬅ", "ft").replace("ﬆ", "st")
            .replace("Ĳ", "IJ").replace("ĳ", "ij")
            .replace("Ꜳ", "AA").replace("ꜳ", "aa")
            .replace("Ꜵ", "AO").replace("ꜵ", "ao")
            .replace("Ꜷ", "AU").replace("ꜷ", "au")
            .replace("Ꜹ", "AV").replace("ꜹ", "av")
            .replace("Ꜻ", "AV").replace("ꜻ", "av")
            .replace("Ꜽ", "AY").replace("ꜽ", "ay")

        // 3) 引号/撇号统一（全角撇号、数学素数等统一成 '）
        val quoteUnified = ligatureFix
            .replace("＇", "'")   // 全角撇号 → '
            .replace("''", "'")   // 重复撇号合并为一个
            .replace("‛", "'")
            .replace("❛", "'").replace("❜", "'")
            .replace("′", "'").replace("‵", "'")
            .replace("‘", "'").replace("’", "'")
            .replace("`", "'").replace("´", "'").replace("｀", "'")
            .replace("ʻ", "'").replace("ʼ", "'").replace("ʹ", "'")

        // 4) 去除变音符
        val deAccent = Normalizer.normalize(quoteUnified, Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")

        // 5) 小写化
        return deAccent.lowercase()
    }


}
