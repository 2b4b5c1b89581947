/*
 * Keeps a few small values in the default SPUtils store: the search history as one comma-joined
 * string, an order ID, and a flag string per scenic spot.
 */
package com.calberel.smy_basemodule.sharedpreferences;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 本地小数据：搜索历史、激活的订单号、景区分享首次进入标记
 */
public class SharedPreferencesUtil {

    private static final String SEARCH_HISTORY = "search_history";
    private static final String ORDER_ID = "order_id";
    /**
     * Prefix only; the scenic ID is appended to make one key per spot.
     */
    private static final String SCENIC_SHARE_FIRST_IN = "scenic_share_first_in_";

    /**
     * 搜索历史，逗号分隔，最近的在前
     */
    public static String getSearchHistory() {
        return SPUtils.getInstance().getString(SEARCH_HISTORY, "");
    }

    /**
     * 记一条搜索词：已有的先去掉，再放到最前
     */
    public static void saveSearchHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // A comma would split the word apart on the next read, so commas become spaces: "a,b" is
        // stored as "a b".
        String word = keyword.replace(",", " ");
        // Splitting an empty history yields one empty entry, which the remove("") below drops.
        List<String> list = new ArrayList<>(Arrays.asList(getSearchHistory().split(",")));
        list.remove(word);
        list.remove("");
        // The list has no length cap.
        list.add(0, word);
        SPUtils.getInstance().put(SEARCH_HISTORY, TextUtils.join(",", list));
    }

    /**
     * 删除一条搜索词；all 为 true 时清空全部
     */
    public static void deleteSearchHistory(String keyword, boolean all) {
        if (all) {
            SPUtils.getInstance().remove(SEARCH_HISTORY);
            return;
        }
        List<String> list = new ArrayList<>(Arrays.asList(getSearchHistory().split(",")));
        // Only the first equal entry goes; an unknown keyword leaves the list as it was.
        list.remove(keyword);
        SPUtils.getInstance().put(SEARCH_HISTORY, TextUtils.join(",", list));
    }

    public static void setOrderId(String orderId) {
        SPUtils.getInstance().put(ORDER_ID, orderId);
    }

    /**
     * 景区分享页是否进过，没记录时为 "-1"
     */
    public static String getScenicShareFirstIn(String scenicId) {
        return SPUtils.getInstance().getString(SCENIC_SHARE_FIRST_IN + scenicId, "-1");
    }

    public static void setScenicShareFirstIn(String scenicId, String value) {
        SPUtils.getInstance().put(SCENIC_SHARE_FIRST_IN + scenicId, value);
    }
}
