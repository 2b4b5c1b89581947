/*
 * Shows an advertisement carousel whose items come either from the list cached in MainMMKV under
 * "position_advertisement" or from items passed directly to initBanner. Reading view inflates a
 * new binding into headerView, and this must happen before either init method runs. When the
 * optional GuiderExamConfig has is_open equal to 1, a tap first opens a tip dialog built from the
 * config. Without that config, a tap jumps straight to the item through
 * SmyJumpManager.jumpAdvertisement.
 */
package com.calberel.smy_basemodule.header

import android.app.Activity
import android.content.Context
import android.view.View
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.databinding.HomeCommonMenuBannerBinding
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.showDialogTipMust

/**
 * 首页通用菜单 图片广告轮播
 */
class CommonMenuBannerHeader(context: Context, val config: APPH5Dto.GuiderExamConfig? = null) {

    var context: Context

    lateinit var headerView: HomeCommonMenuBannerBinding
    var activity: Activity

    init {
        this.context = context
        activity = this.context as Activity
    }

    val view: View
        get() {
            headerView =
                HomeCommonMenuBannerBinding.inflate(activity.layoutInflater)
            return headerView.getRoot()
        }


    fun initAdvertisementBanner(type: String,hide_spacing:Boolean? =false) {
        val list = MainMMKV.get().getObject("position_advertisement")
        // The cached object is cast unchecked to a list of pages, and only the first page whose
        // key equals type is used; with no match or an empty list, initBanner is never called and
        // the views keep their inflated visibility.
        if (list != null && (list as List<AdvertisementBean>).isNotEmpty()) {
            for (page in list) {
                if (page.key == type) {
                    initBanner(page.items,hide_spacing)
                    break
                }
            }
        }
    }

    fun initBanner(data: List<AdvertisementBean.Item>?, hide_spacing:Boolean? =false) {
        if (data != null && data.isNotEmpty()) {
            headerView.adBanner.visibility = View.VISIBLE
            headerView.cltParent.visibility = View.VISIBLE
            // Only an explicit true hides the spacer, so both null and false leave it visible.
            headerView.space.visibility = if (hide_spacing==true) View.GONE else View.VISIBLE
            val adapter = CommonAdvertisementAdapter(data)
            headerView.adBanner.setAdapter(adapter)
            // A tap whose bannerItem is null is ignored.
            headerView.adBanner.setOnBannerListener { bannerItem: Any?, position: Int ->
                if (bannerItem != null) {
                    if (config?.is_open == 1) {
                        var title = config?.title
                        // When the config has no title, a fixed default title is used.
                        if (title == null) {
                            title = "温馨提示"
                        }
                        var yes = true
                        var cancel = false
                        // The first callback jumps to the ad only when is_force_jump is 0. The
                        // second opens a WeChat mini program using the config's name and path,
                        // where the !! cannot throw because is_open == 1 already proved config
                        // non-null.
                        context.showDialogTipMust(title, config?.content, "确认", "取消", yes, cancel, {
                            if (config?.is_force_jump==0) {
                                SmyJumpManager.jumpAdvertisement(bannerItem as AdvertisementBean.Item, context)
                            }
                        }, {
                            //跳转小程序
                            jumpMiniProgram(
                                context,
                                Commons.WEIXIN_ID,
                                config!!.mini_program_name,
                                config!!.path
                            )
                        }, 17)
                    } else {
                        SmyJumpManager.jumpAdvertisement(bannerItem as AdvertisementBean.Item, context)
                    }
                }
            }
        } else {
            // For empty data only the outer container is hidden; adBanner and space keep their
            // previous visibility, but they are not shown.
            headerView.cltParent.visibility = View.GONE
        }
    }

}
