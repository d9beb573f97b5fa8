/*
 * Builds styled text for Android TextViews, plus a few JSON field readers and string formatters.
 * Many functions escape a keyword with transformSpecialChar, compile it, scan the text with a
 * Matcher and set one span over each match, so the keyword is matched as literal text. Some
 * overloads return a new SpannableString and leave the receiver alone. Others add spans to the
 * receiver SpannableString and return that same object. When chaining calls, check each overload
 * to see which object ends up holding the styling.
 */
package com.alrorix.xjtx.utils

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import org.json.JSONObject
import java.util.regex.Pattern

/**
 * 关键字高亮显示
 *
 * @param target 需要高亮的关键字
 * @param color 高亮颜色
 * @param justFirst 是否仅首次出现的地方高亮
 * @return SpannableString
 */
fun String.highLight(target: String?, color: Int, justFirst: Boolean = false): SpannableString {
    // The receiver is a plain String, so the copy starts with no spans. A null target returns it
    // unstyled.
    val spannableString = SpannableString(this)
    if (target == null) return spannableString
    // Escaping makes the keyword match as literal text. Unescaped, the target "1+1" would be read
    // as one or more "1" followed by "1", and would match "11" or "111" instead of the text "1+1".
    val patternContent = target.transformSpecialChar()
    val pattern = Pattern.compile(patternContent)
    val matcher = pattern.matcher(this)
    // Each find() resumes after the previous match, so matches never overlap. For "aaaa" with
    // target "aa", this gives spans [0,2) and [2,4), not three spans.
    while (matcher.find()) {
        spannableString.setSpan(
            ForegroundColorSpan(color),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // With justFirst, the loop stops after the first span. For "abcabc" with target "bc", only
        // [1,3) is coloured instead of [1,3) and [4,6).
        if (justFirst) break
    }
    return spannableString
}

/**
 * Each non-null keyword is searched separately over the full text. Keywords that overlap each get
 * their own span of the same colour. A null entry is skipped; it does not end the call.
 */
fun String.highLight(color: Int, vararg target: String?): SpannableString {
    val spannableString = SpannableString(this)
    for (s in target) {
        if (s != null) {
            val patternContent = s.transformSpecialChar()
            val pattern = Pattern.compile(patternContent)
            val matcher = pattern.matcher(this)
            while (matcher.find()) {
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    return spannableString
}

/**
 * An empty list runs no searches and returns a plain copy of the text.
 */
fun String.highLight(targetList: List<String>, color: Int): SpannableString {
    val spannableString = SpannableString(this)
    for (s in targetList) {
        val patternContent = s.transformSpecialChar()
        val pattern = Pattern.compile(patternContent)
        val matcher = pattern.matcher(this)
        while (matcher.find()) {
            spannableString.setSpan(
                ForegroundColorSpan(color),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannableString
}


/**
 * Each match gets two spans on the same range: the colour, and an AbsoluteSizeSpan. That span
 * takes the value from DensityUtils.px(size) as a pixel size.
 */
fun String.highLightAndChangeSize(target: String?, color: Int, size: Int): SpannableString {
    val spannableString = SpannableString(this)
    if (target == null) return spannableString
    val patternContent = target.transformSpecialChar()
    val pattern = Pattern.compile(patternContent)
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        spannableString.setSpan(
            ForegroundColorSpan(color),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(DensityUtils.px(size)),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

/**
 * SpannableString(this) copies the receiver's text and spans into a new object. Earlier styling
 * survives in the result, and the receiver itself gets no size spans. Matching runs on the
 * receiver, whose characters are the same as the copy's, so the offsets apply to the copy
 * directly.
 */
fun SpannableString.changeSize(targetList: List<String>, size: Int): SpannableString {
    val spannableString = SpannableString(this)
    for (s in targetList) {
        val patternContent = s.transformSpecialChar()
        val pattern = Pattern.compile(patternContent)
        val matcher = pattern.matcher(this)
        while (matcher.find()) {
            spannableString.setSpan(
                AbsoluteSizeSpan(DensityUtils.px(size)),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannableString
}

/**
 * This is the single-keyword form of the overload above. A null target returns the copy with the
 * receiver's existing spans but no new ones.
 */
fun SpannableString.changeSize(target: String?, size: Int): SpannableString {
    val spannableString = SpannableString(this)
    if (target == null) return spannableString
    val patternContent = target.transformSpecialChar()
    val pattern = Pattern.compile(patternContent)
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        spannableString.setSpan(
            AbsoluteSizeSpan(DensityUtils.px(size)),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

/**
 * The String receiver means the result carries only these size spans.
 */
fun String.changeSize(target: String?, size: Int): SpannableString {
    val spannableString = SpannableString(this)
    if (target == null) return spannableString
    val patternContent = target.transformSpecialChar()
    val pattern = Pattern.compile(patternContent)
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        spannableString.setSpan(
            AbsoluteSizeSpan(DensityUtils.px(size)),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

fun String.changeSize(targetList: List<String>, size: Int): SpannableString {
    val spannableString = SpannableString(this)
    for (s in targetList) {
        val patternContent = s.transformSpecialChar()
        val pattern = Pattern.compile(patternContent)
        val matcher = pattern.matcher(this)
        while (matcher.find()) {
            spannableString.setSpan(
                AbsoluteSizeSpan(DensityUtils.px(size)),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannableString
}

/**
 * A size span and a bold StyleSpan share each match range. For "Total 99" with target "99",
 * characters 6 to 8 are both resized and bold.
 */
fun String.changeSizeAndBold(target: String?, size: Int): SpannableString {
    val spannableString = SpannableString(this)
    if (target == null) return spannableString
    val patternContent = target.transformSpecialChar()
    val pattern = Pattern.compile(patternContent)
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        spannableString.setSpan(
            AbsoluteSizeSpan(DensityUtils.px(size)),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

/**
 * Unlike most SpannableString overloads here, this one adds spans to the receiver itself and
 * returns it. Any other reference to the receiver sees the new colour too. A null target returns
 * the receiver untouched.
 */
fun SpannableString.highLight(target: String?, color: Int): SpannableString {
    if (target == null) return this
    val patternContent = target.transformSpecialChar()
    val pattern = Pattern.compile(patternContent)
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        this.setSpan(
            ForegroundColorSpan(color),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

/**
 * 需要高亮的关键字
 * 高亮的字体大小，建议传入 RelativeSizeSpan 的值
 * RelativeSizeSpan 类: 是指设置相对大小，float 为 2 即为 2 倍，0.5 为正常的一半。
 */
fun SpannableString.highLight(target: String?, textSize: Float): SpannableString {
    // A Float argument selects this overload instead of the Int colour one above, and this one
    // returns a copy. For "Price 100" with target "100" and textSize 0.5f, the last three
    // characters are drawn at half the surrounding size.
    val spannable = SpannableString(this)
    if (target == null) return spannable
    val patternContent = target.transformSpecialChar()
    val pattern = Pattern.compile(patternContent)
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        spannable.setSpan(
            RelativeSizeSpan(textSize),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}


/**
 * 关键字加粗显示
 * @param targetList 需要加粗的关键字
 */
fun SpannableString.boldFont(targetList: List<String>): SpannableString {
    // Every keyword in the list is bolded on a copy that keeps the receiver's existing spans. The
    // receiver gains no bold spans.
    val spannableString = SpannableString(this)
    targetList.forEach { s: String ->
        val patternContent = s.transformSpecialChar()
        val pattern = Pattern.compile(patternContent)
        val matcher = pattern.matcher(this)
        while (matcher.find()) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannableString
}

fun String.boldFont(targetList: List<String>): SpannableString {
    val spannableString = SpannableString(this)
    targetList.forEach { s: String ->
        val patternContent = s.transformSpecialChar()
        val pattern = Pattern.compile(patternContent)
        val matcher = pattern.matcher(this)
        while (matcher.find()) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannableString
}

/**
 * Delegates to the list overload, so this returns a new SpannableString. In contrast,
 * SpannableString.boldFontOnlyFirst changes the receiver.
 */
fun SpannableString.boldFont(target: String): SpannableString {
    return boldFont(listOf(target))
}

fun String.boldFont(target: String): SpannableString {
    val spannableString = SpannableString(this)
    val patternContent = target.transformSpecialChar()
    val pattern = Pattern.compile(patternContent)
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

/**
 * Uses if instead of while, so only the first occurrence is bolded. For "a-b-a" with target "a",
 * only [0,1) becomes bold.
 */
fun String.boldFontOnlyFirst(target: String): SpannableString {
    val spannableString = SpannableString(this)
    val patternContent = target.transformSpecialChar()
    val pattern = Pattern.compile(patternContent)
    val matcher = pattern.matcher(this)
    if (matcher.find()) {
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

/**
 * Adds the bold span to the receiver in place and returns it.
 */
fun SpannableString.boldFontOnlyFirst(target: String): SpannableString {
    val patternContent = target.transformSpecialChar()
    val pattern = Pattern.compile(patternContent)
    val matcher = pattern.matcher(this)
    if (matcher.find()) {
        this.setSpan(
            StyleSpan(Typeface.BOLD),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

/**
 * 设置文字下划线
 * SpannableString（this）
 */
fun String.underline(): SpannableString {
    // The span runs from 0 to length, so the whole text is underlined with no keyword search.
    val spannableString = SpannableString(this)
    spannableString.setSpan(UnderlineSpan(), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}

fun String.underline(target: String?): SpannableString {
    val spannableString: SpannableString = SpannableString(this)
    if (target == null) return spannableString
    val patternContent = target.transformSpecialChar()
    val pattern = Pattern.compile(patternContent)
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        spannableString.setSpan(
            UnderlineSpan(),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

/**
 * Adds underlines to the receiver in place. A null target returns it unchanged.
 */
fun SpannableString.underline(target: String?): SpannableString {
    if (target == null) return this
    val patternContent = target.transformSpecialChar()
    val pattern = Pattern.compile(patternContent)
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        this.setSpan(
            UnderlineSpan(),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

fun SpannableString.underline(targetList: List<String>): SpannableString {
    // The empty check returns the receiver without entering the loop. The loop itself would also
    // leave the receiver unchanged.
    if (targetList.isEmpty()) return this
    for (s in targetList) {
        val patternContent = s.transformSpecialChar()
        val pattern = Pattern.compile(patternContent)
        val matcher = pattern.matcher(this)
        while (matcher.find()) {
            this.setSpan(
                UnderlineSpan(),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return this
}


/**
 * @param [start] 开始的位置
 * @param [end]   结束的位置
 */
fun String.changeSize(size: Int, start: Int, end: Int): SpannableString {
    // Only end is checked against the length; start is passed to setSpan as given. For "12345",
    // changeSize(20, 0, 2) resizes "12". With end = 6, a plain copy comes back.
    val spanSt = SpannableString(this)
    if (end > this.length) {
        return spanSt
    }
    spanSt.setSpan(
        AbsoluteSizeSpan(DensityUtils.px(size)),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spanSt
}

/**
 * 改变最后一个字符的大小
 * @param size Int
 * @return SpannableString
 */
fun String.changeLastCharSize(size: Int): SpannableString {
    val spannableString = SpannableString(this)
    // Without this guard, length - 1 would be -1 for an empty string.
    if (this.isEmpty()) {
        return spannableString
    }
    // The span covers only the final index. For "99元", only "元" takes the new size.
    spannableString.setSpan(
        AbsoluteSizeSpan(DensityUtils.px(size)),
        length - 1,
        length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

/**
 * This is the receiver-changing form of the String overload above. It returns the same object.
 */
fun SpannableString.changeLastCharSize(size: Int): SpannableString {
    if (this.isEmpty()) {
        return this
    }
    this.setSpan(
        AbsoluteSizeSpan(DensityUtils.px(size)),
        length - 1,
        length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * Adds spans to the receiver and returns it. Each match gets its own ClickableSpan object, but all
 * of them call the same block.
 */
fun SpannableString.clickable(
    target: String,
    isUnderlineText: Boolean = false,
    block: () -> Unit
): SpannableString {
    val patternContent = target.transformSpecialChar()
    val pattern = Pattern.compile(patternContent)
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        //以下代码设置点击某段文字发生的动作
        this.setSpan(object : ClickableSpan() {
            // ClickableSpan receives taps only when the TextView showing this text uses a movement
            // method that dispatches them, such as LinkMovementMethod.
            override fun onClick(widget: View) {
                block()
            }

            // Overriding without calling super skips ClickableSpan's default link colour and
            // underline. The text keeps its existing colour, and the underline follows
            // isUnderlineText.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = isUnderlineText
            }
        }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

/***
 * 关键字设置点击事件
 */
fun String.clickable(target: String, block: () -> Unit): SpannableString {
    // Returns a new SpannableString. Its click spans never draw an underline, because there is no
    // isUnderlineText parameter here.
    val spannableString = SpannableString(this)
    val patternContent = target.transformSpecialChar()
    val pattern = Pattern.compile(patternContent)
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        //以下代码设置点击某段文字发生的动作
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                block()
            }

            override fun updateDrawState(ds: TextPaint) {
                //去掉下划线
                ds.isUnderlineText = false
            }
        }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}

/**
 * Every keyword in the list shares one block, so the callback cannot tell which keyword was
 * tapped.
 */
fun SpannableString.clickable(targetList: List<String>, block: () -> Unit): SpannableString {
    if (targetList.isEmpty()) return this
    for (s in targetList) {
        val patternContent = s.transformSpecialChar()
        val pattern = Pattern.compile(patternContent)
        val matcher = pattern.matcher(this)
        while (matcher.find()) {
            //以下代码设置点击某段文字发生的动作
            this.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    block()
                }

                override fun updateDrawState(ds: TextPaint) {
                    //去掉下划线
                    ds.isUnderlineText = false
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return this
}

/**
 * The indices are not checked here, so they must lie within the text. The ImageSpan is drawn in
 * place of characters [start,end). The INCLUSIVE_INCLUSIVE flags make the span grow when text is
 * inserted at either edge.
 */
fun SpannableString.setImageSpan(imageSpan: ImageSpan, start: Int, end: Int): SpannableString {
    this.setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    return this
}

/**
 * Same as the overload above, but set on a new SpannableString built from the String.
 */
fun String.setImageSpan(imageSpan: ImageSpan, start: Int, end: Int): SpannableString {
    val spannableString = SpannableString(this)
    spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    return spannableString
}


fun String.setBackgroundColor(target: String, color: Int): SpannableString {
    val spannableString = SpannableString(this)
    val patternContent = target.transformSpecialChar()
    val pattern = Pattern.compile(patternContent)
    // The matcher runs over the new SpannableString. It has the same characters as the receiver,
    // so the match offsets fit it directly.
    val matcher = pattern.matcher(spannableString)
    while (matcher.find()) {
        spannableString.setSpan(
            BackgroundColorSpan(color),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

/**
 * Adds background spans to the receiver in place and returns it.
 */
fun SpannableString.setBackgroundColor(target: String, color: Int): SpannableString {
    val patternContent = target.transformSpecialChar()
    val pattern = Pattern.compile(patternContent)
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        this.setSpan(
            BackgroundColorSpan(color),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

fun String.getJsonCode(): Int {
    // JSONObject(this) throws JSONException when the text is not a JSON object. For {"code":200}
    // this returns 200. For {"msg":"ok"} it returns -1.
    val jsonObject = JSONObject(this)
    return if (jsonObject.has("code")) jsonObject.getInt("code") else -1
}

fun String.getJsonMessage(): String {
    val jsonObject = JSONObject(this)
    // If "msg" is missing, the fixed text 数据错误 is returned instead of throwing.
    return if (jsonObject.has("msg")) jsonObject.getString("msg") else "数据错误"
}

fun String.getJsonData(): String {
    val jsonObject = JSONObject(this)
    // getString returns the text form of any value. A nested object under "data" comes back as its
    // JSON text, ready for another JSONObject call. If "data" is missing, "" is returned.
    return if (jsonObject.has("data")) jsonObject.getString("data") else ""
}

/**
 * 判断是否为拓展链接地址（包含 s.click）
 */
fun String.isExtentUrl(): Boolean {

    // This is a plain substring test, not a regex or URL parse. Any string containing "s.click"
    // anywhere returns true.
    return contains("s.click")
}

/**
 * Float类型数据去除零和小数点
 * @return String
 */
fun String.subZeroAndDot(): String {
    val value = this
    var result = value
    // indexOf > 0 requires a dot that is not the first character. "100" keeps its zeros, and ".50"
    // is returned unchanged.
    if (value.indexOf(".") > 0) {
        // Removes the run of trailing zeros: "1.500" becomes "1.5" and "2.00" becomes "2.".
        result = value.replace(Regex("0+?\$"), "")
        // Then drops a dot left at the end, so "2." becomes "2".
        result = result.replace(Regex("[.]\$"), "")
    }
    return result
}


/**
 * 转义 \ + * （ ） ( ) . ? [ ] { } | $ ^ 等特殊字符，以便用作正则
 * @return String
 */
fun String.transformSpecialChar(): String {
    // Every regex metacharacter is escaped, so the callers' Pattern.compile matches the keyword
    // as plain text. The backslash goes first, before any backslash is added, so the inserted
    // backslashes are never escaped again.
    return replace("\\", "\\\\")
        .replace("+", "\\+")
        .replace("*", "\\*")
        .replace("（", "\\（")
        .replace("）", "\\）")
        .replace(")", "\\)")
        .replace("(", "\\(")
        .replace(Regex("[.?\\[\\]{}|$^]")) { "\\" + it.value }
}

/**
 * 超过 count 个字符时截断并添加省略号
 * @receiver String
 * @param count Int
 * @return String
 */
fun String.submitStr(count: Int = 5): String {
    val value = this
    // For "abcdefg" with the default count of 5, the result is "abcde...". A string of length 5 or
    // less is returned as is. count must not be negative, or substring throws.
    if (value.length > count) {
        return value.substring(0, count) + "..."
    }
    return value
}


/**
 * 颜色字体添加
 * @param text String
 * @param color String
 * @return SpannableStringBuilder
 */
fun CharSequence.appendColorText(text: String, color: String): SpannableStringBuilder {
    // A receiver that is already a SpannableStringBuilder is appended to in place. Any other
    // CharSequence is copied into a new builder, and the receiver is left untouched.
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    return builder.appendColorText(text, color)
}

/**
 * 颜色字体样式添加
 * @receiver SpannableStringBuilder
 * @param text String
 * @param color String
 * @return SpannableStringBuilder
 */
fun SpannableStringBuilder.appendColorText(text: String, color: String): SpannableStringBuilder {
    val spannableString = SpannableString(text)
    // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse. With
    // "#FF0000", the whole appended text is red.
    spannableString.setSpan(
        ForegroundColorSpan(Color.parseColor(color)),
        0,
        spannableString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // append returns this builder, so calls can be chained on the result.
    return append(spannableString)
}

/**
 * 给TextView设置中划线（删除线）
 * @receiver TextView
 * @param str String
 */
fun TextView.strikeThruTextFlag(str: String) {
    text = str
    // Assignment replaces every flag the paint had, clearing any others, such as an underline
    // flag. The next line turns anti-aliasing back on.
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
    paint.isAntiAlias = true //抗锯齿
}
