/*
 * Drives the "my location" display on an AMap map and a few related map extras. The constructor
 * inflates a small layout used as the location icon and registers a SensorEventHelper; initHeadImg
 * loads the user's head image into that layout and then calls setLocationBitmap, which renders the
 * layout (or a fixed arrow image) into a bitmap and applies it through a MyLocationStyle.
 * onlocationChange passes the first location marker to the sensor helper, and onDestory
 * unregisters it again. showGoogleTile adds a URL tile overlay built from a template in cached
 * config, and startAutoNavigate posts an AutoAudioEvent through a Handler.
 */
package com.calberel.smy_basemodule.utils.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.TileProvider;
import com.amap.api.maps.model.UrlTileProvider;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.common.dto.APPH5Dto;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.AutoAudioEvent;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.Displayer;

import java.io.File;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

public class AMapManager {

    private Context context;
    private AMap aMap;

    /**
     * ARGB with alpha 180 of 255 for the outline and alpha 10 for the fill; only addCircle uses
     * them.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    /**
     * False until the first onlocationChange; setting it back to false makes the next call hand a
     * new marker to the sensor helper.
     */
    private boolean mFirstFix = false;
    private Circle mCircle;
    /**
     * Null until setLocationBitmap has run once.
     */
    private BitmapDescriptor mLocationBitmap;
    private SensorEventHelper mSensorHelper;
    /**
     * Read only in setLocationBitmap, so a change shows on the map only after that method runs
     * again.
     */
    boolean showArrow = false;

    public static boolean isAutoGuide;




    public static int AutoGuide_by_user=-1;

    public void setmFirstFix(boolean mFirstFix) {
        this.mFirstFix = mFirstFix;
    }

    public BitmapDescriptor getmLocationBitmap() {
        return mLocationBitmap;
    }

    /**
     * headView and iv_arrow have to exist before initHeadImg or setShowArrow touch them, so they
     * are inflated here rather than lazily.
     */
    public AMapManager(Context context, AMap aMap) {
        this.context = context;
        this.aMap = aMap;
        // Inflated with no parent and never attached to a window; it is only rendered into a
        // bitmap by BitmapDescriptorFactory.fromView.
        headView = LayoutInflater.from(context).inflate(R.layout.image_location, null);
        iv_arrow = (ImageView) headView.findViewById(R.id.iv_arrow);
        init();
    }


    /**
     * The registration here has to be balanced by onDestory.
     */
    private void init() {
        mSensorHelper = new SensorEventHelper(context);
        if (mSensorHelper != null) {
            mSensorHelper.registerSensorListener();
        }
    }

    /**
     * Holds the options from the latest showGoogleTile call; each call builds new ones.
     */
    TileOverlayOptions tileOverlayOptions;
    /**
     * Uses the aMap argument, not the field. Nothing happens unless the cached config object
     * exists and its test URL is non-empty, but the tiles come from the separate layer template.
     * Every call adds another overlay.
     */
    public void showGoogleTile(AMap aMap,Context context) {

        APPH5Dto bean=(APPH5Dto) H5URLMMKV.get().getObject("KEYAPPH5Dto");
        if (bean!=null){

            if (!TextUtils.isEmpty(bean.getGoogle_tile_test_url())){
                Log.i("showGoogleTile","bean.getGoogle_lyrs()="+bean.getGoogle_lyrs());
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Each tile requested is 256 by 256 pixels.
                        TileProvider tileProvider = new UrlTileProvider(256, 256) {
                            @Override
                            public URL getTileUrl(int x, int y, int z) {
                                String endUrl=null;
                                if (bean!=null&&bean.getGoogle_lyrs()!=null){
                                    // Placeholders in the template are replaced by tile indices,
                                    // e.g. "x=[x]&y=[y]&z=[z]" with x=3, y=5, z=4 becomes
                                    // "x=3&y=5&z=4".
                                    endUrl=bean.getGoogle_lyrs().replace("[x]",x+"").replace("[y]",y+"").replace("[z]",z+"");
                                }
                                Log.i("showGoogleTile","endUrl="+endUrl);

                                URL url = null;
                                // A null or malformed template makes the URL constructor throw;
                                // the exception is printed and null is returned for that tile.
                                try {
                                    url = new URL(endUrl);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return url;
                            }
                        };
                        Log.i("showGoogleTile","tileProvider="+tileProvider);


                        // The cache directory is created before the overlay's disk cache is
                        // pointed at it.
                        File dir = new File(PathUtils.getInternalAppFilesPath() + "/cache/map");
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }

                        Log.i("showGoogleTile","tileProvider.getTileWidth()="+tileProvider.getTileWidth());
                        // Both cache sizes are 100 * 1024 = 102400 in the SDK's units; zIndex 0
                        // places the overlay at the lowest tile layer value.
                        tileOverlayOptions = new TileOverlayOptions()
                                .tileProvider(tileProvider)
                                .diskCacheEnabled(true)
                                .diskCacheDir(PathUtils.getInternalAppFilesPath() + "/cache/map")
                                .diskCacheSize(100 * 1024)
                                .memoryCacheEnabled(true)
                                .memCacheSize(100 * 1024)
                                .zIndex(0.0f);

                        XLog.e("lu","谷歌地图=============7"+tileOverlayOptions.getZIndex());

                        aMap.addTileOverlay(tileOverlayOptions);

                    }
                });

            }
        }
    }

    private View headView;
    private ImageView iv_arrow;
    /**
     * Both load success and failure call setLocationBitmap, so an icon is set either way;
     * cancellation sets none. A null or empty image path skips the load and sets the icon straight
     * away.
     */
    public void initHeadImg() {
        final DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)//设置下载的图片是否缓存在内存中
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)//设置下载的图片是否缓存在SD卡中
                .showImageOnFail(R.mipmap.head_fail_circle)
                .showImageForEmptyUri(R.mipmap.head_fail_circle)
                .imageScaleType(ImageScaleType.NONE)
                .displayer(new Displayer(0))
                .build();
        XLog.i("ycc","FAsdfasdfasdf===111");
        String imgPath = SharedPreference.getUserInfo().thirdImg;
        if (imgPath != null && !imgPath.equals("")){
            XLog.i("ycc","FAsdfasdfasdf===222=="+imgPath);
            ImageView iv_head = (ImageView) headView.findViewById(R.id.iv_head);
            // Paths containing "http:" or "https:" are used as-is. Anything else is prefixed with
            // the image host.
            String url = (imgPath.contains("http:") || imgPath.contains("https:")) ? imgPath:APIURL.API_IMAGE_HOST +imgPath;
            XLog.i("ycc","FAsdfasdfasdf===333=="+url);
            ImageLoader.getInstance().displayImage(url, iv_head, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    //设置位图
                    setLocationBitmap();
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    //设置位图
                    setLocationBitmap();
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        } else{
            XLog.i("ycc","FAsdfasdfasdf===444==" );
            setLocationBitmap();
        }
    }

    /**
     * One style object is reused; each setLocationBitmap call changes it and applies it again.
     */
    final MyLocationStyle style = new MyLocationStyle();

    /**
     * fromView captures headView as it looks at this moment, including the loaded head image and
     * the arrow's visibility, so later changes need another call. Stroke and radius fill both use
     * the transparent_blue color.
     */
    private void setLocationBitmap() {
        if(showArrow) {
            mLocationBitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.navi_map_gps_locked));
        }else{
            mLocationBitmap = BitmapDescriptorFactory.fromView(headView);
        }

        style.myLocationIcon(mLocationBitmap);
        style.strokeColor(context.getResources().getColor(R.color.transparent_blue));
        style.radiusFillColor(context.getResources().getColor(R.color.transparent_blue));
        aMap.setMyLocationStyle(style);
    }

    /**
     * Without this call the sensor listener stays registered after the map is gone.
     */
    public void onDestory() {
        if (mSensorHelper != null) {
            mSensorHelper.unregisterSensorListener();
        }
    }

    public void startAutoNavigate() {
        // Zero delay still goes through the handler, so the event is posted on a later pass of the
        // looper of the thread that created handler.
        Message message = Message.obtain();
        // 66 is the only code the handler reacts to.
        message.what = 66;
        handler.sendMessageDelayed(message, 0);
    }





    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread
     * constructing this object; that thread must have one, such as the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 66:

                    // Each message posts an AutoAudioEvent with openAuto set to true to the
                    // default EventBus.
                    AutoAudioEvent autoAudioEvent=new AutoAudioEvent();
                    autoAudioEvent.setOpenAuto(true);
                    EventBus.getDefault().post(autoAudioEvent);

                    Message.obtain().what = 66;
                    break;


            }
        }
    };



    /**
     * Only the first call after mFirstFix is cleared passes the marker on; any exception is
     * printed and swallowed.
     */
    public void onlocationChange(Marker marker) {
        try {
            if (!mFirstFix) {
                mFirstFix = true;
                mSensorHelper.setCurrentMarker(marker);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call adds a new circle and keeps only the newest in mCircle.
     */
    private void addCircle(LatLng latlng, double radius) {
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1f);
        options.fillColor(FILL_COLOR);
        options.strokeColor(STROKE_COLOR);
        options.center(latlng);
        options.radius(radius);
        mCircle = aMap.addCircle(options);
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    /**
     * Only the arrow's visibility inside headView changes here; the map icon is rebuilt only when
     * setLocationBitmap runs again.
     */
    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;

        if(iv_arrow!=null) {
            if (showArrow) {
                iv_arrow.setVisibility(View.VISIBLE);
            } else {
                iv_arrow.setVisibility(View.GONE);
            }
        }
    }

}
