/*
 * Drives a phone sign-up screen that turns into a rebind-phone screen when the launching intent
 * sets isRebindPhone. onCreate builds the UserViewModel before initView, because initView starts
 * by observing viewModel.userUpdate, and MsgManager is created after initView because it needs the
 * auth-code TextView. Requesting an SMS code goes through a captcha dialog and then MsgManager,
 * whose listener shows and hides a shared spinner dialog. The sign-up button either sends a user
 * update through the view model (rebind mode) or checks the form and posts a JSON sign-up request
 * through LiteHttp, saving the returned account and closing the screen on success.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.utils.CheckUtil;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_user.R;
import com.calberel.smy_user.presenter.manager.MsgManager;
import com.calberel.smy_user.presenter.manager.PicVerifycodeManager;
import com.calberel.smy_user.reponsitory.UserRepository;
import com.calberel.smy_user.request.userUpdateRequest;
import com.calberel.smy_user.ui.wight.dialog.DialogActiveLogin;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.calberel.smy_user.webservice.UserWebService;
import com.calberel.uiframework.widget.capcha.DialogCaptcha;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.bean.SignUpRequestBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.ex.SmyContextKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;

/**
 * The route path lets other modules open this screen through the router, and the caller may add
 * the boolean extra isRebindPhone and the string extra share_code.
 */
@Route(path = "/User/path/PhoneSignInActivity")
public class PhoneSignInActivity extends BaseActivity implements View.OnClickListener, CancelAdapt {
	private Activity activity;
	/**
	 * Flipped by the CheckBox click in onClick and set to true in initView; the sign-up check
	 * reads the separate checked flag instead.
	 */
	public boolean isAgree;
	public static final int SIGNIN_CODE = 1;
	private EditText mPhoneEt;
	private EditText mAuthCodeEt;
	/**
	 * Read once in onCreate. When true, initView hides the sign-up-only rows and the sign-up
	 * button sends a phone update instead of registering.
	 */
	private boolean isRebindPhone;
	private EditText mPasswordEt;
	private EditText mPasswordEt2;
	private ImageView mShowPWIv;
	private ImageView mShowPWIv2;
	private CheckBox mCheckBox;
	private TextView mSignInTv;
	private TextView mHaveIdTv;
	private TextView mAuthCodeTv;
	private ImageView mBackIv;
	private DialogUtil mDialogUtil;
	private TextView mAgreementTv;
	private EditText et_pic_verifycode;
	private ImageView iv_pic_verifycode;
	private PicVerifycodeManager picVerifycodeManager;
	private EditText et_invitecode;
    /**
     * Invite code from the launching intent's extras; initView copies it into the invite-code
     * field when it is present.
     */
    String share_code;
	private MsgManager msgManager;
	private ProgressDialog mProgressDialog_VeriCode;
	/**
	 * Agreement state drawn by the checkboxIv image. It starts false, so a new user must tap the
	 * image before sign-up gets past the agreement check.
	 */
	private boolean checked = false; //是否同意协议默认不同意
	private TextView tv_smyprotocol;
	private UserViewModel viewModel;
	private TextView tv_ty;
	private TextView tv_number;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the base activity can read it while it sets itself up.
		need_bar_white = true;
		super.onCreate(savedInstanceState);
		// Both repositories get Retrofit services built on the same API domain; the view model
		// must exist before initView, which observes its userUpdate data.
		viewModel = new UserViewModel(this,
				new UserRepository(RetrofitClient.getsInstance().create(
						UserWebService.class,BaseFactory.getSmyApiDomain())),
				new ComRepository(RetrofitClient.getsInstance().create(
						ComWebservice.class,BaseFactory.getSmyApiDomain())));
		isRebindPhone = getIntent().getBooleanExtra("isRebindPhone",false);
		setStatusBarLogin();
		setContentView(R.layout.activity_phone_sign_in);
		activity = this;
		picVerifycodeManager = new PicVerifycodeManager(this);
		mDialogUtil = new DialogUtil(activity, "请稍等");
		initView();
		// Created only after initView because it needs mAuthCodeTv, which initView looks up.
		msgManager = new MsgManager(activity, mAuthCodeTv);
		msgManager.setListener(new MsgManager.Listener() {
			@Override
			public void onHideDialog() {
				hideCodeSendingDialog();
			}

			@Override
			public void onShowDialog() {
				showCodeSendingDialog("正在发送验证码");
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// Request code 100 matches the country-picker navigation in initView; on RESULT_OK the
		// label rereads the area code from SmyContextKt rather than taking it from data.
		if(requestCode == 100 && resultCode == RESULT_OK){
			tv_number.setText(SmyContextKt.getCountryAreaCode());
		}
	}

	/**
	 * Default title shown in the agreement texts. initView may replace it based on
	 * BaseApplicationOld.APP_VEST, and it must do so before settv_smyprotocol builds its text.
	 */
	private String APPTITLE = "三毛游";

	private void initView() {
		initObsever();
		tv_number = findViewById(R.id.tv_number);
		tv_number.setText(SmyContextKt.getCountryAreaCode());
		tv_number.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the country picker for a result so onActivityResult can refresh the
				// area-code label.
				AppRouter.getInstance().build("/User/path/CountryNumberActivity")
						.navigation(PhoneSignInActivity.this,100);
			}
		});
		// The chain picks a title for a few APP_VEST values. Any other value keeps the default.
		if(BaseApplicationOld.APP_VEST == 5) APPTITLE="博物馆";
		else if(BaseApplicationOld.APP_VEST == 55) APPTITLE="超级博物馆";
		else if(BaseApplicationOld.APP_VEST == 63) APPTITLE="南京总统府";
		else if(BaseApplicationOld.APP_VEST == 77) APPTITLE="罗浮宫";
		else if(BaseApplicationOld.APP_VEST == 8) APPTITLE="故宫博物院";

		Bundle b = getIntent().getExtras();
		if (b != null && b.getString("share_code") != null) {
			share_code = b.getString("share_code");
		}
		View view = findViewById(R.id.activityRoot);
	// Attaches keyboard show and hide handling to the root layout.
	new KeyboardViewManager().doShowHide(view);
		et_pic_verifycode =  findViewById(R.id.et_pic_verifycode);
		mPhoneEt =  findViewById(R.id.et_phone_number);
		mAuthCodeEt =  findViewById(R.id.et_auth_code);
		mAuthCodeTv =  findViewById(R.id.tv_get_auth_code);
		tv_ty =  findViewById(R.id.tv_ty);
		mPasswordEt =  findViewById(R.id.et_password);
		mPasswordEt2 =  findViewById(R.id.et_password2);
		et_invitecode = findViewById(R.id.et_invitecode);
		mShowPWIv =  findViewById(R.id.iv_show_pw);
		mShowPWIv2 =  findViewById(R.id.iv_show_pw2);
		mCheckBox =  findViewById(R.id.checkbox);
		mSignInTv =  findViewById(R.id.tv_sign_up);
		mHaveIdTv =  findViewById(R.id.tv_have_id);
		mBackIv =  findViewById(R.id.iv_exit);
		mAgreementTv =  findViewById(R.id.tv_agree_norritec);
		iv_pic_verifycode =  findViewById(R.id.iv_pic_verifycode);
		tv_smyprotocol =  findViewById(R.id.tv_smyprotocol);
		// Runs after the APPTITLE choice above, so the agreement line includes the chosen title.
		settv_smyprotocol();
		iv_pic_verifycode.setOnClickListener(this);
		// Loads the first image captcha. Tapping the image in onClick reloads the same URL from
		// picVerifycodeManager.
		ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(), iv_pic_verifycode, DisplayImageOption.getRectangleImageOptions(0, 0, 0));

		mBackIv.setOnClickListener(this);
		mAuthCodeTv.setOnClickListener(this);
		mShowPWIv.setOnClickListener(this);
		mShowPWIv2.setOnClickListener(this);
		mCheckBox.setOnClickListener(this);
		mSignInTv.setOnClickListener(this);
		mHaveIdTv.setOnClickListener(this);
		mAgreementTv.setOnClickListener(this);

		// The CheckBox starts ticked and isAgree matches it, while the image-based checked flag
		// starts false. The two are toggled on their own.
		isAgree = true;
		mCheckBox.setChecked(true);
		if(share_code != null){
			et_invitecode.setText(share_code);
		}
		tv_ty.setText("同意"+APPTITLE);
		ImageView checkboxIv = findViewById(R.id.checkboxIv);
		checkboxIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap flips checked and swaps the drawable to match, so the image always
				// shows the flag's current value.
				checked = !checked;
				if (checked) {
					checkboxIv.setImageResource(R.drawable.ic_login_check_on);
				} else {
					checkboxIv.setImageResource(R.drawable.ic_login_check_off);
				}
			}
		});
		// Rebind mode hides the agreement footer and the sign-up-only rows and dividers, and
		// retitles the header, leaving the phone and SMS code inputs.
		if(isRebindPhone){
			findViewById(R.id.bottomLl).setVisibility(View.GONE);
			findViewById(R.id.rb_view1).setVisibility(View.GONE);
			findViewById(R.id.rb_rl1).setVisibility(View.GONE);
			findViewById(R.id.rb_rl2).setVisibility(View.GONE);
			findViewById(R.id.rb_view2).setVisibility(View.GONE);
			findViewById(R.id.rb_rl3).setVisibility(View.GONE);
			findViewById(R.id.rb_view3).setVisibility(View.GONE);
			((TextView)findViewById(R.id.tvone)).setText("改绑手机号");
			findViewById(R.id.tvtwo).setVisibility(View.GONE);
		}
	}
	private void initObsever() {
		// Bound to this activity's lifecycle. LOADING shows the shared LoadingDialog, and SUCCESS
		// and ERROR both dismiss it; on success an EventBus MessageEvent is posted and the screen
		// closes, on error the resource message is shown.
		viewModel.userUpdate.observe(this, resource -> {
			if(resource.status == Resource.Status.SUCCESS)
			{
				LoadingDialog.DDismiss();
				ToastUtils.showShort("改绑手机号成功");
				EventBus.getDefault().post(new MessageEvent(40001));
				finish();
			}else if(resource.status == Resource.Status.LOADING)
			{
				LoadingDialog.DShow(this);
			}else if(resource.status == Resource.Status.ERROR)
			{
				LoadingDialog.DDismiss();
				ToastUtils.showShort(resource.message);
			}
		});
	}

	/**
	 * Gates the SMS request behind a captcha dialog. Only DialogCaptcha.CODE_SUCCESS triggers the
	 * send, and any other result does nothing.
	 */
	private void showCaptcha(){
		DialogCaptcha dialogCaptcha = new DialogCaptcha(activity);
		dialogCaptcha.setResultInterface(new DialogCaptcha.ResultInterface() {
			@Override
			public void onResult(int result) {
				//成功后调用发送验证码接口
				if(result == DialogCaptcha.CODE_SUCCESS){
					String phone = mPhoneEt.getText().toString().trim();
					String pic_code = et_pic_verifycode.getText().toString().trim();
					// Sends a "reg" SMS code for the trimmed phone with the current area code and
					// a Unix time in seconds; for example 12,345,678 ms divided by 1000 gives
					// "12345".
					msgManager.getMsgCode(
							phone,
							1,
							System.currentTimeMillis() / 1000 + "",
							"reg",
							SmyContextKt.getCountryAreaCode()
							);
				}
			}
		});
		dialogCaptcha.show();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_pic_verifycode) {
			ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(), iv_pic_verifycode, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
		} else if (id == R.id.tv_get_auth_code) {
			String phone1 = mPhoneEt.getText().toString().trim();
			// Only checks that the phone field is not blank before showing the captcha. The
			// number's format is checked later, at sign-up.
			if (!TextUtils.isEmpty(phone1)) {
				showCaptcha();
			} else {
				ToastUtil.showLongToast("请输入手机号码");
			}
		} else if (id == R.id.iv_show_pw) {
			int inputType = mPasswordEt.getInputType();
			// An input type of exactly 129 switches the field to visible-password text, and any
			// other value switches it back to the password variation, so taps alternate between
			// the two.
			if (inputType == 129) {
				mShowPWIv.setImageResource(R.mipmap.icon_showpw);
				mPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			} else {
				mShowPWIv.setImageResource(R.mipmap.icon_notshowpw);
				mPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
		} else if (id == R.id.iv_show_pw2) {
			int inputType2 = mPasswordEt2.getInputType();
			if (inputType2 == 129) {
				mShowPWIv2.setImageResource(R.mipmap.icon_showpw);
				mPasswordEt2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			} else {
				mShowPWIv2.setImageResource(R.mipmap.icon_notshowpw);
				mPasswordEt2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
		} else if (id == R.id.checkbox) {
			isAgree = !isAgree;
		} else if (id == R.id.tv_sign_up) {
			// Rebind mode skips the agreement check and all field checks: it sends the trimmed
			// phone and SMS code with the current area code, and the result arrives through the
			// userUpdate observer.
			if(isRebindPhone){
				//改绑手机号
				userUpdateRequest request = new userUpdateRequest();
				request.setType(1);
				request.setTelephone(mPhoneEt.getText().toString().trim());
				request.setCaptcha(mAuthCodeEt.getText().toString().trim());
				request.setSend_type(1);
				request.setPhone_code(SmyContextKt.getCountryAreaCode());
				viewModel.userUpdate(request);
				return;
			}
			// Checks the image-based checked flag, not isAgree.
			if (!checked) {
				ToastUtils.showShort("请同意服务条款");
				return;
			}
			final String phone = mPhoneEt.getText().toString().trim();
			final String code = mAuthCodeEt.getText().toString().trim();
			final String pwd = mPasswordEt.getText().toString().trim();
			// Unlike the first password, the confirmation is not trimmed. For example, "abc123 "
			// in both fields gives pwd "abc123" and pwd2 "abc123 ", so they count as unequal.
			String pwd2 = mPasswordEt2.getText().toString();
			if (!pwd2.equals(pwd)) {
				ToastUtil.showTextToas(activity, R.string.pwd_must_be_equals);
				return;
			}
			// CheckUtil returns false for a number that is invalid for the chosen area code. No
			// toast is shown here, so any message has to come from CheckUtil.
			if (!CheckUtil.isPhoneNumber(this, phone,SmyContextKt.getCountryAreaCode())) {
				return;
			}
			if (code == null || code.length() == 0) {
				ToastUtil.showTextToas(activity, R.string.security_code_can_not_be_null);
				return;
			}
			if (pwd.length() == 0) {
				ToastUtil.showTextToas(activity, R.string.pwd_can_not_be_success);
				return;
			}
			// The trimmed password length must lie between 6 and 18, inclusive.
			if (pwd.length() < 6 || pwd.length() > 18) {
				ToastUtil.showTextToas(activity, R.string.pwd_must_be_six_to_eighty);
				return;
			}
			// Leading and trailing spaces were already trimmed away, so this only rejects spaces
			// inside the password.
			if (pwd.contains(" ")) {
				ToastUtil.showTextToas(activity, R.string.pwd_can_not_contain_space);
				return;
			}
			String url = APIURL.URL_SIGNUP();

			// The empty anonymous subclass keeps the LoginResponseBean type argument at runtime,
			// which the JSON request can use to parse the response.
			JsonAbsRequest<LoginResponseBean> jsonRequest = new JsonAbsRequest<LoginResponseBean>(url) {
			};
			jsonRequest.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<LoginResponseBean>() {
				@Override
				public void onStart(AbstractRequest<LoginResponseBean> request) {
					// Shows the wait dialog that onEnd dismisses.
					mDialogUtil.show();
				}

				@Override
				public void onSuccess(LoginResponseBean data, Response<LoginResponseBean> response) {
					if (data != null) {
						// Only error code "1" counts as success. Any other code shows the server's
						// error message, and a null body is ignored without feedback.
						if (data.getErrorCode().equals("1")) {
							// The whole response is posted first, then the account bean below,
							// after the account has been saved, so subscribers see two separate
							// events.
							EventBus.getDefault().post(data);
							// getData picks the temporary-success message only while the clock is
							// before the fixed cutoff in that method.
							if (getData()) {
								ToastUtil.showTextToas(activity, R.string.register_success_temp);
							} else {
								ToastUtil.showTextToas(activity, R.string.register_success);
							}

							AccountInfoBean bean = data.getResult();
							//保存用户信息
							AccountInfoBean account = bean;
							SharedPreference.setUserInfo(account);
							// Stores type 0 alongside the saved account info.
							SharedPreference.saveType(0);
							try {
								EventBus.getDefault().post(bean);
							} catch (Exception e) {
								e.printStackTrace();
							}
							finish();
						} else {
							ToastUtil.showTextToas(activity, data.getErrorMsg());
						}
					}
				}

				@Override
				public void onFailure(HttpException e, Response<LoginResponseBean> response) {
					XLog.i("注册返回数据==","arrrris=ff="+response);
					// Looks for the error code 4003 fragment in the response text; a match shows
					// the DialogActiveLogin dialog, and any other failure goes to
					// BaseHttpManager's shared error handling.
					if (response.toString().contains("errorCode\":4003")) {
						new DialogActiveLogin(activity).show();
					} else {
						BaseHttpManager.dealErrorResponse(activity, response.toString());
					}
				}

				@Override
				public void onEnd(Response<LoginResponseBean> response) {
					// Runs after success or failure, so the wait dialog from onStart is always
					// closed.
					mDialogUtil.dismiss();
				}
			});
			String invitecode = et_invitecode.getText().toString();
			// The secret is built from the same "reg" tag, a time in seconds and the phone, like
			// the SMS request. The time here is taken fresh when the button is pressed.
			String secret = EncryptionManager.getSecret("reg",System.currentTimeMillis() / 1000+"",phone);
			// The invite code is sent as typed, untrimmed and possibly empty, together with the
			// area code chosen at submit time.
			SignUpRequestBean.Param param = new SignUpRequestBean.Param(code, phone, pwd,invitecode,secret,"1",SmyContextKt.getCountryAreaCode());
			jsonRequest.setHttpBody(new JsonBody(new SignUpRequestBean(param)));
			// Runs off the main thread. Results come back through the listener above.
			LiteHttpUtils.getInstance().executeAsync(jsonRequest);
		} else if (id == R.id.tv_agree_norritec) {
			String user_agreement = H5URLMMKV.get().getUser_agreement();
			WebActivity.open(activity, "", user_agreement, 0);
		} else if (id == R.id.tv_have_id) {
			// Opens the login screen and closes this one so the two do not stack.
			startActivity(activity, LoginNewActivity.class);
			finish();
		} else if (id == R.id.iv_exit) {
			KeyBoardUtil.hideSystemKeyBoard(activity);
			finish();
		}
    }

	/**
	 * Formats the current time to whole seconds, parses it back and compares it with the fixed
	 * cutoff string. It returns true only when now is earlier; lenient parsing turns hour 24 into
	 * midnight of the next day.
	 */
	private boolean getData() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date curDate = new Date(System.currentTimeMillis());//获取当前时间
		String str = formatter.format(curDate);

		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar c1 = Calendar.getInstance();
		Calendar c2 = Calendar.getInstance();
		try {
			c1.setTime(format.parse(str));
			c2.setTime(format.parse("2016-05-27 24:00:00"));
		} catch (ParseException e) {
			System.err.println("格式不正确");
		}
		int result = c1.compareTo(c2);
		return result < 0;
	}

	/**
	 * Overload that builds an explicit Intent for the given class and starts it with this
	 * activity.
	 */
	public void startActivity(@NonNull Context context, @NonNull Class<?> classAct) {
		Intent intent = new Intent(context, classAct);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases MsgManager and clears the field. A later listener callback would find
		// msgManager null.
		msgManager.onDestroy();
		msgManager = null;
	}

	public void showCodeSendingDialog(String msg) {
		// Created once and reused, so repeated sends update the message on the same dialog.
		if (mProgressDialog_VeriCode == null) {
			mProgressDialog_VeriCode = new ProgressDialog(this);
			mProgressDialog_VeriCode.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		}
		mProgressDialog_VeriCode.setMessage(msg);
		mProgressDialog_VeriCode.setCancelable(true);
		mProgressDialog_VeriCode.show();
	}

	public void hideCodeSendingDialog() {
		// Only dismisses a dialog that exists and is showing, so calling it before the first show
		// does nothing.
		if (mProgressDialog_VeriCode != null && mProgressDialog_VeriCode.isShowing()) {
			mProgressDialog_VeriCode.dismiss();
		}
	}

	/**
	 * Builds the agreement line from five appended pieces, with both document names clickable.
	 * Calling it again would append the text a second time.
	 */
	private void settv_smyprotocol() {
		SpannableString spannableString = new SpannableString("我已阅读" + APPTITLE);
		SpannableString sss2 = new SpannableString("用户协议");
		SpannableString sss3 = new SpannableString("和");
		SpannableString sss4 = new SpannableString("隐私政策");
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(@NonNull View widget) {
				openWebActivity(H5URLMMKV.get().getUser_agreement());
			}

			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				super.updateDrawState(ds);
				// Draws the link in the highlight color and removes the default underline.
				ds.setColor(getResources().getColor(R.color.text_wheel_checked));
				ds.setUnderlineText(false);
			}
		};
		ClickableSpan clickableSpan2 = new ClickableSpan() {
			@Override
			public void onClick(@NonNull View widget) {
				// Opens the privacy document URL from H5URLMMKV, while the first span opens the
				// user agreement URL.
				openWebActivity(H5URLMMKV.get().getPrivacy_agreement());
			}

			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(getResources().getColor(R.color.text_wheel_checked));
				ds.setUnderlineText(false);
			}
		};
		sss2.setSpan(clickableSpan, 0, sss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sss4.setSpan(clickableSpan2, 0, sss4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv_smyprotocol.append(spannableString);
		tv_smyprotocol.append(sss2);
		tv_smyprotocol.append(sss3);
		tv_smyprotocol.append(sss4);
		tv_smyprotocol.append(new SpannableString("，并同意协议内容"));
		// Without LinkMovementMethod the ClickableSpans would not receive taps.
		tv_smyprotocol.setMovementMethod(LinkMovementMethod.getInstance());
	}
	/**
	 * Opens the URL in WebActivity with an empty title.
	 */
	protected void openWebActivity(String url) {
		WebActivity.open(this, "", url, 0);
	}
}
