/*
 * Shows a dialog where the user types an activation code, and holds static helpers that pull such
 * a code out of free text such as an SMS. On confirm, onClick runs the typed text through
 * getActivateCode. That method finds a keyword and hands its position to getCode, which collects
 * the letters and digits that follow. The result goes with the scenic id to
 * ActivateManager.checkActivateCode. The dialog closes when the manager reports onSuccess or when
 * a UniversalCodeActivatedEvent arrives on the main thread. Registration with the default EventBus
 * happens in onCreate and is undone in dismiss.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ActivateManager;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeActivatedEvent;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogInputActivecode extends com.calberel.uiframework.widget.BaseDialog implements View.OnClickListener {

	private Button btn_cancel;
	private Button btn_confirm;
	//输入框默认内容
	private String msgContent = "";
	TextView etTipsTv;
	private String mInputString;
	private String activateCode = "";
	/**
	 * Sent to checkActivateCode as a decimal string; if left at 0 it is sent as "0".
	 */
	private int scenicId = 0;
    public int getScenicId() {
        return scenicId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    private ActivateManager activateManager;
	private EditText mInputEt;
	private Activity activity;
	/**
	 * Builds the ActivateManager up front so its callback is ready before any confirm click;
	 * onSuccess closes the dialog through the overridden dismiss, which also unregisters from
	 * EventBus.
	 */
	public DialogInputActivecode(Activity activity) {
		super(activity, R.style.CustomDialogStyle);
		this.activity = activity;
		activateManager = new ActivateManager(activity);
        activateManager.setiActivate(new ActivateManager.IActivate() {
			//传值出口
            @Override
            public void onSuccess() {
                dismiss();
            }

            @Override
            public void onCheckSuccess() {

            }
        });
	}

    /**
     * Parses text typed into the dialog; content must not be null, since equals is called on it,
     * and an empty string gives "". Keywords are tried in a fixed order: "激活码为", then "凭证码",
     * "取票凭证码", "用激活码", "确认号" and finally "激活码". The first of these that occurs decides where
     * getCode starts reading. With no keyword at all, the text with all whitespace removed is
     * returned if it is only ASCII letters and digits, so "ab12 cd34" gives "ab12cd34" while
     * "ab-12" gives "".
     */
    public static String getActivateCode(String content) {
        if (content.equals("")) {
            return "";
        }
        int index = content.indexOf("激活码为");

        int indextmp = content.indexOf("取票凭证码");

        int indextmps = content.indexOf("用激活码");

        int indextmpss = content.indexOf("激活码");
        int indextmpssf = content.indexOf("确认号");
        int indextmpssff = content.indexOf("凭证码");


        if (index >= 0) {
            return  getCode(index, content);
        }
        if (indextmpssff >= 0) {
            return  getCode(indextmpssff, content);
        }
        else if (indextmp >= 0) {
            return getCode(indextmp, content);
        } else if (indextmps >= 0) {
            return getCode(indextmps, content);
        }
        else if (indextmpssf >= 0) {
            return getCode(indextmpssf, content);
        }
        else if (indextmpss >= 0) {
            return getCode(indextmpss, content);
        }
        else {

            String s = normalizeActivateCode(content);
            if (s.length() > 0 && s.matches("[A-Za-z0-9]+")) {
                return s;
            } else {
                return "";
            }
        }

    }
    /***
     * 点训后的短信会过滤激活码信息,如不含"_"验证返回信息
	 */
	public static String getSMSActivateCode(String dynamicSms) {
	    if (dynamicSms == null){
            return  "";
        }
		if (dynamicSms.equals("")) {
			return "";
		}
		//如果验证码中含有_,则不是激活码信息 返回
		if(dynamicSms.contains("_")){
		    return "";
        }
		//先看去掉所有空白后，是否本身就是标准激活码格式
		String truePureCode = tryExtractPureActivateCode(dynamicSms);
		if(!truePureCode.isEmpty()){
		    return truePureCode;
        }

		int index = dynamicSms.indexOf("激活码为");

		int indextmp = dynamicSms.indexOf("取票凭证码");

		int indextmps = dynamicSms.indexOf("用激活码");

		int indextmpss = dynamicSms.indexOf("激活码");
		int indextmpssf = dynamicSms.indexOf("确认号");
		int indextmpssff = dynamicSms.indexOf("凭证码");
        int indextmpssfff = dynamicSms.indexOf("电子票");

		if(index<0 && indextmp<0 && indextmps <0 && indextmpss <0 && indextmpssf<0 && indextmpssff<0 && indextmpssfff<0){
		    return "";
        }
		if (index>=0) {
            return  getCode(index, dynamicSms);
        }
		if (indextmpssff>=0) {
            return  getCode(indextmpssff, dynamicSms);
        }
		else if (indextmp>=0) {
            return getCode(indextmp, dynamicSms);
        } else if (indextmps>=0) {
            return getCode(indextmps, dynamicSms);
        }
		else if (indextmpssf>=0) {
            return getCode(indextmpssf, dynamicSms);
        }
		else if (indextmpss>=0) {
            return getCode(indextmpss, dynamicSms);
        }
        else if (indextmpssfff>=0) {
            return getCode(indextmpssfff, dynamicSms);
        }else{

            return "";
        }
	}

    /**
     * @description:去除空白字符后校验标准激活码
     */
    private static String tryExtractPureActivateCode(String raw){
        String trimmed = normalizeActivateCode(raw);
        int len = trimmed.length();
        if(len != 8 && len != 10 && len != 11){
            return "";
        }
        for(int i=0;i<len;i++){
            char c = trimmed.charAt(i);
            boolean ok = (c>='a'&&c<='z')
                    || (c>='A'&&c<='Z')
                    || (c>='0'&&c<='9');
            if(!ok){
                return "";
            }
        }
        return trimmed;
    }

    /**
     * @description:去除空白字符
     */
    private static String normalizeActivateCode(String raw){
        if(raw == null || raw.length() == 0){
            return "";
        }
        String trimmed = raw.trim();
        if(trimmed.length() == 0){
            return "";
        }
        StringBuilder sb = new StringBuilder(trimmed.length());
        for(int i=0;i<trimmed.length();i++){
            char c = trimmed.charAt(i);
            if(!Character.isWhitespace(c)){
                sb.append(c);
            }
        }
        return sb.toString();
    }
    /**
     * @description:激活码提取
     */
    private static String getCode (int index, String str) {
        StringBuilder stringBuilder = new StringBuilder("");
        int len = str.length();
        int incrementSkip = 1;
        for (int i = index; i < len; i += incrementSkip) {
            String word = str.substring(i, i + 1);
            if(Character.isWhitespace(word.charAt(0))){
                continue;
            }
            boolean isCode = Pattern.compile("[a-zA-Z0-9]").matcher(word).matches();
            if (isCode) {
                stringBuilder.append(word);
            } else if(stringBuilder.length()>0){
                return normalizeActivateCode(stringBuilder.toString());
            }
        }
        if(stringBuilder.length()>0){
           return normalizeActivateCode(stringBuilder.toString());
        }else{
            return "";
        }
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pairs with the unregister in dismiss so the subscriber method below receives events only
		// between creation and dismissal.
		EventBus.getDefault().register(this);
		setContentView(R.layout.dialog_input_activecode);
		TextView tv1 = findViewById(R.id.tv1);
		TextView tv2 = findViewById(R.id.tv2);
		tv1.setText(Html.fromHtml("1.激活码为<font color='#E2A71A'>8位数或11位数</font>，仅可使用在一台设备上"));
		tv2.setText(Html.fromHtml("2.输入时请注意区分<font color='#E2A71A'>数字0和字母o，以及数字1和字母l</font>！"));
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		setCanceledOnTouchOutside(false);
		etTipsTv = (TextView) findViewById(R.id.etTipsTv);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener(this);
		btn_confirm = (Button) findViewById(R.id.btn_confirm);
		btn_confirm.setOnClickListener(this);
		
		mInputEt = (EditText) findViewById(R.id.et_input_text);
		mInputEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint view shows only while the trimmed input is empty, so an input of only
                // spaces still counts as empty.
                mInputString = mInputEt.getText().toString().trim();
                if(mInputString.equals("")){
                    etTipsTv.setVisibility(View.VISIBLE);
                }else{
                    etTipsTv.setVisibility(View.GONE);
                }
            }
        });
		
		if (!msgContent.equals("")) {
			mInputEt.setText(msgContent);
		}
		
		try {
			setOnShowListener(new DialogInterface.OnShowListener() {
				
				@Override
				public void onShow(DialogInterface dialog) {
				}
			});
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();
		if (id == R.id.btn_cancel) {
				try {
					KeyBoardUtil.closeKeybord(mInputEt, activity);
				} catch (Exception e) {
					e.printStackTrace();
				}
				this.dismiss();
		} else if (id == R.id.btn_confirm) {
				try {
					KeyBoardUtil.closeKeybord(mInputEt, activity);
				} catch (Exception e) {
					e.printStackTrace();
				}
                // Uses the parser meant for typed text, not getSMSActivateCode, so a plain code of
                // any length passes through and the manager decides whether it is valid.
                String activateCode = getActivateCode(mInputEt.getText().toString());

                // scenicId is concatenated into its decimal string, e.g. 12 becomes "12".
                activateManager.checkActivateCode(activateCode,scenicId+"");
		}
	}
	@Override
	public void dismiss() {
		super.dismiss();
		// Unregisters after the window is dismissed; this path runs for the cancel button, the
		// manager's onSuccess and the activation event alike.
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UniversalCodeActivatedEvent event) {
		try {
			dismiss();
		} catch (Exception e) {
			
		}
	}
}
