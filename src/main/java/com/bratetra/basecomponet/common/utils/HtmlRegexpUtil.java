/*
 * Strips every <...> tag and turns &nbsp; into a space, so "a<b>c</b>&nbsp;d" becomes "ac d". null
 * gives "".
 */
package com.bratetra.basecomponet.common.utils;

/**
 * 去掉 html 标签
 */
public class HtmlRegexpUtil {

    public static String filterHtml(String str) {
        if (str == null) {
            return "";
        }
        return str.replaceAll("<[^>]*>", "").replace("&nbsp;", " ");
    }
}
