/*
 * Lets the user choose whether the real name or the nickname is shown to others, and edit the
 * nickname in a dialog. The incoming "smy_type", "smy_data" and "smy_data_2" extras fill the
 * screen. The two row click handlers and the dialog callback update showNameType and nickname.
 * Apply returns all three values under the same keys as an activity result, and the full name is
 * only displayed and passed back unchanged.
 */
package com.calberel.smy_guide.ui.family

import android.app.Activity
import android.content.Intent
import android.text.InputType
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.dialog.CustomEditInfoDialog
import com.calberel.smy_guide.R
import com.calberel.smy_guide.databinding.ActivityTourPersonalNameEditBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel

/**
 * 个人昵称编辑
 */
@Route(path = "/guide/path/NoviceTourPersonalNameEditActivity")
class NoviceTourPersonalNameEditActivity: BaseActivityEx<ActivityTourPersonalNameEditBinding, TourGuideViewModel>() {

    private var showNameType = 1 //1.真实名字 2.昵称
    /**
     * Holds the nickname that apply returns; the dialog's confirm callback updates it together
     * with its label.
     */
    internal var nickname = ""
    private var fullname = ""

    override fun initView() {
        mToolBarTitle.setText("对外展示名字")
    }

    override fun initData() {
        super.initData()
        // The extra defaults to 0, which replaces the field's initial 1. When the extra is absent,
        // the else branch highlights the nickname row while showNameType stays 0 until a row is
        // tapped.
        showNameType = intent.getIntExtra("smy_type", 0)
        nickname = intent.getStringExtra("smy_data") ?: ""
        fullname = intent.getStringExtra("smy_data_2") ?: ""
        binding.tvFullName.setText(fullname)
        binding.tvNickName.setText(nickname)
        // Each choice marks its own row with the highlighted background and the icon_select2
        // image, and marks the other row with the plain background and icon_select1. The row click
        // handlers below repeat the same pairing.
        if (showNameType == 1) {
            binding.llName.setBackgroundResource(R.drawable.common_shape_corner10_1bc76f_solid_white)
            binding.llNickName.setBackgroundResource(R.drawable.bg_white_oval10)
            binding.ivName.setImageResource(R.mipmap.icon_select2)
            binding.ivNickName.setImageResource(R.mipmap.icon_select1)
        } else {
            binding.llName.setBackgroundResource(R.drawable.bg_white_oval10)
            binding.llNickName.setBackgroundResource(R.drawable.common_shape_corner10_1bc76f_solid_white)
            binding.ivName.setImageResource(R.mipmap.icon_select1)
            binding.ivNickName.setImageResource(R.mipmap.icon_select2)
        }
        binding.tvUpdate.setOnClickListener {
            val dialog = CustomEditInfoDialog(
                    this,
                    "修改昵称",
                    nickname,
                    "昵称不能超过10个字",
                    "",
                    10,
                    InputType.TYPE_CLASS_TEXT
            )
            // Until this callback runs, the nickname and its label keep their earlier value.
            dialog.onConfirm = {
                binding.tvNickName.setText(it)
                nickname = it
            }
            dialog.show()
        }
        binding.llName.setOnClickListener {
            binding.llName.setBackgroundResource(R.drawable.common_shape_corner10_1bc76f_solid_white)
            binding.llNickName.setBackgroundResource(R.drawable.bg_white_oval10)
            binding.ivName.setImageResource(R.mipmap.icon_select2)
            binding.ivNickName.setImageResource(R.mipmap.icon_select1)
            showNameType = 1
        }
        binding.llNickName.setOnClickListener {
            binding.llName.setBackgroundResource(R.drawable.bg_white_oval10)
            binding.llNickName.setBackgroundResource(R.drawable.common_shape_corner10_1bc76f_solid_white)
            binding.ivName.setImageResource(R.mipmap.icon_select1)
            binding.ivNickName.setImageResource(R.mipmap.icon_select2)
            showNameType = 2
        }
        // Returns whatever showNameType holds, so a user who never taps a row gets back the type
        // that came in.
        binding.tvApply.setOnClickListener {
            val intent = Intent().apply {
                putExtra("smy_type", showNameType)
                putExtra("smy_data", nickname)
                putExtra("smy_data_2", fullname)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun getBinding(): ActivityTourPersonalNameEditBinding {
        return ActivityTourPersonalNameEditBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        val factory = TourGuideFactory.get(mContext)
        return ViewModelProvider(this, factory).get(TourGuideViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isDarkFont(): Boolean {
        return true
    }
}
