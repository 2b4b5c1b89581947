/*
 * Shows a share card for one BaoBean passed in the intent: its title, museum, author, image and
 * date, plus a slogan picked by the "type" extra. The card layout ll_share_view is then turned
 * into a PNG for sharing or saving. Share buttons render the card with loadBitmapFromView and
 * write it to the share image path. The file then goes either into a WeChat SDK image message
 * (friends or timeline) or, by path, to ShareUtil for QQ and Weibo. The download button writes the
 * card to the download path, and only until one write succeeds. Constants.isInShareBao is set
 * before WeChat shares and cleared in onDestroy; open is the launcher that puts the "bean" and
 * "type" extras this screen reads.
 */
package com.calberel.smy_homepage.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.manager.ShareManager;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.umeng.ShareUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;

public class ShareBaoActivity extends BaseActivity implements View.OnClickListener {

    Activity activity;
    BaoBean baoBean;
    /**
     * "bao" selects the history slogan and share-info kind 2; "painting" selects the painting
     * slogan, and any other value, including null, gets kind 1.
     */
    String type;
    ImageView iv_close;
    ImageView iv_share_wechat;//微信好友
    ImageView iv_share_circle;//微信朋友圈
    ImageView iv_share_weibo;//微博
    ImageView iv_share_qq;//qq
    ImageView iv_download;//下载图片到手机

    ImageView iv_pic;
    TextView tv_title;
    TextView tv_from;
    TextView tv_author;
    TextView tv_day;
    TextView tv_lunar;
    TextView tv_date;
    TextView tv_narration;
    LinearLayout ll_share_view;
    private ShareManager mShareManager;
    /**
     * picPath is rewritten on every share. picPath_Download is set on the first successful download
     * only, so later downloads reuse that file.
     */
    private String picPath = "";
    private String picPath_Download = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_share_bao);


        // The extras must be read before refreshUI, which fills the views from baoBean and type.
        baoBean = (BaoBean) getIntent().getSerializableExtra("bean");
        type = getIntent().getStringExtra("type");

        initView();
        refreshUI();

    }

    private void initView() {
        iv_pic = findViewById(R.id.iv_pic);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        iv_share_wechat = findViewById(R.id.iv_share_wechat);
        iv_share_wechat.setOnClickListener(this);
        iv_share_circle = findViewById(R.id.iv_share_circle);
        iv_share_circle.setOnClickListener(this);
        iv_share_weibo = findViewById(R.id.iv_share_weibo);
        iv_share_weibo.setOnClickListener(this);
        iv_share_qq = findViewById(R.id.iv_share_qq);
        iv_share_qq.setOnClickListener(this);
        iv_download = findViewById(R.id.iv_download);
        iv_download.setOnClickListener(this);

        tv_title = findViewById(R.id.tv_title);
        tv_author = findViewById(R.id.tv_author);
        tv_from = findViewById(R.id.tv_from);
        tv_day = findViewById(R.id.tv_day);
        tv_lunar = findViewById(R.id.tv_lunar);
        tv_date = findViewById(R.id.tv_date);
        tv_narration = findViewById(R.id.tv_narration);

        ll_share_view = findViewById(R.id.ll_share_view);

    }

    private void refreshUI() {

        // Without a bean only the slogan line is set, and the card shows whatever the layout
        // holds.
        if (baoBean != null) {

            //优先显示标题，没有标题时显示中文名称
            if (baoBean.getTitle() != null) {
                tv_title.setText(baoBean.getTitle());
            } else {
                if (baoBean.getZh_name() != null) {
                    tv_title.setText(baoBean.getZh_name());
                }
            }


            tv_from.setText(baoBean.getMuseum());
            // The author is shown with an "@" prefix only when it is non-empty; otherwise the view
            // keeps its layout text.
            if (baoBean.getAuthor() != null && !TextUtils.isEmpty(baoBean.getAuthor())) {
                tv_author.setText("@" + baoBean.getAuthor());
            }
            String middling_img = baoBean.getMiddling_img();
            // Image loading is asynchronous, so a capture taken before it finishes draws whatever
            // iv_pic holds at that moment.
            ImageLoader.getInstance().displayImage(middling_img, iv_pic, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
            DateBean date = baoBean.getDate();
            if (date != null) {
                tv_lunar.setText(date.getLunar());
                tv_day.setText(date.getDay());
                tv_date.setText(date.getSolar() + " " + date.getWeek());
            }
        }


        // Each of "painting" and "bao" gets its own slogan; any other type leaves the layout's
        // text in place.
        if (type != null) {
            if (type.equals("painting")) {
                tv_narration.setText("一日一画，与艺术不期而遇");
            } else if (type.equals("bao")) {
                tv_narration.setText("每天学点历史，从「每日一宝」开始");
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting here limits the flag set by the WeChat buttons to the lifetime of this screen.
        Constants.isInShareBao = false;

        // The drawable is cast to BitmapDrawable, and its bitmap is recycled when the screen
        // closes.
        if (iv_pic.getDrawable() != null) {
            Bitmap bmp_source = ((BitmapDrawable) iv_pic.getDrawable()).getBitmap();
            if (bmp_source != null) {
                ((BitmapDrawable) iv_pic.getDrawable()).getBitmap().recycle();
            }
        }
    }

    /************************
     * 设置一个资源的访问URI，并授予微信读取权限
     **************************/
    public String getFileUri(Context context, File file) {
        // Returns null when the file is null or missing. Otherwise it builds a FileProvider
        // content URI under the authority "<package>.fileprovider" and grants read access to the
        // WeChat package so that app can open the file.
        String uri = null;
        if (file != null && file.exists()) {
            Uri fileUri = FileProvider.getUriForFile(context, BaseApplicationOld.app.getPackageName() + ".fileprovider", file);
            context.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = fileUri.toString();
        }
        return uri;
    }


    /******************************
     * 将截取的View保存到手机(分享用)
     * whiteBg 截取的分享图片带白色背景（朋友圈分享用）
     ********************************/
    public void viewSaveToImage(View bg, boolean whiteBg) {


        Bitmap cachebmp = loadBitmapFromView(bg, whiteBg);
        FileOutputStream fos;
        try {
            String sdcardState = Environment.getExternalStorageState();
            // The file is written only when external storage is mounted. Otherwise the thrown
            // exception is caught and logged like any write error, and picPath keeps its previous
            // value.
            if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {

                picPath = FileUtil.getShareImgPath();
                File file = new File(picPath);
                fos = new FileOutputStream(file);
                // PNG is lossless, so the quality value 90 does not affect the output.
                cachebmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();

            } else {
                throw new Exception("创建文件失败!");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The capture bitmap is recycled after writing; callers read the image back from the file.
        bg.destroyDrawingCache();
        cachebmp.recycle();
    }


    /**
     * 将带透明度的图片混合到白色背景上
     **/

    public Bitmap changeColor(Bitmap bmpOriginal) {

        if (bmpOriginal == null) return null;

        // Each pixel is read with getPixel, composited over white and stored row by row, giving an
        // opaque ARGB_8888 bitmap of the same size; a null input returns null.
        int width, height, index;
        height = bmpOriginal.getHeight();
        width = bmpOriginal.getWidth();

        // 得到图片的像素数组
        int[] data = new int[width * height];

        index = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                //  RGB 三通道混合
                data[index] = (getMixtureWhite(bmpOriginal.getPixel(j, i)));
                index++;
            }
        }

        Bitmap dummy_bmp = Bitmap.createBitmap(data, width, height, Bitmap.Config.ARGB_8888);

        return dummy_bmp;
    }

    private int getMixtureWhite(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        red = getSingleMixtureWhite(red, alpha);
        green = getSingleMixtureWhite(green, alpha);
        blue = getSingleMixtureWhite(blue, alpha);
        return Color.rgb(red, green, blue);
    }


    /**
     * A的透明度范围是0～255
     * RGB计算结果范围为0～255
     * GetMixtureWhite 函数的目的是计算在白色的背景下，A 的透明像素混合背景而计算得到新的颜色。
     */
    private int getSingleMixtureWhite(int oc, int alpha) {
        int nc;
        // Integer blend over white, which reduces to (255 - alpha) + oc * alpha / 255. With alpha
        // 128 and oc 0 this gives 127 + 0 = 127; with alpha 255 and oc 100 it gives 0 + 100 = 100;
        // alpha 0 gives 255, pure white.
        nc = 255 * (255 - alpha) / 255 + oc * alpha / 255;
        if (nc > 255) nc = 255;
        return nc;
    }


    /******************************
     * 将截取的View保存到手机（下载用）
     ********************************/
    public void viewSaveToImage_download(View bg) {

        //参数可变， bg 如果不想要白色背景，用false
        Bitmap cachebmp = loadBitmapFromView(bg, false);
        FileOutputStream fos;
        try {
            String sdcardState = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {
                // The path is assigned before writing, and any failure resets it to "" in the
                // catch so that downloadPic tries again on the next tap.
                picPath_Download = FileUtil.getDownImgPath();
                File file = new File(picPath_Download);
                fos = new FileOutputStream(file);
                cachebmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
            } else {
                throw new Exception("创建文件失败!");
            }

        } catch (Exception e) {
            picPath_Download = "";
            e.printStackTrace();
        }

        bg.destroyDrawingCache();
        cachebmp.recycle();


    }


    private Bitmap loadBitmapFromView(View v, boolean whiteBg) {

        int t = v.getTop();
        int l = v.getLeft();


        // The capture width is fixed at 277 dp converted to pixels, roughly 831 px at density 3.0;
        // the height is the view's current height.
        int w = DisplayUtil.dip2px(activity, 277.0F);
        int h = v.getHeight();

        Bitmap cachebmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cachebmp);//画板

        //如果是专为 朋友圈分享截图的话
        if (whiteBg) {
            //准备一块白色的背景，不然会变黑色图片
            canvas.drawColor(Color.WHITE);
        }


        // Re-lays out the view at its current top-left with the capture width, so it draws exactly
        // w by h pixels into the canvas; this also sets the view's bounds to that width.
        v.layout(l, t, w + l, h + t);//start(0,0)--> end(x,y)
        v.draw(canvas);//开始渲染
        return cachebmp;
    }


    @Override
    public void onClick(View v) {
        // Share codes are 1 for WeChat friends, 2 for WeChat timeline, 6 for Weibo and 3 for QQ.
        // Only the two WeChat buttons use a white background and set isInShareBao.
        int id = v.getId();
        if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.iv_share_wechat) {
            Constants.isInShareBao = true;
            share(1, true);
        } else if (id == R.id.iv_share_circle) {
            Constants.isInShareBao = true;
            share(2, true);
        } else if (id == R.id.iv_share_weibo) {
            share(6, false);
        } else if (id == R.id.iv_share_qq) {
            share(3, false);
        } else if (id == R.id.iv_download) {
            downloadPic();
        }
    }


    private void share(int shareType, boolean whiteBg) {

        if (mShareManager == null) {
            mShareManager = new ShareManager(activity);
        }

        //注意分享的类型
        if (baoBean != null) {
            if ("bao".equals(type)) {
                // Share info is requested only when a bean exists, with kind 2 for "bao" and 1 for
                // anything else.
                mShareManager.getShareInfo(2, baoBean.getId());
            } else {
                mShareManager.getShareInfo(1, baoBean.getId());
            }
        }

        //截取View成图片, whiteBg 截取的分享图片带白色背景（朋友圈分享用）
        viewSaveToImage(ll_share_view, whiteBg);

        // The card is captured again on every share, overwriting the file at picPath.
        File file = new File(picPath);
        // imgUri is null when the file does not exist.
        String imgUri = getFileUri(activity, file);

        //如果是分享到微信 好友和朋友圈的话
        if (shareType == 1 || shareType == 2) {

            // If no file exists at picPath, a WeChat share sends nothing.
            if (file.exists()) {

                WXImageObject imgObj = new WXImageObject();
                imgObj.setImagePath(imgUri);

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;

                /**
                 * 设置图片缩略图会显示的图片
                 * **/
                Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
                // A 120 by 120 thumbnail is scaled from the decoded file and converted to bytes by
                // ShareUtil; the full-size decoded bitmap is recycled afterwards.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
                msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true);
                bmp.recycle();

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = ShareUtil.buildTransaction("img");
                req.message = msg;

                if (shareType == 1) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (shareType == 2) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                // A WeChat API instance is created on each share using Commons.WEIXIN_ID.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, Commons.WEIXIN_ID);
                wxapi.sendReq(req);

            }

        }
        //分享到QQ和微博
        else {
            // QQ and Weibo receive the file path, together with the bean's title or null when
            // there is no bean.
            ShareUtil.shareImage(activity, shareType, baoBean != null ? baoBean.getTitle() : null, picPath);
        }

    }

    private void downloadPic() {

        // Only the first successful tap writes a file. The toast appears only once a file was written.
        if (picPath_Download == null || picPath_Download.equals("")) {
            viewSaveToImage_download(ll_share_view);
        }

        if (!TextUtils.isEmpty(picPath_Download)) {
            ToastUtil.showLongToast(activity, "图片已保存到smy/picture/文件夹");
        }

    }


    /**
     * Launcher that puts the bean under "bean" and the type under "type", the two extras onCreate
     * reads.
     */
    public static void open(Activity activity, BaoBean baoBean, String type) {
        Intent intent = new Intent(activity, ShareBaoActivity.class);
        intent.putExtra("bean", baoBean);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }


}
