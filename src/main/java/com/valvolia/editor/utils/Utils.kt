/*
 * Converts between dp and px using the screen density, opens and closes the soft keyboard, and
 * strips HTML down to text. delHTMLTag runs four regex passes in order: script blocks, style
 * blocks, remaining tags, then whitespace.
 */
package com.valvolia.editor.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.regex.Pattern

val REGEX_SCRIPT = "<script[^>]*?>[\\s\\S]*?<\\/script>"
val REGEX_STYLE = "<style[^>]*?>[\\s\\S]*?<\\/style>"
val REGEX_HTML = "<[^>]+>"
/**
 * Removes every whitespace character, including the spaces between words.
 */
val REGEX_SPACE = "\\s*|\t|\r|\n"
/**
 * 将dp转换为与之相等的px
 */
fun dp2px(context: Context, dipValue: Float): Int {
    val scale = context.applicationContext.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to nearest, e.g. 90dp at density 2.75 gives 247.5+0.5,
    // so 248px.
    return (dipValue * scale + 0.5f).toInt()
}

/**
 * 将px转换为与之相等的dp
 */
fun px2dp(context: Context, pxValue: Number): Int {
    val scale = context.applicationContext.resources.displayMetrics.density
    // Same rounding in reverse: 248px at density 2.75 gives 90.18+0.5, so 90dp.
    return (pxValue.toFloat() / scale + 0.5f).toInt()
}

/**
 * 隐藏和显示键盘
 */
fun toggleSoftInput(activity: Activity){
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS)

}

/**
 *获取焦点显示软键盘
 */
fun showKeyboard(view: View) {
  var mInputMethodManager: InputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first, so the keyboard opens for this view.
    view.requestFocus()
    mInputMethodManager.showSoftInput(view, 0)
}
/**
 *  隐藏软键盘
 */
fun hideKeyboard(view: View) {
    val inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (inputManager.isActive) inputManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * 删除标签
 * @param htmlStr
 * @return
 */
fun delHTMLTag(htmlStr: String): String {
    // Script and style blocks go before the general tag pass; otherwise only their tags would be
    // cut and their code would stay as text.
    val p_script = Pattern.compile(REGEX_SCRIPT, Pattern.CASE_INSENSITIVE)
    val m_script = p_script.matcher(htmlStr)
    var rsHtml = m_script.replaceAll("") //过滤script标签
    val p_style = Pattern.compile(REGEX_STYLE, Pattern.CASE_INSENSITIVE)
    val m_style = p_style.matcher(rsHtml)
    rsHtml = m_style.replaceAll("") //过滤style标签
    val p_html = Pattern.compile(REGEX_HTML, Pattern.CASE_INSENSITIVE)
    val m_html = p_html.matcher(rsHtml)
    rsHtml = m_html.replaceAll("") //过滤html标签
    val p_space = Pattern.compile(REGEX_SPACE, Pattern.CASE_INSENSITIVE)
    val m_space = p_space.matcher(rsHtml)
    rsHtml = m_space.replaceAll("") // 过滤空格回车标签
    return rsHtml.trim { it <= ' ' } // 返回文本字符串
}
