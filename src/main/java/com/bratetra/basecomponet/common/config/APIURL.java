/*
 * Builds the server addresses the app uses. A base host is picked from a fixed list by an index
 * stored in SharedPreferences, falling back to a debug or release entry. Most endpoint methods
 * append "api/" and a fixed path to that host on each call, so changing the stored index redirects
 * later calls without a restart. getSocketHost derives a WebSocket address the same way unless a
 * full socket URL is stored. The agreement and privacy methods pick fixed pages by package name
 * and then by BaseApplicationOld.APP_VEST, and a tail of methods returns absolute addresses that
 * ignore host selection.
 */
package com.bratetra.basecomponet.common.config;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import java.util.Arrays;
import java.util.List;

/**
 * All members are static, so the class holds no instance state; host choice lives in
 * SharedPreferences and is re-read on every call rather than cached here.
 */
public class APIURL {

    /**
     * The order of entries is part of the contract. The stored SP_API_HOST value is a position in
     * this list, and index 0 and index 1 are the release and debug defaults. Inserting or
     * reordering entries silently changes which host an already stored index selects.
     * Arrays.asList gives a fixed-size list: set() works, but add() or remove() throws
     * UnsupportedOperationException. Every entry ends with a slash, which the path builders below
     * rely on.
     */
    public static List<String> hosts = Arrays.asList(
            "https://ss.guideapp.example/",
            "https://sstest.guideapp.example/",
            "https://ss-web1.guideapp.example/",
            "https://ss-web2.guideapp.example/"

    );
    /**
     * Key under which the chosen host is kept as an int index into hosts. getHost reads it with
     * default -1 and getSocketHost with default 0. Nothing in this class writes it. The field is
     * not final, so reassigning it changes which key both readers use.
     */
    public static String SP_API_HOST = "sp_api_host";

    /**
     * Returns a host that ends with a slash, so callers append paths without a leading slash; each
     * call reads storage afresh.
     */
    public static String getHost() {
        // The default of -1 means nothing is stored. It fails the range check below and falls
        // through to the build-type default.
        int cacheType = SPUtils.getInstance().getInt(SP_API_HOST, -1);
        // The range check keeps a stale or bad stored index from throwing. With four hosts, a
        // stored 2 returns the third entry, while a stored 7 or -3 falls through to the default.
        if (cacheType >= 0 && cacheType < hosts.size()) {
            return hosts.get(cacheType);
        }

        // Debug builds default to index 1 and release builds to index 0 when no valid index is
        // stored.
        return AppUtils.isAppDebug() ? hosts.get(1) : hosts.get(0);
    }

    /**
     * Resolves in priority order: a stored full socket URL, then a host chosen by the stored
     * index, then the first host, each of the last two turned into a ws address on port 9503.
     */
    public static String getSocketHost() {
        // A non-empty string stored under "web_socket_url" wins over any computed address.
        String socketUrl = SPUtils.getInstance().getString("web_socket_url");
        // Logs the raw stored value on every call, including when it is empty and the computed
        // address will be used.
        Log.i("web_socket_url", socketUrl);
        if (!StringUtils.isEmpty(socketUrl)) {
            return socketUrl;
        }

        // The default here is 0, not -1 as in getHost. With nothing stored, the socket address
        // comes from hosts[0] even in a debug build, where getHost would return hosts[1].
        int cacheType = SPUtils.getInstance().getInt(SP_API_HOST, 0);
        if (cacheType >= 0 && cacheType < hosts.size()) {
            return hosts.get(cacheType).replace("https", "ws").replace("com/", "com") + ":9503";
        }

        // Reached only when the stored index is negative or not less than hosts.size(). It applies
        // the same transform to the first host.
        return hosts.get(0).replace("https", "ws").replace("com/", "com") + ":9503";
    }

    /**
     * Fixed image host with no trailing slash, so a path appended to it needs its own leading
     * slash. It does not follow the stored host index.
     */
    public static String API_IMAGE_HOST = "https://images.guideapp.example";

    /**
     * Ends with a slash, so route segments can be appended directly; the scheme is plain http.
     */
    public static String GOOLE_MAP_URL = "http://www.google.cn/maps/dir/";

    public static String SEARCH_COUNTRY_PASSWORD = "YOUR_SEARCH_COUNTRY_PASSWORD";

    /**
     * Absolute page address, unaffected by getHost or the stored host index.
     */
    public static String URL_VIDEO = "https://www.guideapp.example/App/Index/smUseHelp";

    /**
     * Also fixed, but on the bare domain rather than the www subdomain used by URL_VIDEO.
     */
    public static String URL_ACTIVE_HELP = "https://guideapp.example/Mobile/Web/active_help";

    /**
     * 当前所有接口请求的基URL
     *
     * @return java.lang.String
     */
    public static String get_smapi_host_api() {
        // With no application registered, this returns "" instead of reaching getHost and SPUtils.
        // Every endpoint built on it then collapses to a bare relative path, for example
        // UPLOAD_IMAGE() yields just "member/save_photo".
        if (BaseComponetContext.getApplication() == null) {
            return "";
        }

        return getHost() + "api/";
    }

    //规划行程分享
    public static String URL_SPOT_PLAY_SHARE() {
        // Uses getHost directly, so there is no "api/" segment and no null-application check. The
        // URL ends at "scenic_id=", so the caller appends the id.
        return getHost() + "Public/Mobile/museum/spot.html?scenic_id=";
    }

    public static boolean getIsDebug() {
        // Reports debug as true when no application is registered yet.
        if (BaseComponetContext.getApplication() == null) {
            return true;
        }
        // Otherwise mirrors the user-level preference flag. This is separate from
        // AppUtils.isAppDebug, which getHost uses, so the two can disagree.
        if (SharedPreference.getUserPreferenceIsdebug()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Mutable static counter starting at 0; nothing in this class reads or changes it.
     */
    public static int ISDEBUG_CLICKTIME = 0;

    /**
     * 上传图片
     *
     * @return 上传图片的接口地址
     */
    public static String UPLOAD_IMAGE() {
        // Like every method built on get_smapi_host_api, this resolves the host at call time, so
        // it follows a host switch made earlier in the session.
        return get_smapi_host_api() + "member/save_photo";
    }

    /**
     * ai可访问国家
     */
    public static String URL_VIABLE_CONNTRY_V2() {
        // Path carries its own "v2" suffix, so it is separate from any unsuffixed countries
        // endpoint.
        return get_smapi_host_api() + "area/countrys/v2";
    }

    /**
     * 获取省内城市列表
     */
    public static String URL_GET_CITY_INFO() {
        return get_smapi_host_api() + "areas/get_city_info";
    }

    /**
     * 用户注册
     */
    public static String URL_SIGNUP() {
        return get_smapi_host_api() + "user/register";
    }

    /**
     * 切换图形验证码网页版本
     */
    public static String URL_PIC_VERIFYCODE() {
        // Ends with a slash, so the caller appends the next path segment directly.
        return get_smapi_host_api() + "member/send_verification/pic_verifys/";
    }

    /**
     * AI识别
     */
    public static String URL_AI_RECOGNIZE() {
        return get_smapi_host_api() + "ai/recognize";
    }

    /**
     * AI音频推荐
     */
    public static String URL_AI_SUGGESTION() {
        return get_smapi_host_api() + "ai/suggestion";
    }

    /**
     * AI百科
     */
    public static String URL_AI_BASIC() {
        return get_smapi_host_api() + "ai/basis";
    }

    /**
     * AI上传音频
     */
    public static String URL_AI_UPLOAD() {
        return get_smapi_host_api() + "ai/upload";
    }

    /**
     * 绑定手机号
     */
    public static String URL_BIND_PHONE() {
        return get_smapi_host_api() + "member/bind";
    }

    /**
     * 获取用户信息
     */
    public static String URL_USER_INFO() {
        // Ends at "access_token=", so the token is concatenated straight onto the URL. The same
        // pattern appears in the purse, share and shopping-cart methods below.
        return get_smapi_host_api() + "member/info?access_token=";
    }

    /**
     * 获取验证码
     */
    public static String URL_GET_AUTHCODE() {
        return get_smapi_host_api() + "user/send_sms_code";
    }

    /**
     * 获取国家信息
     */
    public static String URL_SINGLE_COUNTRY() {
        // Trailing slash: the caller appends a country identifier as the next segment.
        return get_smapi_host_api() + "area/country/";
    }

    /**
     * 修改密码
     */
    public static String URL_CHANGE_PASSWORD() {
        return get_smapi_host_api() + "member/modify_pwd";
    }

    /**
     * 找回密码
     */
    public static String URL_FIND_PASSWORD() {
        return get_smapi_host_api() + "member/find_modify_pwd";
    }

    /**
     * 验证验证码
     */
    public static String URL_CHECK_AUTH_CODE() {
        return get_smapi_host_api() + "member/check_captcha";
    }

    /**
     * 搜索推荐列表
     */
    public static String URL_SEARCH_HINT() {
        return get_smapi_host_api() + "scenic/search/auto_match";
    }

    /**
     * 搜索列表获取
     */
    public static String URL_SCENIC_LIST() {
        return get_smapi_host_api() + "scenic/list";
    }

    /**
     * 城市好物列表获取
     */
    public static String URL_CITY_GOOD_LIST() {
        // This path and URL_COUNTRY_GOOD_LIST differ only by the trailing digit, 2 versus 3.
        return get_smapi_host_api() + "scenics/package2";
    }

    /**
     * 国家好物列表获取
     */
    public static String URL_COUNTRY_GOOD_LIST() {
        return get_smapi_host_api() + "scenics/package3";
    }

    /**
     * 天气信息获取
     */
    public static String URL_WEATHER() {
        return get_smapi_host_api() + "app/weather";
    }

    /**
     * 统计音频播放次数
     */
    public static String URL_AUDIO_COUNT_ADD() {
        return get_smapi_host_api() + "scenic/audio_count";
    }

    /**
     * 获取tip列表
     */
    public static String URL_TIP_LIST() {
        // Versioned path; URL_MESSAGE_LIST uses the unversioned "tips/index" instead.
        return get_smapi_host_api() + "tips/list/v2";
    }

    /**
     * 修改用户信息
     */
    public static String URL_CHANGE_UINFO() {
        return get_smapi_host_api() + "member/modify_info";
    }

    /**
     * 提交建议
     */
    public static String URL_SUGGEST() {
        return get_smapi_host_api() + "feedback/add";
    }

    /**
     * 添加收藏
     */
    public static String URL_ADD_COLLECT() {
        return get_smapi_host_api() + "favorite/add";
    }

    /**
     * 获取开放国家
     */
    public static String URL_GET_COUNTRY() {
        // Versioned path ending in "/v2", unlike URL_GET_ALL_CITY below.
        return get_smapi_host_api() + "home/open_area/v2";
    }

    /**
     * 获取开放城市
     */
    public static String URL_GET_ALL_CITY() {
        return get_smapi_host_api() + "areas/get_all_city";
    }

    /**
     * 获取收藏列表 camera, ocr, video
     */
    public static String URL_COLLECT_LIST() {
        // An older favorites list path; URL_COLLECT_LIST_NEW points at "favorite/fav_list_v2"
        // instead.
        return get_smapi_host_api() + "favorite/list";
    }

    /**
     * 获取我的评论
     */
    public static String URL_MY_COMMENT() {
        return get_smapi_host_api() + "comment/list";
    }

    /**
     * 删除评论
     */
    public static String URL_DELETE_COMMENT() {
        return get_smapi_host_api() + "comment/del";
    }

    /**
     * 提交评论
     */
    public static String URL_ADD_COMMENT() {
        return get_smapi_host_api() + "comment/add";
    }

    /**
     * 取消收藏
     */
    public static String URL_CANCEL_COLLECT() {
        return get_smapi_host_api() + "favorite/cancel";
    }

    /**
     * 检查收藏状态
     */
    public static String CHECK_FAVOR() {
        // Ends with "?", so the caller appends query pairs without adding its own question mark.
        return get_smapi_host_api() + "favorite/check?";
    }

    /**
     * 获取下载列表城市列表
     */
    public static String URL_DOWNLOAD_LIST() {
        // Trailing slash; a further segment is expected from the caller.
        return get_smapi_host_api() + "download/manager/";
    }

    /**
     * 获取下载城市的景点列表
     */
    public static String URL_DOWNLOAD_SCENIC_LIST() {
        // Trailing slash as well. It is distinct from URL_DOWNLOAD_SCENIC, which uses the
        // "scenic/zips/" prefix.
        return get_smapi_host_api() + "download/get_scenic_list/";
    }

    /**
     * 获取城市的景点列表
     */
    public static String URL_DOWNLOAD_SCENIC() {
        // Trailing slash; the caller completes the path.
        return get_smapi_host_api() + "scenic/zips/";
    }

    /**
     * 检测App升级
     */
    public static String URL_CHECK_UPDATE() {
        return get_smapi_host_api() + "app/upgrade_v3";
    }

    /*************************** 地图 ---start*********************************************/

    /**
     * 搜索周边地点
     */
    public static String URL_MAP_SEARCH() {
        // The map endpoints share the "gmap/" prefix, except URL_MAP_PLAN_PATH.
        return get_smapi_host_api() + "gmap/places";
    }

    /**
     * 地图搜索提示
     */
    public static String URL_MAP_SEARCH_HINT() {
        return get_smapi_host_api() + "gmap/place/search/autocomplete";
    }

    /**
     * 地图搜索详细位置信息
     */
    public static String URL_MAP_SPOT_DETAIL() {
        // Trailing slash; a place identifier is appended by the caller.
        return get_smapi_host_api() + "gmap/place/";
    }

    /**
     * 规划路线
     */
    public static String URL_MAP_PLAN_PATH() {
        // Has no "gmap/" prefix and ends with "?", so the caller appends the query string
        // directly.
        return get_smapi_host_api() + "directions?";
    }

    /*************************** 地图 ---end*********************************************/
    /*************************** 钱包充值 充值记录 ---start*********************************************/

    /**
     * 分享
     */
    public static String URL_APP_SHARE() {
        return get_smapi_host_api() + "app/share";
    }


    /**
     * 分享统计
     */
    public static String URL_APP_SHARE_ADD() {
        // Carries a "v1/" version prefix, unlike URL_APP_SHARE above.
        return get_smapi_host_api() + "v1/flower/is_share";
    }

    /**
     * 获取充值产品列表
     */
    public static String URL_PURSE_RECHARGE_DATA() {
        // Token-suffixed like URL_USER_INFO; the caller appends the access token.
        return get_smapi_host_api() + "purse/recharge/data?access_token=";
    }

    /**
     * 获取充值记录
     */
    public static String URL_GET_PURSE_LOGS() {
        return get_smapi_host_api() + "purse/recharge/logs?access_token=";
    }

    /**
     * 获取我的钱包
     */
    public static String URL_GET_PURSE() {
        return get_smapi_host_api() + "purse/user?access_token=";
    }

    /**
     * 领取红包
     */
    public static String URL_MEMBER_GETFREE() {
        // Shares the "member/" prefix with URL_MEMBER_SHARE but takes no token suffix here.
        return get_smapi_host_api() + "member/get_free/page";
    }

    /**
     * 获取红包
     */
    public static String URL_RED_PACKETS() {
        return get_smapi_host_api() + "advertisement/red_packet_advertisement";
    }

    /**
     * 分享获得的钱包
     */
    public static String URL_MEMBER_SHARE() {
        // Ends at "access_token=" for direct token concatenation.
        return get_smapi_host_api() + "member/share/page?access_token=";
    }

    /**
     * 增加充值记录
     */
    public static String URL_PURSE_RECHARGE_ADD() {
        return get_smapi_host_api() + "recharge/add";
    }

    /**
     * 获取分享奖励
     */
    public static String URL_GIVE_BONUSES() {
        return get_smapi_host_api() + "app/share/give_bonuses";
    }

    /*************************** 钱包充值 充值记录 ---end*********************************************/


    /***********************************  登入登出   --start  *********************************************/
    /**
     * 登录
     */
    public static String URL_LOGIN() {
        // Ends with "type/", so a login type segment is appended by the caller.
        return get_smapi_host_api() + "user/login/type/";
    }

    /**
     * 发送找回密码信息
     */
    public static String URL_SEND_FORGET_PASS_INFO() {
        return get_smapi_host_api() + "user/forget_password";
    }

    /**
     * 活动分享
     */
    public static String URL_ACTIVITY_SHARE() {
        // Built on URL_APP_SHARE and so inherits its host choice, giving for example host +
        // "api/app/share?from=share_activity". Appending further parameters needs "&", not "?".
        return URL_APP_SHARE() + "?from=share_activity";
    }

    /**
     * 检查扫码状态
     */
    public static String URL_CHECK_PAY() {
        // Trailing slash after "scenic/"; the caller appends the rest of the path.
        return get_smapi_host_api() + "scenic/";
    }

    /**
     * 发送支付信息
     */
    public static String URL_PAY() {
        // Versioned order-creation path; the other payment methods below use different prefixes.
        return get_smapi_host_api() + "order/created_order/v8";
    }

    /**
     * 发送礼物支付信息
     */
    public static String URL_GIFT_PAY() {
        return get_smapi_host_api() + "v4/gifts_order/pay";
    }

    /**
     * 发送会员支付信息
     */
    public static String URL_PAYLHHY() {
        return get_smapi_host_api() + "member_vip_order/created_order/v1";
    }


    /**
     * 检查发送支付信息
     */
    public static String URL_CHECK_WEIXIN_PAY() {
        // Ends at "out_trade_no=", so the caller appends the trade number.
        return get_smapi_host_api() + "order/get_order_info?out_trade_no=";
    }

    /**
     * 检查会员支付信息
     */
    public static String URL_CHECK_WEIXIN_PAYmember_order() {
        // Same out_trade_no suffix pattern, but on the member_vip path used for membership orders.
        return get_smapi_host_api() + "member_vip/member_order?out_trade_no=";
    }


    /**
     * 获取我的订单列表
     */
    public static String URL_MYORDER() {
        return get_smapi_host_api() + "order/get_user_order_v3";
    }

    /**
     * 我的订单城市
     */
    public static String URL_ORDER_CITY() {
        return get_smapi_host_api() + "user/order_contain_scenic";
    }

    /**
     * 订单详情
     */
    public static String URL_ORDERDETAIL() {
        // Versioned "_v2" detail path, paired with URL_MYORDER's "_v3" list path.
        return get_smapi_host_api() + "order/get_order_detail_v2";
    }

    /**
     * 优惠券
     */
    public static String URL_MINE_COUPONLIST() {
        return get_smapi_host_api() + "order/getCoupons";
    }

    /**
     * 我的判断自己是否分享
     */
    public static String URL_GET_SHARE() {
        // Shares the "v1/member_unlock/" prefix with URL_MEMBER_INFO and URL_MEMBER_UNLOCK.
        return get_smapi_host_api() + "v1/member_unlock/share";
    }

    /**
     * 兑换优惠券
     */
    public static String URL_EXCHANGE_COUPON() {
        // Trailing slash; a coupon code segment is appended by the caller.
        return get_smapi_host_api() + "coupon/";
    }

    /**
     * 达人列表
     */
    public static String URL_GOOD_PEOPLE() {
        return get_smapi_host_api() + "talent/talents";
    }

    /**
     * 红包广告
     */
    public static String URL_RED_PACKET() {
        // Path text is kept exactly as the server expects it, including its spelling.
        return get_smapi_host_api() + "activity/code_red_pacet/info";
    }

    /**
     * 主页广告
     */
    public static String URL_MAIN_ACTIVITY() {
        return get_smapi_host_api() + "advertisement/before_login_advertisement";
    }


    /**
     * 获取偏好调查
     */
    public static String URL_GET_SURVEY() {
        // Trailing slash; a further segment is appended by the caller.
        return get_smapi_host_api() + "survey/index/";
    }

    /**
     * 提交偏好调查
     */
    public static String URL_SET_SURVEY() {
        return get_smapi_host_api() + "survey/save";
    }

    /**
     * 获取购物车列表
     */
    public static String URL_GET_SHOPPING_CART() {
        // Token-suffixed; URL_GET_SHOPPING_CART_COUNT follows the same pattern.
        return get_smapi_host_api() + "order/getTrolleys?access_token=";
    }

    /**
     * 获取购物车数量
     */
    public static String URL_GET_SHOPPING_CART_COUNT() {
        return get_smapi_host_api() + "order/getTrolleyCount?access_token=";
    }

    /**
     * 添加购物车
     */
    public static String URL_ADD_SHOPPING_CART() {
        return get_smapi_host_api() + "order/addTrolley";
    }

    /**
     * 删除购物车
     */
    public static String URL_DELETE_SHOPPING_CART() {
        return get_smapi_host_api() + "order/delTrolley";
    }

    /**
     * 使用优惠券
     */
    public static String URL_CHECK_DISCOUNT() {
        return get_smapi_host_api() + "order/useCoupon";
    }

    /**
     * 统计国家
     */
    public static String URL_COUNT_COUNTRY() {
        // The query already fixes action=3 and leaves action_name= open, so the caller appends
        // only the name value.
        return get_smapi_host_api() + "client/action/stats?action=3&action_name=";
    }

    /**
     * 登录活动
     */
    public static String URL_LOGIN_ACTIVITY() {
        return get_smapi_host_api() + "activity/login_activity/info";
    }


    /**
     * 激活码
     */
    public static String ACTIVATE_URL() {
        // Three activation paths exist with different prefixes (none, "v2/", "v1/"), each its own
        // endpoint.
        return get_smapi_host_api() + "activation_code/activation";
    }

    /**
     * 激活码页面
     */
    public static String ACTIVATE_NEW_URL() {
        return get_smapi_host_api() + "v2/activation/activation";
    }

    /**
     * 校验激活码
     */
    public static String CHECK_ACTIVATE_URL() {
        return get_smapi_host_api() + "v1/activation/check_code";
    }

    /**
     * FM音频列表
     */
    public static String FMAUDIO() {
        // Path segments here keep their mixed case, such as "FmAudio/Index", and are sent as
        // written.
        return get_smapi_host_api() + "FmAudio/Index";
    }

    public static String FMAUDIO_DETAIL() {
        // Lower-case "fm/" family of paths, distinct from the capitalised "FmAudio" and "FmAlbum"
        // ones.
        return get_smapi_host_api() + "Fm/Audio";
    }

    public static String FMALBUM() {
        return get_smapi_host_api() + "FmAlbum/Index";
    }

    public static String FMALBUM_DETAIL() {
        return get_smapi_host_api() + "fm/album_detail";
    }

    public static String FMMAIN() {
        return get_smapi_host_api() + "Fm/Home";
    }

    public static String LIKE() {
        // Same path as URL_DrawTalkComment_upvote_cnt; editing one leaves the other unchanged.
        return get_smapi_host_api() + "vote/add";
    }

    public static String URL_ADD_FM_COMMENT() {
        return get_smapi_host_api() + "FmComment/add";
    }

    public static String URL_COMMENT_FROM_ME() {
        // Same path as URL_COMMENT_NEW.
        return get_smapi_host_api() + "FmComment/from_me";
    }

    public static String URL_COMMENT_TO_ME() {
        return get_smapi_host_api() + "FmComment/to_me";
    }

    public static String URL_AUDIO_COMMENT_LIST() {
        return get_smapi_host_api() + "FmComment/index";
    }

    public static String URL_I_DIGG_LIST() {
        // URL_I_DIGG_LIST and URL_DIGG_ME_LIST use the vote paths "from_me" and "to_me", mirroring
        // the FmComment pair above.
        return get_smapi_host_api() + "vote/from_me";
    }

    public static String URL_DIGG_ME_LIST() {
        return get_smapi_host_api() + "vote/to_me";
    }


    public static String URL_MESSAGE_LIST() {
        return get_smapi_host_api() + "tips/index";
    }


    public static String URL_AI_RECOGNIZE_PLANT() {
        return get_smapi_host_api() + "flower/recognize";
    }

    public static String URL_AI_RECOGNIZE_PLANT_V1() {
        // "v1/" variant of the plant recognition path above; both are kept as separate methods.
        return get_smapi_host_api() + "v1/flower/recognize";
    }

    public static String URL_AI_RECOGNIZE_TEXT() {
        // The three OCR paths differ only in their final segment.
        return get_smapi_host_api() + "ocr/recognize";
    }

    public static String URL_AI_RECOGNIZE_TEXT_BY_CODE() {
        return get_smapi_host_api() + "ocr/recognize_by_code";
    }

    public static String URL_AI_RECOGNIZE_TEXT_BY_QR_CODE() {
        return get_smapi_host_api() + "ocr/recognize_by_qr_code";
    }

    public static String URL_MESEUM_LIST() {
        return get_smapi_host_api() + "museum/index";
    }

    public static String URL_EXHIBIT_DETAIL() {
        return get_smapi_host_api() + "museum/poi";
    }

    public static String URL_AI_RECOGNIZE_NEW() {
        // Uses the "ai2/" prefix, separate from URL_AI_RECOGNIZE's "ai/recognize".
        return get_smapi_host_api() + "ai2/recognize";
    }

    public static String URL_SCENIC_STORY() {
        return get_smapi_host_api() + "FmAudio/story";
    }

    public static String URL_LISTEN_AREA() {
        return get_smapi_host_api() + "fm/channel";
    }

    public static String URL_SEARCH() {
        return get_smapi_host_api() + "search/run";
    }

    public static String URL_SEARCH_NEW() {
        // Versioned "v4/" search path alongside the unversioned "search/run".
        return get_smapi_host_api() + "v4/search/search";
    }

    public static String URL_MEMBER_INFO() {
        return get_smapi_host_api() + "v1/member_unlock/info";
    }

    public static String URL_MEMBER_UNLOCK() {
        return get_smapi_host_api() + "v1/member_unlock/unlock";
    }


    public static String URL_SEARCH_PRODUCT() {
        return get_smapi_host_api() + "search/scenic_product_search";
    }

    public static String URL_FM_HOME_V2() {
        return get_smapi_host_api() + "fm/homev2";
    }

    public static String URL_FM_CLIST() {
        return get_smapi_host_api() + "fm/clist";
    }

    public static String URL_VIDEO_LIST() {
        return get_smapi_host_api() + "VodAudio/index";
    }

    public static String URL_VIDEO_DETAIL() {
        return get_smapi_host_api() + "vod/audio";
    }

    public static String URL_FEEDBACK_LIST() {
        return get_smapi_host_api() + "Advice/index";
    }

    public static String URL_SEND_FEEDBACK() {
        return get_smapi_host_api() + "Advice/ask";
    }


    //－－－－－－一张图接口－－－－－－－


    public static String URL_HOME() {
        return get_smapi_host_api() + "page/home";
    }


    public static String URL_MUSEUM() {
        // "page534/" and "page/" are different path prefixes, so similar-looking methods here
        // target different endpoints.
        return get_smapi_host_api() + "page534/museum2";
    }

    public static String URL_MUSEUM_DETAIL() {
        return get_smapi_host_api() + "page/museum_scenic";
    }

    public static String URL_MUSEUM_LIST() {
        return get_smapi_host_api() + "page/museum_list";
    }

    public static String URL_BOWEN_LIST() {
        return get_smapi_host_api() + "page/bowen";
    }

    public static String URL_SHOW_LIST() {
        return get_smapi_host_api() + "page/zhanlan";
    }

    public static String URL_SHOW_DETAIL() {
        // Same path as URL_SHOW_COMMENT and URL_SCENIC_COMMENT.
        return get_smapi_host_api() + "page534/zhanlan_detail";
    }

    public static String URL_GET_CITY_INFO2() {
        // Numbered variants 2 and 3 of the city info path, each a separate endpoint from
        // URL_GET_CITY_INFO.
        return get_smapi_host_api() + "areas/get_city_info2";
    }

    public static String URL_GET_CITY_INFO3() {
        return get_smapi_host_api() + "areas/get_city_info3";
    }

    public static String URL_GET_ABROAD_CITY_INFO() {
        return get_smapi_host_api() + "areas/get_abroad_city_info";
    }

    public static String URL_GET_ABROAD_CITY_INFO2() {
        return get_smapi_host_api() + "areas/get_abroad_city_info2";
    }

    public static String URL_GET_COUNTRY_INFO() {
        return get_smapi_host_api() + "areas/get_abroad_country_info";
    }

    public static String URL_GET_COUNTRY_INFO2() {
        return get_smapi_host_api() + "areas/get_abroad_country_info2";
    }

    public static String URL_MINE_PAGE() {
        return get_smapi_host_api() + "page/my";
    }

    public static String URL_MUSEUM_LIST_AI() {
        return get_smapi_host_api() + "museum/index2";
    }

    public static String URL_SCENIC_BASE_INFO() {
        // Same path as URL_COMMENT_LIST.
        return get_smapi_host_api() + "simpleScenic/home2";
    }

    public static String URL_SPOT_DETAIL() {
        return get_smapi_host_api() + "guider/scenic";
    }

    public static String URL_GUIDER_HOME() {
        return get_smapi_host_api() + "guider/home";
    }

    public static String URL_TUAN_DETAIL() {
        return get_smapi_host_api() + "groupon/detail";
    }

    public static String URL_COURSE_DETAIL() {
        return get_smapi_host_api() + "course/detail";
    }

    public static String URL_CHAPTER_DETAIL() {
        return get_smapi_host_api() + "course_audio/detail";
    }

    public static String URL_COURSE_PAY() {
        // This order path and URL_COURSE_COIN_PAY differ only by the trailing "2" in
        // "unifiedorder2".
        return get_smapi_host_api() + "groupon2/unifiedorder";
    }

    public static String URL_COURSE_COIN_PAY() {
        return get_smapi_host_api() + "groupon2/unifiedorder2";
    }

    public static String URL_COURSE_HOME() {
        return get_smapi_host_api() + "course/home";
    }

    public static String URL_COURSE_ORDER() {
        // Uses "course_order2/" for the list but "course_order/" for the detail in
        // URL_COURSE_ORDER_DETAIL.
        return get_smapi_host_api() + "course_order2/index";
    }

    public static String URL_COURSE_ORDER_DETAIL() {
        return get_smapi_host_api() + "course_order/detail";
    }

    public static String URL_MY_DATA() {
        return get_smapi_host_api() + "my/data";
    }

    public static String URL_COURSE_LIST() {
        return get_smapi_host_api() + "course/all";
    }

    public static String URL_BAO_LIST() {
        return get_smapi_host_api() + "treasure/index";
    }

    public static String URL_BAO_LIST_BY_DATE() {
        // Paged variant of the treasure list; URL_PAINTING_LIST_BY_DATE uses the same "load_page"
        // suffix under "draw_talk/".
        return get_smapi_host_api() + "treasure/load_page";
    }

    public static String URL_HOME_NEW() {
        return get_smapi_host_api() + "page534/home";
    }

    public static String URL_ADD_COMMENT_COURSE() {
        return get_smapi_host_api() + "course/course_comment_add";
    }

    public static String URL_COURSE_COMMENT_LIST() {
        return get_smapi_host_api() + "course/course_comment";
    }

    public static String URL_COURSE_COMMENT_LIST_TUAN() {
        return get_smapi_host_api() + "groupon/course_comment";
    }

    public static String URL_GIVE_COUPON() {
        return get_smapi_host_api() + "members/appstore_review_coupons";
    }

    // 艺术文创接口
    public static String URL_PAINTING_LIST() {
        return get_smapi_host_api() + "draw_talk/index";
    }

    public static String URL_PAINTING_LIST_BY_DATE() {
        return get_smapi_host_api() + "draw_talk/load_page";
    }

    // 博物馆类型
    public static String URL_MUSEUM_TYPE() {
        // Shares the "page534/museum_list" path, while URL_MUSEUM_LIST uses "page/museum_list".
        return get_smapi_host_api() + "page534/museum_list";
    }

    // 展览消息
    public static String URL_EXHIBITON_MSG() {
        return get_smapi_host_api() + "page534/zhanlan_list";
    }

    // 展览消息
    public static String URL_EXHIBITON_MSG_NEW() {
        // Separate "exhibition/" endpoint, distinct from URL_EXHIBITON_MSG's page534 path.
        return get_smapi_host_api() + "exhibition/cate_list";
    }

    //一键登录获取
    public static String URL_FASTLOGIN_TOKEN() {
        return get_smapi_host_api() + "user/one_key_login";
    }

    public static String URL_COMMENT_ADD() {
        return get_smapi_host_api() + "ScenicComment/add";
    }

    public static String URL_COMMENT_LIST() {
        // Same path as URL_SCENIC_BASE_INFO; comment data comes from that scenic home endpoint.
        return get_smapi_host_api() + "simpleScenic/home2";
    }

    public static String URL_COMMENT_MORE() {
        return get_smapi_host_api() + "ScenicComment/index";
    }

    public static String URL_COMMENT_EXHIBITION() {
        return get_smapi_host_api() + "page534/zhanlan_comment";
    }

    public static String URL_COMMENT_NEW() {
        // Same path as URL_COMMENT_FROM_ME.
        return get_smapi_host_api() + "FmComment/from_me";
    }


    public static String URL_NEWDATA_SEARCH() {
        return get_smapi_host_api() + "scenic/search/tags2";
    }

    public static String URL_SEARCH_INIT() {
        return get_smapi_host_api() + "v1/search/tag";
    }

    public static String URL_SHOW_COMMENT() {
        // Same path as URL_SHOW_DETAIL and URL_SCENIC_COMMENT.
        return get_smapi_host_api() + "page534/zhanlan_detail";
    }

    public static String URL_SCENIC_COMMENT() {
        return get_smapi_host_api() + "page534/zhanlan_detail";
    }

    public static String URL_PRAISE() {
        return get_smapi_host_api() + "ScenicComment/upvote_cnt";
    }

    public static String URL_EXHIBITION_COMMENT() {
        return get_smapi_host_api() + "page534/zhanlan_comment_add";
    }

    public static String URL_MORE_PIC() {
        // Same path as URL_IMG_SHOW.
        return get_smapi_host_api() + "page534/zhanlan_comment_imgs";
    }


    public static String URL_reverse_geo() {
        return get_smapi_host_api() + "areas/reverse_geo";
    }


    public static String get_ip_area_info() {
        // Versioned "v4/area/" path; the other area lookups use "areas/".
        return get_smapi_host_api() + "v4/area/get_ip_area";
    }

    public static String URL_SHOW_NEARBY_SCENIC() {
        return get_smapi_host_api() + "explain/recommend_scenic";
    }

    public static String URL_impression() {
        return get_smapi_host_api() + "destination/home";
    }

    public static String URL_topic_add() {
        return get_smapi_host_api() + "destination/add_topic";
    }

    public static String URL_topic_detail() {
        return get_smapi_host_api() + "destination/topic_detail";
    }

    public static String URL_topic_list() {
        return get_smapi_host_api() + "destination/topic_list";
    }

    public static String URL_my_topic_reply() {
        return get_smapi_host_api() + "destination/my_topic_list";
    }

    public static String URL_topic_reply() {

        // Topic reply path under "destination/", separate from the DestinationComment reply in
        // COMMENT_REPLY.
        return get_smapi_host_api() + "destination/topic_reply";
    }

    public static String URL_upvote() {
        return get_smapi_host_api() + "destination/topic_like";
    }

    public static String URL_DestinationComment_add() {
        return get_smapi_host_api() + "DestinationComment/add";
    }

    public static String URL_upvote_cnt() {
        return get_smapi_host_api() + "DestinationComment/upvote_cnt";
    }

    public static String URL_DEXHIBITION_LIST() {
        return get_smapi_host_api() + "destination/scenic";
    }

    public static String URL_DestinationComment_index() {
        // Same path as URL_DESTINATION_MORECOMMENT.
        return get_smapi_host_api() + "DestinationComment/index";
    }


    public static String URL_DESTINATION_MORECOMMENT() {
        return get_smapi_host_api() + "DestinationComment/index";
    }


    //返回条约地址，
    public static String URL_AGREE() {

        // The package-name test runs before any APP_VEST test, so that package gets its page
        // whatever APP_VEST holds.
        if (AppUtils.getAppPackageName().equals("com.bratetra.lufugong")) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=110&app_id=165";
        } else if (BaseApplicationOld.APP_VEST == 8) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=110&app_id=164";
        } else if (BaseApplicationOld.APP_VEST == 55) {
            return "https://www.guideapp.example/xieyi/zsbwgxieyi.html";
        } else if (BaseApplicationOld.APP_VEST == 4) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=110&app_id=280";
        } else if (BaseApplicationOld.APP_VEST == 5) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=110&app_id=185";
        } else if (BaseApplicationOld.APP_VEST == 63) {
            return "https://www.guideapp.example/xieyi/nanjingpalacexieyi.html";
        } else if (BaseApplicationOld.APP_VEST == 555) {
            return "http://guideapp.example/xieyi/gjbwgxieyi.html";
        } else if (BaseApplicationOld.APP_VEST == 556) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=110&app_id=196";
        } else if (BaseApplicationOld.APP_VEST == 557) {
            return "https://www.guideapp.example/xieyi/fdgbwgxieyi.html";
        } else if (BaseApplicationOld.APP_VEST == 20) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=110&app_id=326";
        } else if (BaseApplicationOld.APP_VEST == 21) {
            return "http://guideapp.example/xieyi/sxdxieyi.html";
        } else if (BaseApplicationOld.APP_VEST == 99) {
            return "https://www.guideapp.example/xieyi/kanzhanlanxieyi.html";
        } else if (BaseApplicationOld.APP_VEST == 100) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=110&app_id=170";
        } else if (BaseApplicationOld.APP_VEST == 92) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=110&app_id=173";
        } else if (BaseApplicationOld.APP_VEST == 8) {
            return "https://www.guideapp.example/xieyi/gugongxieyi.html";
        } else if (BaseApplicationOld.APP_VEST == 1112) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=110&app_id=156";
        } else if (BaseApplicationOld.APP_VEST == 2222) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=110&app_id=331";
        } else if (BaseApplicationOld.APP_VEST == 2223) {
            return "https://www.guideapp.example/xieyi/kddyxieyi.html";
        } else if (BaseApplicationOld.APP_VEST == 2224) {
            return "https://www.guideapp.example/xieyi/zndzdyxieyi.html";
        } else if (BaseApplicationOld.APP_VEST == 2225) {
            return "http://guideapp.example/xieyi/sxlsbwgxieyi.html";
        } else {
            // Fallback page for any package and APP_VEST value not matched above.
            return "https://www.guideapp.example/xieyi/mjbxieyi.html";
        }


    }

    public static String URL_YSXY() {
        // Three package names are checked first, then APP_VEST in nearly the same order as
        // URL_AGREE. Where both use the shared page template, the same app_id appears with
        // article_id=99 here and article_id=110 in URL_AGREE.
        if (AppUtils.getAppPackageName().equals("com.ralrizo.ralrizo")) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=99&app_id=101";
        } else if (AppUtils.getAppPackageName().equals("com.jalvino.thailandtong")) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=99&app_id=129";
        } else if (AppUtils.getAppPackageName().equals("com.bratetra.lufugong")) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=99&app_id=165";
        } else if (BaseApplicationOld.APP_VEST == 8) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=99&app_id=164";
        } else if (BaseApplicationOld.APP_VEST == 4) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=99&app_id=280";
        } else if (BaseApplicationOld.APP_VEST == 5) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=99&app_id=185";
        } else if (BaseApplicationOld.APP_VEST == 55) {
            return "https://www.guideapp.example/xieyi/zsbwgyingsi.html";
        } else if (BaseApplicationOld.APP_VEST == 63) {
            //南京故宫隐私协议
            return "https://www.guideapp.example/xieyi/nanjingpalaceyinsi.html";
        } else if (BaseApplicationOld.APP_VEST == 555) {
            return "http://guideapp.example/xieyi/gjbwgyingsi.html";
        } else if (BaseApplicationOld.APP_VEST == 556) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=99&app_id=196";
        } else if (BaseApplicationOld.APP_VEST == 557) {
            return "https://www.guideapp.example/xieyi/fdgbwgyinsi.html";
        } else if (BaseApplicationOld.APP_VEST == 20) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=99&app_id=326";
        } else if (BaseApplicationOld.APP_VEST == 21) {
            return "http://guideapp.example/xieyi/sxdyingsi.html";
        } else if (BaseApplicationOld.APP_VEST == 99) {
            //看展览
            return "https://www.guideapp.example/xieyi/kanzhanlanyinsi.html";
        } else if (BaseApplicationOld.APP_VEST == 100) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=99&app_id=170";
        } else if (BaseApplicationOld.APP_VEST == 92) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=99&app_id=173";
        } else if (BaseApplicationOld.APP_VEST == 8) {
            return "https://www.guideapp.example/xieyi/gugongyingsi.html";
        } else if (BaseApplicationOld.APP_VEST == 1112) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=99&app_id=156";
        } else if (BaseApplicationOld.APP_VEST == 2222) {
            return "https://ss.guideapp.example/projects/yinsixieyi/yinsixieyi.html?article_id=99&app_id=331";
        } else if (BaseApplicationOld.APP_VEST == 2223) {
            return "https://www.guideapp.example/xieyi/kddyyinsi.html";
        } else if (BaseApplicationOld.APP_VEST == 2224) {
            return "https://www.guideapp.example/xieyi/zndzdyyinsi.html";
        } else if (BaseApplicationOld.APP_VEST == 2225) {
            return "http://guideapp.example/xieyi/sxlsbwgyinsi.html";
        } else if (BaseApplicationOld.APP_VEST == 1001) {
            // This value has a branch only here. In URL_AGREE the same APP_VEST falls to the
            // default agreement page.
            return "https://ss.guideapp.example/projects/h5-main/yinsixieyi/#/";
        } else {
            //默认隐私协议
            return "https://www.guideapp.example/xieyi/mjbyingsi.html";
        }


    }


    public static String URL_IMG_SCENIC() {
        return get_smapi_host_api() + "ScenicComment/imgs";
    }

    public static String URL_IMG_DESTINATION() {
        // Same path as URL_MEDIA_DESTINATION.
        return get_smapi_host_api() + "destination/media_list";
    }

    public static String URL_IMG_DESTINATION_CITY() {
        // "v1/destination_city/" path for city-level media, separate from the destination media
        // list.
        return get_smapi_host_api() + "v1/destination_city/img_video_list";
    }

    public static String URL_MEDIA_DESTINATION() {
        return get_smapi_host_api() + "destination/media_list";
    }

    public static String URL_IMG_SHOW() {
        return get_smapi_host_api() + "page534/zhanlan_comment_imgs";
    }

    public static String COMMENT_REPLY() {
        return get_smapi_host_api() + "DestinationComment/reply";
    }

    public static String URL_getShareUserInfo() {
        return get_smapi_host_api() + "members/getShareUserInfo";
    }

    public static String URL_BIND_PHONE_NEW() {
        return get_smapi_host_api() + "members/user_phone_bind";
    }

    public static String URL_Single_Activity() {
        return get_smapi_host_api() + "member_vip/config_status";
    }


    public static String URL_DrawTalkComment_index() {
        return get_smapi_host_api() + "DrawTalkComment/index";
    }

    public static String URL_DrawTalkComment_add() {
        return get_smapi_host_api() + "DrawTalkComment/add";
    }

    public static String URL_DrawTalkComment_reply() {
        return get_smapi_host_api() + "DrawTalkComment/reply";
    }

    public static String URL_DrawTalkComment_upvote_cnt() {
        // Same "vote/add" path as LIKE.
        return get_smapi_host_api() + "vote/add";
    }

    public static String URL_DrawTalk_collect() {
        // Same path as URL_TREASURE_COLLECT. It is one endpoint that handles both add and cancel.
        return get_smapi_host_api() + "favorite/add_cancel_favorite";
    }

    public static String URL_FmAlbum_detail() {
        return get_smapi_host_api() + "FmAlbum/detail";
    }

    public static String URL_DrawTalk_detail() {
        return get_smapi_host_api() + "draw_talk/detail";
    }


    public static String URL_TREASURE_COLLECT() {
        return get_smapi_host_api() + "favorite/add_cancel_favorite";
    }

    public static String URL_Treasure_detail() {
        // Capitalised "EverydayTreasure/" path, distinct from the lower-case "everyday_treasure/"
        // paths used by the URL_BAO_*_BY_TYPE methods.
        return get_smapi_host_api() + "EverydayTreasure/detail";
    }

    public static String URL_HDBS() {
        // Uses getHost directly, with no "api/". The "code=" sits after "#", so the appended code
        // is part of the fragment that the page reads in the browser and is not sent in the HTTP
        // request.
        return getHost() + "Public/projects/h5event/#/?code=";
    }

    public static String URL_PAINTING_TYPE() {
        return get_smapi_host_api() + "v1/draw_talk/type";
    }

    // 艺术文创接口
    public static String URL_PAINTING_LIST_BY_TYPE() {
        // Second version of the painting list keyed by type, alongside URL_PAINTING_LIST.
        return get_smapi_host_api() + "draw_talk/index_v2";
    }

    public static String URL_SHOW_COLLECT() {
        // Collection path under "page534/", unlike the "favorite/" collection paths.
        return get_smapi_host_api() + "page534/zhanlan_collect";
    }

    public static String URL_message_center() {
        return get_smapi_host_api() + "msg/center";
    }

    public static String URL_update_is_read() {
        return get_smapi_host_api() + "msg/read";
    }

    public static String URL_message_list() {
        return get_smapi_host_api() + "msg/list";
    }

    public static String URL_scenics_cate() {
        return get_smapi_host_api() + "scenics/scenics_cate";
    }


    public static String URL_destination_index() {
        return get_smapi_host_api() + "destination_comment/destination_index";
    }

    public static String URL_destination_comment() {
        // Points at the generic "comment/detail" path despite its destination-oriented name.
        return get_smapi_host_api() + "comment/detail";
    }

    public static String URL_all_index() {
        return get_smapi_host_api() + "destination_comment/all_index";
    }

    public static String URL_my_comment() {
        return get_smapi_host_api() + "member_comment/my_comment";
    }

    public static String URL_COLLECT_LIST_NEW() {
        // Versioned favorites list; URL_COLLECT_LIST keeps the older "favorite/list" path.
        return get_smapi_host_api() + "favorite/fav_list_v2";
    }


    public static String URL_COLLECT_TYPE() {
        return get_smapi_host_api() + "favorite/fav_type_list";
    }

    public static String URL_destination_comment_like() {
        return get_smapi_host_api() + "destination_comment/like";
    }

    public static String URL_destination_comment_reply() {
        return get_smapi_host_api() + "destination_comment/reply";
    }

    public static String URL_YJFK() {
        // Uses getHost directly with a "#/" fragment route, so there is no "api/" segment and no
        // null-application guard.
        return getHost() + "projects/h5-main/yjfk/#/";
    }

    public static String URL_ADVERTISEMENT() {
        return get_smapi_host_api() + "advertisement/boot_index";
    }

    public static String URL_INIT_APP() {
        return get_smapi_host_api() + "init_app/index";
    }

    public static String URL_INIT_HOME_TAB() {
        // Versioned "v2/init/" path, separate from URL_INIT_APP's "init_app/index".
        return get_smapi_host_api() + "v2/init/app_v2";
    }

    public static String URL_BAO_TYPE() {
        return get_smapi_host_api() + "everyday_treasure/get_everyday_treasure_type";
    }

    public static String URL_BAO_LIST_BY_TYPE() {
        // Paged list by type; URL_BAO_DETAIL_BY_TYPE shares the "everyday_treasure/" prefix.
        return get_smapi_host_api() + "everyday_treasure/get_everyday_treasure_page";
    }

    public static String URL_BAO_DETAIL_BY_TYPE() {
        return get_smapi_host_api() + "everyday_treasure/get_everyday_treasure_detail";
    }


    public static String URL_BAO_ALL_LIST() {
        return get_smapi_host_api() + "treasure/all_index";
    }

    public static String URL_PAINTING_ALL_LIST() {
        return get_smapi_host_api() + "draw_talk/all_index";
    }

    public static String URL_VIDEO_COMMENT_LIST() {
        // The three video comment methods share the "gold_tour/" prefix and differ only in their
        // final segment.
        return get_smapi_host_api() + "gold_tour/home_video_comment";
    }

    public static String URL_ADD_VIDEO_COMMENT() {
        return get_smapi_host_api() + "gold_tour/home_video_add_comment";
    }

    public static String URL_DIGG_VIDEO_COMMENT() {
        return get_smapi_host_api() + "gold_tour/home_video_comment_like";
    }

    public static String URL_PAY_TALK() {
        // URL_CHECK_PAY_TALK shares this "v1/tour_order_pay/" prefix, ending in "check_pay".
        return get_smapi_host_api() + "v1/tour_order_pay/pay";
    }

    //支付周边
    public static String URL_PAY_GOODS() {
        return get_smapi_host_api() + "v1/pass_port_order/app_pay";
    }


    //支付打赏
    public static String URL_PAY_REWARD() {
        return get_smapi_host_api() + "v2/tour_reward/app_pay";
    }

    // 支付研学订单
    public static String URL_PAY_RESEARCH() {
        return get_smapi_host_api() + "yx/research_order/pay";
    }

    // 支付导游专属语音助手
    public static String URL_PAY_GUIDE_VIP() {
        return get_smapi_host_api() + "v3/guide_vip/pay_order";
    }

    public static String URL_CHECK_PAY_TALK() {
        return get_smapi_host_api() + "v1/tour_order_pay/check_pay";
    }

    public static String DEFAULT_AUDIO_URL() {
        // From here on, methods return fixed absolute addresses that ignore getHost, the stored
        // host index and the null-application check.
        return "https://images.guideapp.example/default_welcome.mp3";
    }

    public static String URL_AR_HELP() {
        return "https://www.guideapp.example/Mobile/web/ar_help";
    }

    public static String URL_BISSNESS() {
        return "https://www.guideapp.example/index.php/App/Index/biz";
    }

    public static String URL_DOWNLOAD_AI() {
        return "https://guideapp.example/app/Index/direct_download";
    }

    public static String URL_JOIN_GOOD() {
        return "https://www.guideapp.example/index.php/Home/Talent/add_talent2";
    }

    public static String URL_LHHYSUCCs() {
        // Uses a different subdomain from every entry in hosts, so switching the host index does
        // not move it.
        return "https://tf.guideapp.example/Public/projects/h5-main/hyzx/#/result";
    }

    public static String URL_PAYREASON() {
        return "https://www.guideapp.example/App/Index/payReason.html";
    }

    public static String URL_SCENIC_DETAILL() {
        // A fixed API base with its own trailing slash, so the caller appends a scenic id. It is
        // not derived from get_smapi_host_api.
        return "https://smapi.guideapp.example/api/scenic/";
    }

    public static String URL_SCENIC_SHARE() {
        // Ends with "scenic_id/", so the id is appended as a path segment.
        return "https://www.guideapp.example/index.php/Mobile/Navigation/map_navigation/scenic_id/";
    }

    public static String URL_SERVICE() {
        return "https://www.guideapp.example/Home/Index/custom_service_im.html";
    }

    public static String URL_TRANSLATE() {
        // Points outside the app's own domain over plain http, unaffected by any host setting
        // here.
        return "http://op.juhe.cn/onebox/exchange/currency";
    }

}
