/*
 * Share screen launched by open(), which passes the recognition bean and a picture path as Intent
 * extras. onCreate reads them back and wires three buttons: close, and two share buttons that both
 * call share() with a platform constant from ShareUtil.
 */
package com.bratetra.aimodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bratetra.aimodule.databinding.ActivityShareRecognizeResultBinding;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.umeng.ShareUtil;

/**
 * 识别结果的分享页：把识别的图片连同结果名称分享到微信或微博，关闭按钮返回识别页
 */
public class ShareRecognizeResult extends Activity {

    private RecognizeResultBean bean;
    private String picture;

    public static void open(Activity context, RecognizeResultBean bean, String picture) {
        Intent intent = new Intent(context, ShareRecognizeResult.class);
        intent.putExtra("bean", bean);
        intent.putExtra("picture", picture);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShareRecognizeResultBinding binding = ActivityShareRecognizeResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bean = (RecognizeResultBean) getIntent().getSerializableExtra("bean");
        picture = getIntent().getStringExtra("picture");
        binding.ivClose.setOnClickListener(v -> finish());
        binding.shareWechat.setOnClickListener(v -> share(ShareUtil.WECHAT));
        binding.shareWeibo.setOnClickListener(v -> share(ShareUtil.WEIBO));
    }

    private void share(int platform) {
        // A null bean, for example when the extra was absent, is shared with an empty title
        // instead of throwing; picture is passed on unchecked.
        ShareUtil.shareImage(this, platform, bean == null ? "" : bean.getName(), picture);
    }
}
