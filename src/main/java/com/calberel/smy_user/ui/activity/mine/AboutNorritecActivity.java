/*
 * About screen that shows the app name from the manifest meta-data "APP_NAME", a contact block
 * built from the cached APPH5Dto in H5URLMMKV, and the version name. Each missing contact field
 * gets a fallback text. Tapping either phone number opens the dialer through call. Two tap
 * counters act as hidden switches: six taps on the debug icon flip the stored debug preference,
 * and the twelfth tap on the logo opens HighActivity.
 */
package com.calberel.smy_user.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.calberel.smy_basemodule.common.dto.APPH5Dto;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

/**
 * 关于页面 Activity
 */
public class AboutNorritecActivity extends BaseActivity {

    private TextView mTitle;
    private ImageView mBackIv;
    private TextView mVersonCodeTv;
    private Activity activity;
    int clickLogoTime=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        need_bar_white = true;
        super.onCreate(savedInstanceState);
        activity=this;
        // Resets the shared static tap counter on every creation, so taps made on an earlier visit
        // do not count toward the six.
        APIURL.ISDEBUG_CLICKTIME = 0;
        setContentView(R.layout.activity_about_norritec);
        initView();
    }


    /**
     * 初始化View
     */
    private void initView() {
        mTitle = findViewById(R.id.tv_title);
        mBackIv = findViewById(R.id.iv_exit);

        // When the meta-data is missing, the title falls back to the string resource and tv_name
        // keeps its layout text.
        String metaDataInApp = MetaDataUtils.getMetaDataInApp("APP_NAME");

        if(metaDataInApp!=null){
            TextView into = findViewById(R.id.tv_name);
            into.setText(metaDataInApp);
            mTitle.setText("关于" + metaDataInApp);
        }else {
            mTitle.setText(R.string.about_norritec);
        }

        //设置视图
        TextView lxtvv = findViewById(R.id.tv_lx);

        APPH5Dto aHDto = (APPH5Dto) H5URLMMKV.get().getObject("KEYAPPH5Dto");
        // With no cached dto, the contact TextView is left as the layout defines it.
        if(aHDto!=null){
            String callPhone;

            if(aHDto.getCompany_number()==null){
                callPhone = "020-00000000 (工作时间) ";
            }else {
                callPhone = aHDto.getCompany_number();
            }

            // SpanUtils applies each setClickSpan to the segment appended just before it, so only
            // the two number texts are clickable.
            SpanUtils.with(lxtvv)
                    .append("【联系方式】\n")
                    .append("官网网站：")
                    .append( aHDto.getOfficial_website()==null?"www.company.example \n":aHDto.getOfficial_website()+"\n")
                    .append( "联系电话：")
                    .append( callPhone+"\n")
                    .setClickSpan(Color.parseColor("#1BC76F"), true, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dials only the text before "(", so a value like "123 (hours)"
                            // becomes "123 ".
                            if(callPhone.contains("(")){
                                String phoneStr = callPhone.substring(0, callPhone.indexOf("("));
                                call(phoneStr);
                            }else {
                                call(callPhone);
                            }

                        }
                    })
                    .append("客服电话：")
                    .append( aHDto.getContact_number()==null?"13800000000 \n":aHDto.getContact_number()+"\n")
                    .setClickSpan(Color.parseColor("#1BC76F"), true, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the same fallback as the displayed text, so the dialed number
                            // matches what is shown, minus the newline.
                            String phoneStr = aHDto.getContact_number()==null?"13800000000":aHDto.getContact_number();
                            call(phoneStr);
                        }
                    })
                    .append( "新浪微博：")
                    .append( (aHDto.getSina_weibo()==null?"":aHDto.getSina_weibo())+"\n")
                    .append( "微信关注：")
                    .append( (aHDto.getWechat_follow()==null?"":aHDto.getWechat_follow())+"\n")
                    .append( "微信客服号：")
                    .append((aHDto.getContact_wechat()==null?"":aHDto.getContact_wechat())+"\n")
                    .create();

        }

        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mVersonCodeTv = findViewById(R.id.tv_version_code);
        mVersonCodeTv.setText("V" + AppUtil.getVersionName());

        findViewById(R.id.iv_isdebug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                APIURL.ISDEBUG_CLICKTIME += 1;
                // On the sixth tap the counter returns to 0 and the preference flips; the toast
                // names the mode switched to, so a true preference turns off and reports "发布".
                if (APIURL.ISDEBUG_CLICKTIME >= 6) {
                    APIURL.ISDEBUG_CLICKTIME = 0;
                    boolean userPreferenceIsdebug = SharedPreference.getUserPreferenceIsdebug();
                    String env = "发布";
                    if (userPreferenceIsdebug) {
                        env = "发布";
                    } else {
                        env = "测试";
                    }
                    SharedPreference.setUserPreferenceIsdebug(!userPreferenceIsdebug);
                    ToastUtil.showLongToast(activity, "已切换为" + env + "模式");
                }
            }
        });

        mVersonCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        findViewById(R.id.iv_logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickLogoTime+=1;
                // Compares with == 12, so only the twelfth tap opens HighActivity; the counter is
                // never reset, so later taps do nothing until the activity is created again.
                if(clickLogoTime==12){
                    startActivity(new Intent(AboutNorritecActivity.this, HighActivity.class));
                }
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call; any failure
     * to start it, such as no dialer app, is printed and ignored.
     */
    private void call(String phoneStr) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneStr));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
