/*
 * Shows the same activation-code input layout as the other input dialog but validates in two steps
 * against an item. On confirm, onClick extracts the code from the input, sets
 * BaseApplication.paytype to 1 and calls ActivateManager.checkCode with the vipId, objId and
 * objType given through the setters. When the manager reports onCheckSuccess, the callback
 * extracts the code again from the input field and calls checkActivateCode with an empty second
 * argument. onSuccess or a UniversalCodeActivatedEvent then closes the dialog. EventBus
 * registration happens in onCreate and is undone in dismiss.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.manager.ActivateManager;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeActivatedEvent;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogScenicActivecode extends com.calberel.uiframework.widget.BaseDialog implements View.OnClickListener {

	private Button btn_cancel;
	private Button btn_confirm;
	//输入框默认内容
	private String msgContent = "";
	TextView etTipsTv;
	private EditText mInputEt;
	private String mInputString;
	private String activateCode = "";
	private ActivateManager activateManager;
	private Activity activity;

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    /**
     * Passed unchanged to checkCode; they stay null unless the setters are called before confirm.
     */
    private String vipId;
    private String objId;
    private String objType;
	public DialogScenicActivecode(Activity activity) {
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

                // Reads the input field rather than a stored value, so this callback relies on
                // onCreate having run and on the text not having changed since confirm.
                String activateCode = getActivateCode(mInputEt.getText().toString());

                activateManager.checkActivateCode(activateCode,"");

            }
        });
	}

    /**
     * Uses the same keyword order as the other dialog's parser, and content must not be null. The
     * fallback differs: the trimmed text must be entirely ASCII letters and digits and is returned
     * with nothing removed inside it, so "ab12 cd34" gives "" here.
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
        else if (Pattern.compile("^[A-Za-z0-9]+$").matcher(content.trim()).matches() ) {

            return content.trim();
        }
        else
        {
            return "";
        }
    }
	/**
	 * dynamicSms must not be null. A trimmed text of exactly eight characters whose first
	 * character is an ASCII letter or digit is returned whole without checking the other seven.
	 * Other text goes through the keyword list ending with "电子票" and gives "" when no keyword
	 * occurs.
	 */
	public static String getSMSActivateCode(String dynamicSms) {
		if (dynamicSms.equals("")) {
			return "";
		}
		if(dynamicSms.trim().length()==8 && Pattern.compile("[a-zA-Z0-9]").matcher(dynamicSms.trim().substring(0,1)).matches()){
            return dynamicSms.trim();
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
	 * Returns a fixed eight-character slice starting at the first ASCII letter or digit after
	 * index that still has eight characters before the end of str; only that first character is
	 * checked. Example: in "激活码为AB12CD34，" (13 characters, keyword at 0) the first match is 'A' at
	 * 4, and 4+8=12 fits, so "AB12CD34" is returned. If no letter or digit has eight characters
	 * after it, the loop ends and "" is returned.
	 */
	private static String getCode (int index, String str) {
        for (int i = index; i < str.length(); i++) {
        	String tmp = str.substring(i, i + 1);
        	// Logs every character examined, at error level.
        	XLog.e("lu","PPSSA=="+tmp);
			boolean isCOde = Pattern.compile("[a-zA-Z0-9]").matcher(tmp).matches();
			if (isCOde) {
                if(i+8<=str.length()) {
                    return str.substring(i, i + 8);
                }
			}
		}
        return "";
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
                String activateCode = getActivateCode(mInputEt.getText().toString());

                // Set before checkCode is called, on a static field readable by any code that uses
                // BaseApplication.
                BaseApplication.paytype=1;

                // Starts the first step; the activation step follows only through the
                // onCheckSuccess callback set up in the constructor.
                activateManager.checkCode(activateCode,vipId,objId,objType);
		}
	}
	@Override
	public void dismiss() {
		super.dismiss();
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
