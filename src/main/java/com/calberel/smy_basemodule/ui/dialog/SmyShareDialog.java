/*
 * Shows a share card for a BaoBean with today's Gregorian and lunar date and a caption chosen by
 * type, then renders the card view ll_share_view to a PNG. Sharing renders into picPath on every
 * tap. The two WeChat targets send an image message with a 120x120 thumbnail through the WeChat
 * SDK, while the other targets go through ShareUtil. Downloading renders into picPath_Download.
 * Share buttons are hidden for apps that are not installed.
 */
package com.calberel.smy_basemodule.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.TimeUtils;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ShareManager;
import com.calberel.smy_basemodule.utils.LunarCalender;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.CheckAppUtil;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.umeng.ShareUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SmyShareDialog extends Dialog implements View.OnClickListener {


    ImageView iv_pic, iv_close;
    ImageView iv_share_wechat, iv_share_circle, iv_share_weibo, iv_share_qq, iv_download;
    TextView tv_title, tv_author;
    TextView tv_from, tv_day, tv_lunar, tv_date, tv_narration;
    LinearLayout ll_share_view;
    private ShareManager mShareManager;
    /**
     * picPath and picPath_Download hold the path of the last image written; "" means there is no
     * usable file, and callers check for empty before using them.
     */
    private String picPath = "";
    private String picPath_Download = "";
    BaoBean baoBean;
    /**
     * type picks the caption in refreshUI and is passed to ShareManager.getShareInfo; only 1 and 2
     * have captions, and any other value keeps the layout's text.
     */
    int type;
    Activity activity;

    public SmyShareDialog(@NonNull Context context, BaoBean baoBean, int type) {
        super(context, R.style.custom_dialog2);
        this.baoBean = baoBean;
        this.type = type;
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_smy_share);
        initView();
        // refreshUI runs after initView because it writes into the views found there.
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


        //判断是否安装微博，如果没有安装则不显示微博的图标
        if (!CheckAppUtil.isWeiboInstall(activity)) {
            if (iv_share_weibo != null)
                iv_share_weibo.setVisibility(View.GONE);
        }

        //判断是否安装微信，如果没有安装则不显示微信、微信朋友圈的图标
        if (!CheckAppUtil.isWxInstall(activity)) {

            iv_share_wechat.setVisibility(View.GONE);
            iv_share_circle.setVisibility(View.GONE);
        }

        //判断是否安装QQ，如果没有安装则不显示QQ的图标
        if (!CheckAppUtil.isQQInstall(activity)) {
            iv_share_qq.setVisibility(View.GONE);
        }

    }

    private void refreshUI() {
        if (this.baoBean != null) {
            // getZh_name is used only when getTitle returns null, so an empty title still wins; if
            // both are null the layout text stays.
            if (this.baoBean.getTitle() != null) {
                tv_title.setText(this.baoBean.getTitle());
            } else if (this.baoBean.getZh_name() != null) {
                tv_title.setText(this.baoBean.getZh_name());
            }
            tv_from.setText(this.baoBean.getMuseum());
            // The author line is set only for a non-empty author and gets an '@' prefix; otherwise
            // the layout's default text remains.
            if (this.baoBean.getAuthor() != null && !TextUtils.isEmpty(this.baoBean.getAuthor())) {
                tv_author.setText('@' + this.baoBean.getAuthor());
            }
            GlideWrapper.loadImage(this.baoBean.getMiddling_img(), iv_pic);

            // The weekday is formatted with Locale.CHINA so it reads the same whatever the device
            // locale, and it is appended after the year-month text.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.CHINA);
            String nowWeek = simpleDateFormat.format(new Date());
            String day = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("dd"));
            String date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy年MM月"));
            tv_day.setText(day);
            tv_date.setText(date + " " + nowWeek);
            tv_lunar.setText(getDayLunar());
        }
        // The caption is applied even when baoBean is null, so it still shows on an otherwise
        // empty card.
        if (type == 1) {
            tv_narration.setText("一日一画，与艺术不期而遇");
        } else if (type == 2) {
            tv_narration.setText("每天学点历史，从「每日一宝」开始");
        }

    }

    public static String getDayLunar() {
        LunarCalender lunarCalender = new LunarCalender();
        Calendar date = Calendar.getInstance();
        int y = date.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March reads as 2 and is passed as 3; the converter
        // receives a 1-based month.
        int m = date.get(Calendar.MONTH) + 1;
        int d = date.get(Calendar.DAY_OF_MONTH);
        return lunarCalender.getLunarString(y, m, d);
    }

    /**
     * Description 获取分享出去的图片的uri
     */
    public String getFileUri(Context context, File f) {
        String uri = null;
        if (f != null && f.exists()) {
            // The URI uses the FileProvider authority "<package>.fileprovider", and the WeChat
            // package is granted read access to it; null is returned when the file does not exist.
            Uri cUri = FileProvider.getUriForFile(context,
                    BaseApplicationOld.app.getPackageName() + ".fileprovider", f);
            context.grantUriPermission("com.tencent.mm", cUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = cUri.toString();
        }
        return uri;
    }

    /**
     * 把传入view绘制成图片，把图片保存到本地
     * 调用该方法，picPath会被赋值
     *
     * @param view 要保存的view
     */
    public void viewSaveToImage(View view, boolean isColor) {
        // picPath is assigned only when external storage is mounted. If the write fails for any
        // reason it is reset to "".
        Bitmap cachebmp = loadBitmapFromView(view, isColor);
        // The bitmap is rendered before this try, so it is recycled below whether the write
        // succeeds or fails.
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                picPath = FileUtil.getShareImgPath();
                // 将要保存图片的路径
                File file = new File(picPath);
                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so the quality value 90 does not change the output.
                cachebmp.compress(Bitmap.CompressFormat.PNG, 90, fos);

                fos.flush();
                fos.close();
            } else {
                throw new Exception("创建文件失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            picPath = "";
        }
        view.destroyDrawingCache();
        cachebmp.recycle();
    }

    //透明图替换成白色底
    public Bitmap changeColor(Bitmap oldBitmap) {
        if (oldBitmap == null) {
            return null;
        }
        int oldBitmapWidth = oldBitmap.getWidth();
        int oldBitmaHeight = oldBitmap.getHeight();
        int[] pixels = new int[oldBitmapWidth * oldBitmaHeight]; // 通过位图的大小创建像素点数组
        int r = 0;
        int index = 0;
        // Pixels are read row by row, so index equals i * width + j, which is the row-major order
        // createBitmap expects; the result is a new opaque bitmap and the input bitmap is not
        // modified.
        for (int i = 0; i < oldBitmaHeight; i++) {
            for (int j = 0; j < oldBitmapWidth; j++) {
                r = oldBitmap.getPixel(j, i);
                pixels[index] = getMixtureWhite(r);
                ++index;
            }
        }
        return Bitmap.createBitmap(pixels, oldBitmapWidth, oldBitmaHeight, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Each channel is blended toward white by the pixel's alpha, and Color.rgb builds the result,
     * so it is always fully opaque.
     */
    private int getMixtureWhite(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        return Color.rgb(getSingleMixtureWhite(red, alpha),
                getSingleMixtureWhite(green, alpha),
                getSingleMixtureWhite(blue, alpha));
    }

    private int getSingleMixtureWhite(int color, int alpha) {
        // After this flip alpha holds the transparency, giving color * originalAlpha / 255 + (255
        // - originalAlpha). For red 200 at alpha 128: 200 * 128 / 255 is 100 with integer
        // division, plus 127 gives 227; at alpha 0 any channel becomes 255, which is white.
        alpha = 0xFF - alpha;
        int newColor = color * (0xFF - alpha) / 0xFF + alpha;
        // With the formula above, a channel of 255 at any alpha gives exactly 255, so this branch
        // only caps the value at one byte.
        if (newColor <= 0xFF) {
            return newColor;
        } else {
            return 0xFF;
        }
    }

    /**
     * 把传入view绘制成图片，把图片保存到本地
     * 调用该方法，picPath_Download会被赋值
     *
     * @param view 要保存的view
     */
    public void viewSaveToImage_download(View view) {
        Bitmap cachebmp = loadBitmapFromView(view, false);
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                // The path is set before writing and reset to "" if the write fails, so
                // downloadPic regenerates the image until one write succeeds.
                picPath_Download = FileUtil.getDownImgPath();
                // 将要保存图片的路径
                File file = new File(picPath_Download);
                FileOutputStream fos = new FileOutputStream(file);
                cachebmp.compress(Bitmap.CompressFormat.PNG, 90, fos);

                fos.flush();
                fos.close();
            } else {
                throw new Exception("创建文件失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            picPath_Download = "";
        }
        view.destroyDrawingCache();
        cachebmp.recycle();
    }

    /**
     * 把View绘制到Bitmap
     *
     * @param view 要绘制的view
     * @return 绘制结果
     */
    private Bitmap loadBitmapFromView(View view, boolean isColor) {
        int top = view.getTop();
        int left = view.getLeft();
        // The bitmap is always 277dp wide in pixels and as tall as the view currently is; the view
        // is laid out again at that width before drawing so its content matches the bitmap.
        int width = DisplayUtil.dip2px(activity, 277f);
        int height = view.getHeight();
        Bitmap cachebmp = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cachebmp);
        // Without the white fill, transparent parts of the card stay transparent in the PNG; the
        // WeChat targets pass true, while the other share targets and download pass false.
        if (isColor) {
            canvas.drawColor(Color.WHITE);
        }
        view.layout(left, top, left + width, top + height);
        view.draw(canvas);
        return cachebmp;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            this.dismiss();

        } else if (id == R.id.iv_share_wechat) {
            // isInShareBao is set only for the two WeChat targets, and it is set before the share
            // starts.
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

    /**
     * Platform codes 1 and 2 go through the WeChat SDK below, and any other code, here 3 or 6, is
     * passed to ShareUtil.shareImage with the title and file path.
     */
    private void share(int platform, boolean isColor) {
        if (mShareManager == null) {
            mShareManager = new ShareManager(activity);
        }
        // Share info is requested for type and the item id before rendering, so baoBean must be
        // non-null here or getId throws.
        mShareManager.getShareInfo(type, baoBean.getId());
        // Unlike downloadPic, sharing renders a new image on every tap and overwrites picPath.
        viewSaveToImage(ll_share_view, isColor);
        if (TextUtils.isEmpty(picPath)) {
            ToastUtil.showLongToast(activity, "图片生成失败");
            return;
        }
        File picFile = new File(picPath);
        String uri = getFileUri(activity, picFile);

        switch (platform) {
            case 1:
            case 2:
                if (picFile.exists()) {
                    WXImageObject imgObj = new WXImageObject();
                    // The image is passed as its content URI string rather than a file path, which
                    // depends on the read grant made in getFileUri.
                    imgObj.setImagePath(uri);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;

                    Bitmap bmp = BitmapFactory.decodeFile(picFile.getAbsolutePath());
                    // The thumbnail is a fixed 120x120 scaled copy of the decoded full image, and
                    // the full image is recycled once the thumbnail bytes are built.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
                    msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true);
                    bmp.recycle();

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = ShareUtil.buildTransaction("img");
                    req.message = msg;
                    // scene selects a chat session for code 1 and the timeline for code 2.
                    if (platform == 1) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (platform == 2) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }

                    // A new API object is created for each share, using the app id from Commons.
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, Commons.WEIXIN_ID);
                    api.sendReq(req);
                }
                break;

            default:
                ShareUtil.shareImage(activity, platform, baoBean.getTitle(), picPath);
                break;

        }

    }

    private void downloadPic() {
        // The image is rendered until one write succeeds; later taps reuse the existing path. The
        // saved toast shows on every tap unless that write fails.
        if (picPath_Download == null || picPath_Download.equals("")) {
            viewSaveToImage_download(ll_share_view);
            if (TextUtils.isEmpty(picPath_Download)) {
                ToastUtil.showLongToast(activity, "图片保存失败");
                return;
            }
        }
        ToastUtil.showLongToast(activity, "图片已保存到smy/picture/文件夹");
    }

}
