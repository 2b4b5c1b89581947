/*
 * Holds the check-in count with two optional parts: a jump target and the share content for each
 * platform, all of them nullable.
 */
package com.bratetra.narration.bean

/**
 * 打卡数量（护照引导页）：打卡数、进度跳转信息、分享信息
 */
class ClockNumBean {
    var clock_num: String? = null
    var jump_info: JumpInfo? = null
    var share_info: ShareInfo? = null

    class JumpInfo {
        /**
         * Carries both a plain jump URL and a mini-program target given by appid, name and url.
         */
        var jump_url: String? = null
        var mini_program_appid: String? = null
        var mini_program_name: String? = null
        var mini_program_url: String? = null
    }

    class ShareInfo {
        var qq: Info? = null
        var wechat: Info? = null
        var wechat_moments: Info? = null
        var weibo: Info? = null

        class Info {
            var title: String? = null
            var icon: String? = null
            var url: String? = null
            var desc: String? = null
        }
    }
}
