/*
 * Builds the settings screen. It shows the app name, version, cache size, update dot and two
 * download switches, and sends each row tap to another screen, a web page, a confirm dialog or a
 * local action. initView wires the click handlers first, then fills the labels and restores the
 * switch states from the default SPUtils store, which each switch writes back to on every toggle.
 * The clear-cache row empties a named preference store, deletes the internal cache directory and
 * an external list folder, and prunes matching keys. Logout tears down the IM session, clears the
 * stored user state, posts CommonLoginStatusChange and finishes; an ExitEvent from EventBus also
 * finishes the screen.
 */
package com.calberel.smy_user.ui.activity.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseApplication
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.sharedpreferences.DataManager
import com.calberel.smy_basemodule.smenum.SmyVestEnum
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.SettingActivityBinding
import com.calberel.smy_user.presenter.manager.VersionManager
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.eventbean.ExitEvent
import com.bratetra.basecomponet.common.presenter.EventManager
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.visiable
import com.talnotro.tencent.tic.core.IMManager
import java.io.File
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/User/path/SettingActivity")
class SettingActivity : BaseActivityEx<SettingActivityBinding, UserViewModel>(),
    CancelAdapt {

    /**
     * Name of a separate SPUtils store that the clear-cache row wipes entirely, while the default
     * store is only partly cleaned.
     */
    private val SP_NAME = "loyalty_rewards"

    override fun initToolBar() {
        mToolBarTitle.text = "设置"
    }

    override fun initView() {
        initOnClick()
        // The label is the fixed prefix followed by the manifest meta-data value stored under
        // APP_NAME.
        binding.tvAboutSmy.text = "关于" + MetaDataUtils.getMetaDataInApp("APP_NAME")
        // Logout and account safety are shown only while logged in, and this is read once here, so
        // the screen does not refresh if the login state changes while it is open.
        binding.tvLoginOut.visiable(SmuserManager.isLogin())
        binding.llSafety.visiable(SmuserManager.isLogin())
        // The elder-mode row text is overridden only when the cached APPH5Dto has an elder_app
        // with a non-empty page_name; otherwise the layout default stays.
        val dto = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
        if (dto != null && dto.elder_app != null && !dto.elder_app.page_name.isNullOrEmpty()) {
            binding.tvElder.text = dto.elder_app.page_name
        }
        // Any exception in this block, such as a failed package lookup, skips every later line in
        // it, so the version, cache size and red dot keep their layout defaults.
        try {
            val packageName: String = this.packageName//获取包名
            val packageManager: PackageManager = packageManager//获取包管理器
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName: String = packageInfo.versionName//获取版本名
            // For versionName 2.3.1 and versionCode 45 this gives "V2.3.1 (build:45）", which
            // closes with a full-width parenthesis.
            binding.mVersionTv.text =
                "V$versionName (build:${getAppVersionCode(this)}）"
            binding.mCacheTv.text = DataManager.getCacheSize(applicationContext.cacheDir)
            binding.redDot.visiable(Commons.hasNewUpdate)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The two switches use different defaults when nothing is stored: the mobile switch starts
        // off and the wifi switch starts on.
        val wifiDownload = SPUtils.getInstance().getBoolean("wifi_download", false)
        val wifiDownloadAuto = SPUtils.getInstance().getBoolean("wifi_download_auto", true)
        binding.switchMobileAuto.isChecked = wifiDownload
        binding.switchWifiAuto.isChecked = wifiDownloadAuto

        // The listeners are attached after the initial isChecked values are set, so restoring the
        // state does not write the same values back.
        binding.switchMobileAuto.setOnCheckedChangeListener { compoundButton, b ->
            SPUtils.getInstance().put("wifi_download", b)
        }
        binding.switchWifiAuto.setOnCheckedChangeListener { compoundButton, b ->
            SPUtils.getInstance().put("wifi_download_auto", b)
        }
    }

    fun initOnClick() {
        // The elder-mode row's visibility is tied to activity_status "1" only for the SMY_MAIN
        // vest; other vests keep the layout visibility.
        if (BaseApplicationOld.APP_VEST == SmyVestEnum.SMY_MAIN.vCode) {
            binding.llMode.visiable(BaseApplication.activity_status == "1")
        }

        binding.llMode.setOnClickListener {
            val dialog = SmyTipNewSmallDialog(
                this,
                "切换「长辈极简版」",
                "文字按钮更大，更清晰\n操作流程简单，更易用\n长辈使用，更轻松",
                "确认",
                "取消"
            )
            dialog.show()

            // Confirming stores smy_elder as true in MainMMKV, posts the message event and closes
            // this screen; no cancel handler is set here.
            dialog.onConfirm = {
                MainMMKV.get().saveObject("smy_elder", true)
                EventBus.getDefault().post(MessageEvent(10017))

                finish()
            }
        }
        binding.llGrszView.setOnClickListener {
            // Unlike the account-safety route below, this navigation passes a
            // LoginNavigationCallbackImpl.
            AppRouter.getInstance()
                .build("/User/path/PersonalSettingsActivity")
                .navigation(this, LoginNavigationCallbackImpl())
        }
        binding.llGysmy.setOnClickListener {
            open(this, AboutNorritecActivity::class.java)
        }
        binding.llYszc.setOnClickListener {
            openWebActivity(H5URLMMKV.get().getPrivacy_agreement())
        }
        binding.llYhxy.setOnClickListener {
            openWebActivity(H5URLMMKV.get().getUser_agreement())
        }
        binding.llAiYhxy.setOnClickListener {
            // The page opens only when a URL is stored under AI_SERVICE_URL.
            val aiUrl = SPUtils.getInstance().getString("AI_SERVICE_URL")
            if (aiUrl != null) {
                openWebActivity(aiUrl)
            }
        }
        binding.llSafety.setOnClickListener {
            AppRouter.getInstance()
                .build("/User/path/AccountSafetyActivity")
                .navigation(this)
        }
        binding.llJcgx.setOnClickListener {
            VersionManager(this).checkUpdate(this, false)
        }
        binding.llQlhc.setOnClickListener {

            // The whole named store is cleared, and permiss_storage is reset to false in the
            // default store.
            SPUtils.getInstance(SP_NAME).clear()
            SPUtils.getInstance().put("permiss_storage", false);

            // This recursively deletes the entire internal cacheDir, including the directory
            // itself; the deleteFolderFile call below then runs on the same path.
            clearWebViewCache()

            //删除图片视频等缓存
            DataManager.deleteFolderFile(applicationContext.cacheDir.toString(), false);
            try {
                // The size is read after deletion, so the label shows whatever remains.
                binding.mCacheTv.text = DataManager.getCacheSize(applicationContext.cacheDir)
                //删除景区列表缓存文件
                val parent = this.getExternalFilesDir("cache")!!.absolutePath
                DataManager.deleteFolderFile("${parent}/scenic_list/", false);
                //删除从前的文件缓存
                var sp: Map<String, *>? = SPUtils.getInstance().all
                if (sp != null) {
                    for (key in sp.keys) {
                        // The match is a substring test anywhere in the key, so "old_scenic_3" is
                        // removed just like "museum_1".
                        if (key.contains("museum_") || key.contains("scenic_")) {
                            SPUtils.getInstance().remove(key)
                        }
                    }
                }

                //弹出清理完成Toast
                ToastUtil.showLongToast(this, R.string.clear_cache_success);

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.llGrxx.setOnClickListener {
            // The URL is opened only when the key holds a non-null string.
            val dto = (H5URLMMKV.get().getObject("personal_information_inventory_url") as String?)
            if (dto != null) {
                WebActivity.open(this, "", dto, 0)
            }
        }
        binding.llGxqd.setOnClickListener {
            val dto =
                (H5URLMMKV.get().getObject("third_party_information_sharing_inventory_url") as String?)
            if (dto != null) {
                WebActivity.open(this, "", dto, 0)
            }
        }
        binding.tvLoginOut.setOnClickListener {
            // Errors while tearing down IM are swallowed so the local logout below always runs.
            try {
                val imManager = IMManager.getInstance()
                if (imManager != null) {
                    imManager.trtcCloud?.stopLocalAudio()
                    // 退出IM群组。
                    imManager.quitIMGroup(null)
                    // 登出IM系统。
                    imManager.logout(null)
                }
            } catch (e: Exception) {
            }
            // Stored vip info is cleared and the session logged out before the mine count update,
            // the certification reset and the login-change broadcast.
            MyDataMMKV.get().saveObject(MyDataMMKV.vip_info, null)
            SmuserManager.logOut()
            EventManager.updateMineNum()
            Constants.isCertification = false

            EventBus.getDefault().post(CommonLoginStatusChange())
            finish()
        }
    }

    /**
     * 打开
     */
    fun open(activity: Activity, c: Class<*>?) {
        val it = Intent(activity, c)
        activity.startActivity(it)
    }

    /**
     * 获取当前本地apk的versionCode
     *
     * @param context
     * @return
     */
    fun getAppVersionCode(context: Context): String {
        // If the lookup fails this stays 0, so the label reads "build:0".
        var versionCode = 0
        try {
            versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: java.lang.Exception) {
        }
        return "$versionCode"
    }

    override fun getBinding() = SettingActivityBinding.inflate(layoutInflater)

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initVariableId() = 0

    override fun isEventBusOn() = true

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 222) {
            // An empty grantResults counts as a denial, just like an explicit refusal, and both
            // open the system page for allowing installs of unknown apps from this package.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 未授权时跳转到"安装未知应用"设置页
                val packageURI = Uri.parse("package:${mContext.packageName}")
                val intent = Intent(
                    android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    packageURI
                )
                // The assignment replaces any flags the intent already had instead of adding to
                // them.
                intent.flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                startActivityForResult(intent, 333)
            }
        }
    }

    /**

     * 清理app的内部缓存目录

     */

    fun clearWebViewCache() {
        val file = applicationContext.cacheDir.absoluteFile
        deleteFile(file)
    }

    /**
     * 递归删除 文件/文件夹
     *
     * @param file
     */
    fun deleteFile(file: File) {
        // Children are deleted before the directory itself, because java.io.File cannot delete a
        // directory that is not empty.
        if (file.exists()) {
            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                val files = file.listFiles()
                for (i in files.indices) {
                    val f = files[i]
                    deleteFile(f)
                }
            }
            // This also runs for plain files, where the second delete simply returns false.
            file.delete()
        }
    }

    /**
     * Any ExitEvent posted on EventBus closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: ExitEvent) {
        this.finish()
    }
}
