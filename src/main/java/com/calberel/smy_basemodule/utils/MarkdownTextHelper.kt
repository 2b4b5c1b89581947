/*
 * Converts a small Markdown subset into either plain text or a styled Android
 * SpannableStringBuilder, with one public entry point for each. Both entry points normalize CRLF,
 * trim every line, drop blank lines and join the kept lines with single newlines. Each kept line
 * is then tested in a fixed order: heading, unordered item, ordered item, horizontal rule, else
 * paragraph. Inline code, bold and italic are found by parseInlineToken, which both paths share:
 * the plain path drops the markers, while the styled path recurses into bold and italic content
 * and attaches spans through applyInlineSpan. Markers with no closing partner are copied
 * literally.
 */
package com.calberel.smy_basemodule.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan

object MarkdownTextHelper {

    private enum class InlineType {
        BOLD,
        ITALIC,
        CODE
    }

    /**
     * endIndex is the position just past the closing marker, where the caller resumes scanning.
     */
    private data class InlineToken(
        val type: InlineType,
        val content: String,
        val endIndex: Int
    )

    /**
     * Only one to three '#' followed by whitespace count, so "#### x" fails here and is kept as a
     * literal paragraph.
     */
    private val headingRegex = Regex("^\\s*(#{1,3})\\s+(.+)$")
    private val unorderedListRegex = Regex("^\\s*[-*+]\\s+(.+)$")
    private val orderedListRegex = Regex("^\\s*(\\d+)\\.\\s+(.+)$")
    /**
     * The backreference forces the same character throughout, so "***" or "___" is a rule but
     * "-*-" is not.
     */
    private val horizontalRuleRegex = Regex("^\\s*([-*_])(?:\\s*\\1){2,}\\s*$")
    private const val HORIZONTAL_LINE = "────────────"

    fun toPlainText(markdown: String?): String {
        if (markdown.isNullOrEmpty()) {
            return ""
        }
        val output = StringBuilder()
        // Lines are trimmed before matching, so indentation is ignored, and blank lines vanish, so
        // separate paragraphs end up on adjacent lines.
        val lines = markdown.replace("\r\n", "\n").lines()
        for (rawLine in lines) {
            val line = rawLine.trim()
            if (line.isEmpty()) {
                continue
            }
            // A newline goes only between kept lines, never before the first or after the last.
            if (output.isNotEmpty()) {
                output.append('\n')
            }
            appendPlainLine(output, line)
        }
        return output.toString()
    }

    fun toSpannable(markdown: String?): SpannableStringBuilder {
        val output = SpannableStringBuilder()
        if (markdown.isNullOrEmpty()) {
            return output
        }

        val lines = markdown.replace("\r\n", "\n").lines()
        for (rawLine in lines) {
            val line = rawLine.trim()
            if (line.isEmpty()) {
                continue
            }
            if (output.isNotEmpty()) {
                output.append('\n')
            }
            appendStyledLine(output, line)
        }
        return output
    }

    private fun appendPlainLine(output: StringBuilder, line: String) {
        val headingMatch = headingRegex.matchEntire(line)
        if (headingMatch != null) {
            output.append(toPlainInline(headingMatch.groupValues[2]))
            return
        }

        val unorderedMatch = unorderedListRegex.matchEntire(line)
        if (unorderedMatch != null) {
            output.append("• ")
            output.append(toPlainInline(unorderedMatch.groupValues[1]))
            return
        }

        val orderedMatch = orderedListRegex.matchEntire(line)
        if (orderedMatch != null) {
            output.append(orderedMatch.groupValues[1])
            output.append(". ")
            output.append(toPlainInline(orderedMatch.groupValues[2]))
            return
        }

        // This check comes after the list checks, so "- - -" has already matched as a bullet
        // reading "• - -"; only forms like "---" or "***" with no space after the first character
        // get here.
        if (horizontalRuleRegex.matches(line)) {
            output.append(HORIZONTAL_LINE)
            return
        }

        output.append(toPlainInline(line))
    }

    private fun appendStyledLine(output: SpannableStringBuilder, line: String) {
        val headingMatch = headingRegex.matchEntire(line)
        if (headingMatch != null) {
            // Level is the count of '#' characters, from 1 to 3.
            val level = headingMatch.groupValues[1].length
            // The start offset is taken before appending, so the bold and size spans cover the
            // whole heading, including any inline spans nested inside it.
            val start = output.length
            appendStyledInline(output, headingMatch.groupValues[2])
            output.setSpan(StyleSpan(Typeface.BOLD), start, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Fewer '#' characters means a larger heading
            val scale = when (level) {
                1 -> 1.24f
                2 -> 1.16f
                else -> 1.08f
            }
            output.setSpan(RelativeSizeSpan(scale), start, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return
        }

        val unorderedMatch = unorderedListRegex.matchEntire(line)
        if (unorderedMatch != null) {
            output.append("• ")
            appendStyledInline(output, unorderedMatch.groupValues[1])
            return
        }

        val orderedMatch = orderedListRegex.matchEntire(line)
        if (orderedMatch != null) {
            output.append(orderedMatch.groupValues[1])
            output.append(". ")
            appendStyledInline(output, orderedMatch.groupValues[2])
            return
        }

        if (horizontalRuleRegex.matches(line)) {
            val dividerStart = output.length
            output.append(HORIZONTAL_LINE)
            // The divider text is drawn in a light gray.
            output.setSpan(
                ForegroundColorSpan(Color.parseColor("#D8D8D8")),
                dividerStart,
                output.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return
        }

        appendStyledInline(output, line)
    }

    private fun toPlainInline(text: String): String {
        val output = StringBuilder()
        var index = 0
        while (index < text.length) {
            val token = parseInlineToken(text, index)
            if (token == null) {
                // With no token at this position, exactly one character is copied and the index
                // moves by one, so the loop always advances.
                output.append(text[index])
                index++
                continue
            }
            output.append(token.content)
            index = token.endIndex
        }
        return output.toString()
    }

    private fun appendStyledInline(output: SpannableStringBuilder, text: String) {
        var index = 0
        while (index < text.length) {
            val token = parseInlineToken(text, index)
            if (token == null) {
                output.append(text[index])
                index++
                continue
            }

            val start = output.length
            if (token.type == InlineType.CODE) {
                output.append(token.content)
            } else {
                // Bold and italic content is parsed again, so "**a `b`**" puts bold over "a b" and
                // code styling on "b"; code content is appended literally.
                appendStyledInline(output, token.content)
            }
            // The span is set after appending, so its range is exactly the text that this token
            // produced.
            applyInlineSpan(output, start, output.length, token.type)
            index = token.endIndex
        }
    }

    /**
     * Checks run in the order backtick, then "**", then a single '*' or '_', and each requires
     * non-empty content. For "**a*", the bold check finds no closing "**", and the italic check
     * finds its closing '*' right at start + 1, so null is returned; the first '*' is copied
     * literally and the italic "a" is parsed from the next index.
     */
    private fun parseInlineToken(text: String, start: Int): InlineToken? {
        if (text[start] == '`') {
            val end = text.indexOf('`', start + 1)
            if (end > start + 1) {
                return InlineToken(InlineType.CODE, text.substring(start + 1, end), end + 1)
            }
        }

        if (text.startsWith("**", start)) {
            val end = text.indexOf("**", start + 2)
            if (end > start + 2) {
                return InlineToken(InlineType.BOLD, text.substring(start + 2, end), end + 2)
            }
        }

        val marker = text[start]
        if (marker == '*' || marker == '_') {
            // The closing marker must match the opening one, so "_a*" is not italic.
            val end = text.indexOf(marker, start + 1)
            if (end > start + 1) {
                return InlineToken(InlineType.ITALIC, text.substring(start + 1, end), end + 1)
            }
        }
        return null
    }

    private fun applyInlineSpan(output: SpannableStringBuilder, start: Int, end: Int, type: InlineType) {
        // An empty range gets no span.
        if (start >= end) {
            return
        }
        when (type) {
            InlineType.BOLD -> {
                output.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            InlineType.ITALIC -> {
                output.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            InlineType.CODE -> {
                // Code text gets three spans over the same range: a monospace font, red text and a
                // light gray background.
                output.setSpan(TypefaceSpan("monospace"), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                output.setSpan(
                    ForegroundColorSpan(Color.parseColor("#D32F2F")),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                output.setSpan(
                    BackgroundColorSpan(Color.parseColor("#F2F3F5")),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
