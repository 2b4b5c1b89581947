/*
 * Builds a set of progressively blurred copies of a scenic spot's intro picture in a given
 * directory, named blur_0.jpg through blur_12.jpg. If the picture exists among the scenic's local
 * files, it is decoded and saved as blur_0, then blurred once per level. When neither that file
 * nor blur_0 exists and the network is connected, the picture is downloaded as blur_0.jpg and the
 * levels are built in the download callback. If blur_0 already exists and the local picture does
 * not, nothing is done.
 */
package com.jalvino.thailandtong.Presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jalvino.thailandtong.R;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.calberel.smy_basemodule.utils.BitmapUtil;
import com.jalvino.thailandtong.utils.FileUtil;
import com.jalvino.thailandtong.utils.ImageLoader.core.MainImageLoader;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.NetUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;

public class MapDetailPresenter {
    private ScenicDetailBean scenicDetailBean;
    private Context context;
    /**
     * Levels 1 to 12 are blurred, so together with blur_0 this yields 13 files.
     */
    private int blurLevel = 13;
    private BitmapUtil bitmapUtil = new BitmapUtil();
    private MainImageLoader mainImageLoader;
    private DisplayImageOptions options;
    public MapDetailPresenter(Context context, ScenicDetailBean scenicDetailBeanw){
        this.context = context;
        scenicDetailBean = scenicDetailBeanw;
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .showImageOnLoading(R.mipmap.rectangle_loading)
                .showImageOnFail(R.mipmap.square_loading_failed)
                .build();
    }
    public void PlayNavigateTopPicture(String blurPicDir){
        // Takes the text after the last '/', e.g. "a/b/pic.jpg" gives "pic.jpg"; with no '/',
        // lastIndexOf returns -1 and the whole string is kept.
        String filename = scenicDetailBean.getIntro_pic_id().substring(scenicDetailBean.getIntro_pic_id().lastIndexOf('/') + 1);
        // Layout: <external scenics dir>/scenic/<id>/scenic/<id>/<filename>.
        String topPic = context.getExternalFilesDir("scenics")+ "/scenic/" + scenicDetailBean.getId() +"/"+"scenic"+"/" + scenicDetailBean.getId()+"/"+filename;
        LogUtil.i("ycc","PPPLLL=="+topPic);
        File dirFile = new File(topPic);
        // File names are appended directly, so blurPicDir must end with a path separator.
        String topPicDownloaded = blurPicDir + "blur_0.jpg";
        File topPicDownloadedFile = new File(topPicDownloaded);
        // No local picture and no downloaded copy: fetch it, then build the blurred levels
        if (!dirFile.exists() && !topPicDownloadedFile.exists() && NetUtils.isConnected(context)) {
            mainImageLoader = new MainImageLoader(context,context.getClass().getName());
            mainImageLoader.setOnAsyncDownloadImage(new MainImageLoader.OnAsyncDownloadImage() {
                @Override
                public void success() {
                    Bitmap bmp = BitmapFactory.decodeFile(blurPicDir+"blur_0.jpg");
                    for(int i = 1;i<blurLevel;i++) {
                        LogUtil.i("ycc", "tes==aaaCCC==" + i);
                        // Each level blurs the same unblurred bitmap with level i, not the
                        // previous level's output.
                        Bitmap blurmap = bitmapUtil.blur(context, bmp, i);
                        FileUtil.saveBitmap(blurmap, 80, blurPicDir, "blur_" + i + ".jpg");
                    }
                }
            });
            LogUtil.i("ycc", "tes==" + scenicDetailBean.getIntro_pic_id());
            mainImageLoader.StartDownloadAsync(scenicDetailBean.getIntro_pic_id(), blurPicDir, "blur_0.jpg");
        } else if (dirFile.exists()) {
            File file = new File(blurPicDir);
            // The local branch writes straight into blurPicDir, so the directory is created first.
            if(!file.exists()){
                LogUtil.i("ycc", "tes==aaadd==mmkkkdir11");
                file.mkdirs();
            }
            Bitmap bmp = BitmapFactory.decodeFile(topPic);
            // blur_0 is saved at quality 100, the blurred levels at 80.
            FileUtil.saveBitmap(bmp,100,blurPicDir,"blur_0.jpg");
            LogUtil.i("ycc", "tes==aaadd==tttooppp"+topPic);
            for(int i = 1;i<blurLevel;i++) {
                LogUtil.i("ycc", "tes==aaadd==" + i);
                Bitmap blurmap = bitmapUtil.blur(context, bmp, i);
                FileUtil.saveBitmap(blurmap, 80, blurPicDir, "blur_" + i + ".jpg");
            }
        }

    }
}
