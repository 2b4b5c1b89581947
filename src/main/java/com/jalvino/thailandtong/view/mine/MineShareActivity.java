/*
 * Shows two promotional texts and their links, which ShareManager.getFreeUse fetches and delivers
 * through FreeUseInterface into fields that onClick later reads. Sharing needs a stored login,
 * checked on every click against SharedPreferencesUtil; without one it sends the user to
 * LoginActivity. The second link opens in WebActivity with no login check. Until the fetch
 * succeeds both urls are null, and a tap only repeats the request.
 */
package com.jalvino.thailandtong.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.LoginAccountInfo;
import com.jalvino.thailandtong.bean.response.MemberGetfreeBean;
import com.jalvino.thailandtong.manager.ShareManager;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.ShareUtil;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.calberel.smy_basemodule.ui.activity.WebActivity;

/**
 * 我的分享
 */
public class MineShareActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private TextView mTitle;
    private ImageView mBackIv;
    private TextView mSaveTv;
    public static final int CHANGE_NICK = 1004;
    private TextView tv_share_friends;
    private ShareUtil shareUtil;
    private TextView tv_joinin_activity;
    private ShareManager shareManager;
    private String share_free_use_url;
    private String good_comment_return_url;
    public TextView tv_share_content;
    public TextView tv_join_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_mine_share);
        shareManager = new ShareManager(mContext);
        shareManager.setFreeUseInterface(new ShareManager.FreeUseInterface() {
            @Override
            public void onGetSuccess(MemberGetfreeBean bean) {
                // Fills the text views and keeps both urls for onClick; they stay null until this
                // callback runs.
                tv_share_content.setText(bean.getResult().getShare_free_use_info());
                tv_join_content.setText(bean.getResult().getGood_comment_return_info());
                share_free_use_url = bean.getResult().getShare_free_use_url();
                good_comment_return_url = bean.getResult().getGood_comment_return_url();
            }
        });
        initView();
        // Called only after initView, because the callback writes to tv_share_content and
        // tv_join_content, which initView assigns.
        shareManager.getFreeUse();
    }
    private void initView() {
        // 上下文
        mContext = this;
        // 标题绑定
        mTitle = this.findViewById(R.id.tv_title);
        // 返回绑定
        mBackIv = this.findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(this);
        // 设置标题
        mTitle.setText(R.string.mine_usesmy_nopay);
        // 保存绑定
        mSaveTv = this.findViewById(R.id.tv_right);
        // This screen has no right-hand action, so the shared title bar's button is hidden.
        mSaveTv.setVisibility(View.GONE);
        tv_share_friends = this.findViewById(R.id.tv_share_friends);
        tv_share_friends.setOnClickListener(this);

        tv_joinin_activity = this.findViewById(R.id.tv_joinin_activity);
        tv_joinin_activity.setOnClickListener(this);

        tv_share_content = this.findViewById(R.id.tv_share_content);
        tv_join_content = this.findViewById(R.id.tv_join_content);
    }
    @Override
        public void onClick(View v) {

        // The stored login is read on every click, including back, so the check reflects a login
        // that just finished in LoginActivity.
        LoginAccountInfo info = SharedPreferencesUtil.getUserInfo();
        boolean isLogin = isLogin(info);

        // The first switch only gates the share button: without a login it toasts, opens
        // LoginActivity and returns before the action switch below runs.
        switch (v.getId()) {
            case R.id.tv_share_friends:// 未登录---跳转登录
                if (!isLogin) {
                    ToastUtil.showShortToast(mContext, R.string.please_login_first);
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    startActivity(loginIntent);
                    return;
                }
                break;
        }
        // 操作
        switch (v.getId()) {
            // 返回
            case R.id.iv_exit:
                finish();
                break;
            case R.id.tv_share_friends:// 分享给朋友
                // A null url means getFreeUse has not succeeded yet; the tap re-requests it and
                // does nothing else, so the user must tap again once it arrives.
                if (share_free_use_url == null) {
                    shareManager.getFreeUse();
                    break;
                }
                LogUtil.i("ycc","asdfaiqq==" + share_free_use_url);
                shareUtil = new ShareUtil(this);
                // The shared link is the server-provided share_free_use_url rather than a fixed
                // address.
                shareUtil.shareGiveBonuses("以前逛景点都是拍拍拍，现在才知道原来景区可以这么玩，是因为我带上了她", share_free_use_url, "欢迎使用游伴，让手机成为您的导游", "", 2);
                break;
            case R.id.tv_joinin_activity:// 参加活动
                // Same retry rule as sharing, but this path needs no login.
                if (good_comment_return_url == null) {
                    shareManager.getFreeUse();
                    break;
                }
                Intent webIntent = new Intent(mContext, WebActivity.class);
                // WebActivity loads the page from its "url" extra.
                webIntent.putExtra("url", good_comment_return_url);
                startActivity(webIntent);
                break;
        }
    }
    /**
     * Logged in means stored info with a non-null uid and a non-empty account; for example an
     * account of "" gives false.
     */
    public boolean isLogin(LoginAccountInfo info) {
        return info != null && info.getUid() != null && info.account != null && info.account.length() != 0;
    }
}
