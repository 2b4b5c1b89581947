/*
 * Builds the map's my-location icon from an inflated layout that shows the user's avatar. The
 * constructor inflates that layout once into headView. initHeadImg then loads the avatar into its
 * ImageView. Once the load finishes or fails, or straight away when there is no avatar URL,
 * setLocationBitmap snapshots the whole view into a bitmap descriptor. It applies that descriptor,
 * with stroke and fill colours, to the map through the shared MyLocationStyle. Calling
 * setLocationBitmap earlier would snapshot the layout without the avatar.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
import com.bratetra.basecomponet.common.view.base.Displayer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class AMapManager {

    private long start;
    private Circle circle;
    private double r;
    private BitmapDescriptor mLocationBitmap;
    private Context context;
    private AMap aMap;
    private Marker mLocMarker;
    private Circle mCircle;
    View headView;
    private long duration = 1000;
    private Bitmap img_bitmap;
    private int iii = 1;
    private boolean mFirstFix = false;
    private int loadimg = 1;
    private ImageView iv_head_bg;

    public AMapManager(Context context, AMap aMap) {

        this.context = context;
        this.aMap = aMap;
        // Inflated with no parent, because within this class the view is only rendered into a
        // bitmap and never attached to a screen.
        headView = LayoutInflater.from(this.context).inflate(R.layout.image_location, null);
    }

    private void addMarker(LatLng loc) {
    }

    private void addCircle(LatLng loc, double radius) {
    }

    private static final int STROKE_COLOR = Color.argb(10, 2, 203, 115);
    private static final int FILL_COLOR = Color.argb(0, 2, 203, 115);

    /**
     * One style object is reused by every setLocationBitmap call, so later calls overwrite its
     * icon and colours in place.
     */
    final MyLocationStyle style = new MyLocationStyle();

    public void initHeadImg() {
        // Memory caching is off, and RGB_565 uses half the bytes per pixel of ARGB_8888. Both the
        // failure case and the empty-URI case fall back to the same round placeholder.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)
                .showImageOnFail(R.mipmap.head_fail_circle)
                .showImageForEmptyUri(R.mipmap.head_fail_circle)
                .displayer(new Displayer(0))
                .build();

        String headImageUrl = SharedPreferencesUtil.getUserInfo().thirdImg;
        // A null or empty URL skips loading and installs the icon with whatever the layout shows
        // by default.
        if (headImageUrl != null && !headImageUrl.equals("")) {
            ImageView image = headView.findViewById(R.id.iv_head);
            // Relative paths get the image host prefixed; a URL already containing "http:" or
            // "https:" is used as is.
            if (!headImageUrl.contains("http:") && !headImageUrl.contains("https:")) {
                headImageUrl = "http://image.travelguide.example" + headImageUrl;
            }
            // Both the failure and completion callbacks rebuild the icon. On failure the ImageView
            // holds the fail placeholder, so the snapshot still shows a head image.
            ImageLoader.getInstance().displayImage(headImageUrl, image, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    setLocationBitmap();
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    setLocationBitmap();
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        } else {
            setLocationBitmap();
        }


    }

    private void setLocationBitmap() {
        // fromView renders headView as it is right now, so the avatar must already be set on its
        // ImageView.
        mLocationBitmap = BitmapDescriptorFactory.fromView(headView);

        style.myLocationIcon(mLocationBitmap);// 设置小蓝点的图标
        style.strokeColor(context.getResources().getColor(R.color.transparent_blue));// 设置圆形的边框颜色
        style.radiusFillColor(context.getResources().getColor(R.color.transparent_blue));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(style);
    }


}
