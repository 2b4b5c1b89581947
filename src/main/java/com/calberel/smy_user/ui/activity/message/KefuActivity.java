/*
 * Shows customer-service contact details taken from the H5 configuration cached in H5URLMMKV under
 * "KEYAPPH5Dto": a phone number and a contact picture. Tapping the phone row opens the dialer with
 * that number. The save button writes the displayed picture to storage and asks the media scanner
 * to index it. viewSaveToImage_download and saveWX share picPath_Download: the first leaves the
 * written path in it, or clears it to "" on failure, and the second reads it right afterwards to
 * choose the failure or success toast.
 */
package com.calberel.smy_user.ui.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calberel.smy_basemodule.common.dto.APPH5Dto;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 联系客服
 */
public class KefuActivity extends BaseActivity {

    ImageView iv_exit,iv_wx;
    TextView tv_title,tv_phone_num,tv_save_wx;
    LinearLayout ll_phone,ll_wx;
    Activity activity;
    private String picPath_Download = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        setContentView(R.layout.activity_kefu);
        initView();
    }


    private void initView() {
        openImmersionBarTitleBar((Toolbar) findViewById(R.id.common_toolbar), true);
        iv_exit= findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_phone_num = findViewById(R.id.tv_phone_num);
        iv_wx = findViewById(R.id.iv_wx);
        // Either value may be absent; when the cached object or a field is null, the text and the
        // picture keep their layout defaults.
        APPH5Dto appH5Dto0 = (APPH5Dto) H5URLMMKV.get().getObject("KEYAPPH5Dto");
        if (appH5Dto0 != null) {
            if (appH5Dto0.getContact_number() != null)
            tv_phone_num.setText(appH5Dto0.getContact_number());
        }
        if (appH5Dto0 != null) {
            if (appH5Dto0.getContact_pic() != null)
                GlideWrapper.loadImage(appH5Dto0.getContact_pic(),iv_wx);
        }
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("联系客服") ;
        ll_phone = findViewById(R.id.ll_phone);
        ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials whatever text the number view shows, which is the layout's default text
                // when no number was cached.
                call(tv_phone_num.getText().toString());
            }
        });
        tv_save_wx = findViewById(R.id.tv_save_wx);
        tv_save_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveWX();
            }
        });
    }

    private void saveWX() {
        viewSaveToImage_download(iv_wx);
        if (picPath_Download.isEmpty()) {
            ToastUtil.showLongToast(activity,"图片保存失败");
            return;
        }

        // Reached only after a successful write, so the scanner is given the path of the file just
        // written.
        refreshSystemAlbum(picPath_Download);
        ToastUtil.showLongToast(activity,"图片已保存到smy/picture/文件夹");
    }


    private void clip() {
    }


    private void call(String phoneNumber) {
        try {
            // ACTION_DIAL only pre-fills the dialer, so no call permission is needed; if starting
            // it throws, the exception is printed and nothing else happens.
            Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(dialIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void viewSaveToImage_download(ImageView imgView) {
        // Takes the bitmap the view already displays, so the picture must have finished loading as
        // a BitmapDrawable for this cast to succeed.
        Bitmap bitmap = ((BitmapDrawable) imgView.getDrawable()).getBitmap();

        try {
            // 判断手机设备是否有SD卡
            boolean isHasSDCard = Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
            if (isHasSDCard) {
                // The destination path comes from FileUtil.getDownImgPath and is kept in the field
                // so saveWX can scan it afterwards.
                picPath_Download =  FileUtil.getDownImgPath();
                File file = new File(picPath_Download);
                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so Bitmap.compress ignores the quality value 90 here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
            } else {
                // Without mounted external storage, the throw routes to the catch, which clears
                // the path so saveWX reports failure.
                throw new Exception("创建文件失败!");
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in this block, including a failed file open or write, leaves the path
            // empty for saveWX to detect.
            picPath_Download = "";
        }

        imgView.destroyDrawingCache();

    }


    public void refreshSystemAlbum(String file){
        try {
            // Broadcasting a scan request for the file URI makes the media store index the new
            // image so it can show up in gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(file);
            Uri contentUri = Uri.fromFile(f);
            intent.setData(contentUri);
            sendBroadcast(intent);
        }catch (Exception e){
            e.printStackTrace();
        }

    }




    /**
     * Renders a view into a bitmap 78 dp wide and as tall as the view. It lays the view out again
     * at its current left/top with that width, fills the canvas white first when saveBg is true,
     * then draws the view.
     */
    private Bitmap loadBitmapFromView(View view, boolean saveBg) {
        int top = view.getTop();
        int left = view.getLeft();
        int dp78 = DisplayUtil.dip2px(activity, 78);

        int width = dp78;
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (saveBg)  canvas.drawColor(Color.WHITE);
        view.layout(left, top, width + left, height + top);
        view.draw(canvas);
        return bitmap;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
