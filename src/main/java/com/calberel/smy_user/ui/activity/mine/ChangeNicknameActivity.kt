/*
 * Edits one text field of the user profile, chosen by the change_type extra: nickname,
 * introduction, emergency contact phone or distributor name. initParam reads the extras first.
 * initView then sets the title, length limit and hint for that type, ties a counter and a button
 * tint to the text, and on submit builds a userUpdateRequest. The isGuider flag picks both the
 * field names in that request and which ViewModel call and LiveData carry the result. On success
 * either observer dismisses the loading dialog, posts event 40001 and closes the screen.
 */
package com.calberel.smy_user.ui.activity.mine

import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_comlibrary.arch.Resource.Status
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ChangeNicknameBinding
import com.calberel.smy_user.request.userUpdateRequest
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/User/path/ChangeNicknameActivity")
class ChangeNicknameActivity : BaseActivityEx<ChangeNicknameBinding, UserViewModel>() {

    /**
     * Comes from the smy_from extra; true sends updates through userUpdateGuider with guider field
     * names, false sends them through userUpdate.
     */
    var isGuider = false
    var changeType = 0 // 1 :修改昵称，2：修改简介.3 修改应急联系人 4 分销商名称
    var changeTxt = ""

    /**
     * Runs before initView, which reads these three fields. Missing extras fall back to false, 0
     * and an empty string, and with change_type 0 no when branch in initView or on submit matches.
     */
    override fun initParam() {
        super.initParam()
        isGuider = intent.getBooleanExtra("smy_from", false)
        changeType = intent.getIntExtra("change_type",0)
        changeTxt = intent.getStringExtra("smy_name")?:""
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ChangeNicknameBinding = ChangeNicknameBinding.inflate(layoutInflater)

    override fun initView() {
        // Each branch caps the input with a LengthFilter. Only type 3 also switches the keyboard
        // to digits, and only type 2 makes the counter visible here.
        when (changeType) {
            1 -> {
                mToolBarTitle.text = "修改昵称"
                binding.etName.filters = arrayOf<InputFilter>(LengthFilter(10)) //最大10
                binding.etName.hint = "请输入昵称"
            }
            2 -> {
                mToolBarTitle.text = "修改简介"

                binding.etName.filters = arrayOf<InputFilter>(LengthFilter(200)) //最大200
                binding.tvCount.visiable()
                binding.tvCount.text = "0/200"
                binding.etName.hint = "请输入个人简介"
            }
            3 -> {
                mToolBarTitle.text = "修改应急联系人"
                binding.etName.filters = arrayOf<InputFilter>(LengthFilter(11)) //最大11
                binding.etName.inputType = InputType.TYPE_CLASS_NUMBER
                binding.etName.hint = "请输入应急联系人电话号码"
            }
            4 -> {
                mToolBarTitle.text = "修改分销商名称"
                binding.etName.filters = arrayOf<InputFilter>(LengthFilter(10)) //最大10
                binding.etName.hint = "请输入分销商名称"
            }
        }

        // The preset text is put in before the TextWatcher is added below, so the counter and the
        // active button tint are set by hand here; a 7-character nickname shows 7/200.
        if (changeTxt.isNotEmpty()) {
            binding.etName.setText(changeTxt)
            binding.tvCount.text = changeTxt.length.toString() + "/200"
            binding.tvSum.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
        }

        BaseActivityEx.showSoftInputFromWindow(this, binding.etName)
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(edit: Editable) {
                // The counter always uses 200 as its total, whatever limit the type set; five
                // typed characters read 5/200.
                binding.tvCount.text = edit.length.toString() + "/200"
                // The tint tracks raw, untrimmed emptiness, so text made only of spaces looks
                // submittable but is rejected on click.
                if (edit.toString().isNotEmpty()) {
                    binding.tvSum.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                } else {
                    binding.tvSum.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
                }
            }
        })
        binding.tvSum.setOnClickListener {
            // Blank or whitespace-only text is refused with a toast for the current type. Text
            // that passes is sent untrimmed, so " Tom " goes out with its spaces.
            if (binding.etName.text.toString().trim() == "") {
                when (changeType) {
                    1 -> {
                        ToastUtil.showLongToast("昵称不可为空")
                    }
                    2 -> {
                        ToastUtil.showLongToast("个人简介不可为空")
                    }
                    3 -> {
                        ToastUtil.showLongToast("应急联系人不可为空")
                    }
                    4 -> {
                        ToastUtil.showLongToast("分销商名称不可为空")
                    }
                }
                return@setOnClickListener
            }
            val requestData = userUpdateRequest()
            // Maps the screen type to the request type: nickname and emergency phone both send
            // type 2, introduction sends 5 and distributor name sends 4. For guiders, nickname and
            // introduction fill nickname and guider_introduce; for everyone else they fill
            // nick_name and autograph.
            when (changeType) {
                1 -> {
                    requestData.type = 2
                    if (isGuider) {
                        requestData.nickname = binding.etName.text.toString()
                    } else {
                        requestData.nick_name = binding.etName.text.toString()
                    }
                }
                2 -> {
                    requestData.type = 5
                    if (isGuider) {
                        requestData.guider_introduce = (binding.etName.text.toString())
                    } else {
                        requestData.autograph = binding.etName.text.toString()
                    }
                }
                3 -> {
                    requestData.type = 2
                    requestData.emergency_telephone = binding.etName.text.toString()
                }
                4 -> {
                    requestData.type = 4
                    requestData.fx_name = binding.etName.text.toString()
                }
            }

            // Only the matching LiveData observed below receives the result of this call.
            if (isGuider) {
                viewModel.userUpdateGuider(requestData)
            } else {
                viewModel.userUpdate(requestData)
            }

        }
        // Guider result; only SUCCESS and ERROR act here, and this observer never shows the
        // loading dialog.
        viewModel.userUpdateGuider.observe(this, Observer {
            Log.i("userUpdateGuider", "userUpdateGuider status: ${it.status}-=code=${it.code}")
            when (it.status) {
                Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    // Event 40001 is broadcast before finish so other subscribers can refresh;
                    // this class's own onEvent also reacts to it.
                    EventBus.getDefault().post(MessageEvent(40001))
                    finish()
                }
                Status.ERROR -> {
                    // A null message becomes empty toast text.
                    showToast(it.message ?: "")
                    LoadingDialog.DDismiss()
                }
                else -> {
                }
            }
        })
        // Non-guider result. SUCCESS, ERROR and LOADING have an effect here. SUCCESS follows the
        // same dismiss, broadcast and finish order as the guider path.
        viewModel.userUpdate.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    EventBus.getDefault().post(MessageEvent(40001))
                    finish()
                }
                Status.LOADING -> {
                    LoadingDialog.DShow(this)
                }
                Status.ERROR -> {
                    showToast(it.message ?: "")
                    LoadingDialog.DDismiss()
                }
                else -> {
                }
            }
        })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        val eventId = event.eventId
        when (eventId) {
            // 40001 is the id the update observers post on success; receiving it reruns
            // initData().
            40001 -> initData()
            else -> {
            }
        }
    }

}
