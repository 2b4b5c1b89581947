/*
 * Shows the member's invite details. ShareManager fetches share data, and its callback fills the
 * info, coupon money and share code text views and loads a QR image URL. The callback is
 * registered first, then initView binds the views, and only then does the fetch start, so the
 * views are set before a result can arrive. The back button closes the screen.
 */
package com.jalvino.thailandtong.view.mine;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.MemberShareBean;
import com.jalvino.thailandtong.manager.ShareManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 我的邀请码
 */
public class InviteFriendActivity extends AppCompatActivity implements View.OnClickListener{

    private Context mContext;
    private ImageView mBackIv; //退出
    private TextView mTitle;// Title
    private TextView mSaveTv;

    private TextView tv_invite_content;
    private TextView tv_coupon_money;
    private TextView tv_share_code;
    private DisplayImageOptions options; // DisplayImageOptions是用于设置图片显示的类

    private ShareManager shareManager;
    private ImageView iv_img;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Images are cached on disk but not in memory; a failed load and an empty URL both show
        // square_loading_failed.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .showImageOnFail(R.mipmap.square_loading_failed)
                .showImageForEmptyUri(R.mipmap.square_loading_failed)
                .build();
        setContentView(R.layout.activity_invite_friend);
        shareManager = new ShareManager(mContext);
        shareManager.setMemberShareInterface(new ShareManager.MemberShareInterface() {
            @Override
            public void onGetSuccess(MemberShareBean memberShareBean) {

                // Relies on initView having assigned these views; this holds because
                // getMemberShare is called only after initView.
                tv_invite_content.setText(memberShareBean.getResult().getInfo());
                tv_coupon_money.setText(memberShareBean.getResult().getCoupon_money());
                tv_share_code.setText(memberShareBean.getResult().getShare_code());
                ImageLoader.getInstance().displayImage(memberShareBean.getResult().getQcode_url(),iv_img, options);
            }
        });
        initView();
        // Must come after the listener is set and after initView, so the result has a callback and
        // bound views.
        shareManager.getMemberShare();
    }

    private void initView(){
        mContext=this;
        mTitle = findViewById(R.id.tv_title);
        mBackIv = findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(this);
        mTitle.setText(R.string.mine_share_getdiscount);
        mSaveTv=findViewById(R.id.tv_right);
        // The right-hand text view in the header is hidden on this screen.
        mSaveTv.setVisibility(View.GONE);
        tv_invite_content = findViewById(R.id.tv_invite_content);
        tv_coupon_money = findViewById(R.id.tv_coupon_money);
        tv_share_code = findViewById(R.id.tv_share_code);
        iv_img = findViewById(R.id.iv_img);
    }
    //click-event method
    @Override
    public void onClick(View view) {
        // Only the back image is registered with this listener, so it is the only case handled.
        switch (view.getId()){
            case R.id.iv_exit:
                finish();
                break;

        }
    }
}
