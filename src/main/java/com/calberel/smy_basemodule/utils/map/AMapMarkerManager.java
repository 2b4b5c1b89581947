/*
 * Links one map marker for a scenic spot to the audio guide. The class listens on the default
 * EventBus. While the matching spot's audio plays, it swaps the marker icon for an animated frame
 * list and pops up its info window. When playback pauses, ends, nears its end or moves to another
 * spot, it restores a single static icon. The constructor registers the instance and takes the
 * broadcast point and marker style from the marker; setMap must supply a map before any info
 * window can show, and onDismiss unregisters and removes the marker. The isPlaying flag decides
 * whether a start or stop call rebuilds the icon.
 */
package com.calberel.smy_basemodule.utils.map;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.ScreenUtils;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.utils.MathUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each instance serves one marker, and every instance receives every event. Each one filters
 * events by buildingId and by the broadcast point's scenic spot id.
 */
public class AMapMarkerManager {

    //景点信息
    public BroadCastPointBean poi = null;
    /**
     * Stays null until setMap is called; both show methods do nothing while it is null.
     */
    private AMap map;
    private Marker marker;
    private int parentId;
    /**
     * Compared with the building ids carried by audio events to decide whether an event belongs to
     * this marker.
     */
    private int buildingId;
    private Activity activity;
    /**
     * Label drawn on the static route icon when playback stops. The values 起 and 终 hide the label
     * and show the start or end background instead.
     */
    private String markerNumber;
    /**
     * Checked first by both startMarkerPlay and stopMarkerPlay, so route mode takes precedence
     * over the more style.
     */
    private boolean isRouteMode;
    /**
     * Only matters for markers titled 试听. When false, the icon shows the listen label and divider;
     * when true, both stay hidden.
     */
    private boolean isUnLock;
    /**
     * Switched to more in the constructor when the title is 更多 or 试听. That value selects the
     * room-map layout instead of the plain marker layout.
     */
    private String markerType = "normal";//more/normal
    private boolean isDestory = false;
    /**
     * Zoom level passed to newLatLngZoom whenever a show method centres the camera on the marker.
     */
    private float maxLevel = 18.0f;
    //Marker在INFO WINDOW显示时间
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The Handler is built with the no-argument constructor, so messages run on the Looper
            // of the thread that created the manager. Message 3 hides the info window, and message
            // 4 raises the marker and shows the window.
            switch (msg.what) {
                case 3:
                    if (marker != null)
                        marker.hideInfoWindow();
                    break;
                case 4:
                    // The counter is per instance and starts at 5. The first delayed show sets the
                    // z-index to 6, the next to 7, and so on.
                    zIndex++;
                    marker.setZIndex(zIndex);
                    marker.setToTop();
                    marker.setVisible(true);
                    marker.showInfoWindow();
                    break;
            }
        }
    };
    private LayoutInflater inflater;
    /**
     * True while the animated icon list is installed. stopMarkerPlay returns at once when this is
     * false, so repeated pause or end events do nothing.
     */
    private boolean isPlaying = false;
    /**
     * Only message 4 advances this counter. startMarkerPlay sets the marker's own z-index to 10
     * without changing this field.
     */
    private int zIndex = 5;
    /**
     * Set when a show method starts its own camera animation, and cleared by the next
     * CameraPosition event.
     */
    private boolean autoMove = false;
    /**
     * Preconditions: the marker must have a non-null title. When its object is a ScenicSpotsBean,
     * poi comes from the first broadcast point. With no points, poi stays null and the AudioEvent
     * handler ignores every event.
     */
    public AMapMarkerManager(Activity activity, int parentId, int buildingId, Marker marker) {
        try {
            // If inflating fails, inflater stays null. startMarkerPlay and stopMarkerPlay then
            // return without touching the icon.
            inflater = LayoutInflater.from(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.isDestory = false;
        this.activity = activity;
        this.marker = marker;
        this.parentId = parentId;
        this.buildingId = buildingId;
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (null != marker.getObject()) {
            if (marker.getObject() instanceof ScenicSpotsBean) {
                ScenicSpotsBean detailsNewBean = (ScenicSpotsBean) marker.getObject();
                XLog.i("ycc", "asdfasdfa==" + detailsNewBean.getName());
                List<BroadCastPointBean> poiList = detailsNewBean.getBroadcast_points();
                if (null != poiList && poiList.size() > 0) {
                    this.poi = poiList.get(0);
                }
            }
        }
        // Both titles map to the same more style. In the icon builders, 试听 additionally triggers
        // the listen label.
        if (marker.getTitle().equals("更多") || marker.getTitle().equals("试听")) {
            markerType = "more";
        }
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Must be called before either show method does anything. The map is also the target of the
     * camera animations.
     */
    public void setMap(AMap aMap) {
        map = aMap;
    }

    public String getMarkerNumber() {
        return markerNumber;
    }

    /**
     * Read only by stopMarkerPlay in route mode, so it should be set before playback for this spot
     * stops.
     */
    public void setMarkerNumber(String number) {
        markerNumber = number;
    }

    public boolean isRouteMode() {
        return isRouteMode;
    }

    /**
     * Takes effect only at the next icon rebuild in startMarkerPlay or stopMarkerPlay; the current
     * icon is not redrawn.
     */
    public void setRouteMode(boolean routeMode) {
        isRouteMode = routeMode;
    }

    public boolean isUnLock() {
        return isUnLock;
    }

    public void setUnLock(boolean unLock) {
        isUnLock = unLock;
    }

    public float getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(float maxLevel) {
        this.maxLevel = maxLevel;
    }

    /**
     * Teardown order: unregister first so no further events arrive, then remove the marker. Next,
     * drop the pending show and hide messages so the handler no longer acts on this marker.
     * Finally restore the static icon and destroy the marker.
     */
    public void onDismiss() {
        Log.i("AMapMarkerManager", "onDismissonDismiss");
        //反注册
        boolean isRegistered = EventBus.getDefault().isRegistered(this);
        Log.i("AMapMarkerManager", "onDismisson isRegistered=" + isRegistered);
        if (isRegistered) {
            EventBus.getDefault().unregister(this);
        }
        if (marker != null) {
            marker.hideInfoWindow();
            marker.remove();
        }
        handler.removeMessages(3);
        handler.removeMessages(4);
        // stopMarkerPlay runs after remove, so the static icon is applied to a marker already
        // taken off the map, just before destroy.
        if (marker != null) {
            stopMarkerPlay();
            marker.destroy();
            this.isDestory = true;
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Any other event id is ignored. This one re-shows the info window only while this
        // marker's animation is running.
        if (event.getEventId() == 50004) {
            if (isPlaying) {
                showMarkerInfoWindow();
            }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CameraPosition event) {
        // The flag is only cleared here; the camera position itself is not used.
        if (autoMove) {
            autoMove = false;
        }
    }

    /**
     * Runs on the main thread for every audio event. It first stops this marker if playback has
     * moved away from its spot, then handles pause or end, and otherwise starts or stops the
     * animation based on progress through the matching spot's audio.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent event) {
        //拿不到poi,直接返回了
        if (event == null) {
            return;
        }
        // Without a broadcast point there is no spot id to match, so the marker never animates.
        if (poi == null) {
            return;
        }
        if (event.getExplainAudioBean() == null) {
            return;
        }
        Log.i("AMapMarkerManager", "1111111111111111111111111");
        if (isPlaying) {
            // Example: this marker plays spot 7 in building 2. An event with previous spot 7,
            // previous building 2 and current spot 9 stops it here, before the code below runs.
            if (event.getExplainAudioBean().getPreAudioBuildingId() == buildingId &&
                    event.getExplainAudioBean().getPreAudioSpotId() == poi.getScenic_spot_id() &&
                    event.getExplainAudioBean().getSpotId() != event.getExplainAudioBean().getPreAudioSpotId()) {
                Log.i("AMapMarkerManager", "222222222222222222222222");
                stopMarkerPlay();
            }
        }

        // No id check is made here, so a pause or end event stops every marker that is currently
        // playing, not only the matching one.
        if (event.getCode() == AudioEvent.PLAY_PAUSE || event.getCode() == AudioEvent.PLAY_END) {
            Log.i("AMapMarkerManager", "333333333333333333333");
            stopMarkerPlay();
        } else {
            Log.i("AMapMarkerManager", "4444444444444444444");
            // Only an event whose current building and spot both equal this marker's can start the
            // animation.
            if (event.getExplainAudioBean().getBuildingId() == buildingId &&
                    event.getExplainAudioBean().getSpotId() == poi.getScenic_spot_id()) {
                Log.i("AMapMarkerManager", "555555555555555555");
                if (AudioService.mMediaPlayer == null) {
                    return;
                }
                // The result is compared with 0.90 and 0.95 below as a played fraction of the
                // media player's current position over its duration.
                double onePercent = MathUtil.div(AudioService.mMediaPlayer.getCurrentPosition(), AudioService.mMediaPlayer.getDuration(), 2);
                Log.i("AMapMarkerManager", "66666666666666 isPlaying=" + isPlaying);
                // Example: a result of 0.40 on a stopped marker starts the animation and shows the
                // window. A result of 0.92 does not start it, and the branch below then has
                // nothing to stop.
                if (!isPlaying && onePercent < 0.90f) {
                    isPlaying = true;
                    startMarkerPlay();
                    showMarkerInfoWindow();
                    Log.i("AMapMarkerManager", "7777777777777777777");
                } else if (AudioService.mMediaPlayer != null) {
                    Log.i("AMapMarkerManager", "88888888888888888");
                    //只判断播放95%以上的文案
                    if (onePercent > 0.95d) {
                        stopMarkerPlay();
                    }
                }
            }
        }
    }

    public void showMarkerInfoWindow() {
        // Reads marker before any null check, so the marker must be set. With a map present, this
        // either runs a one-time zoom to the marker with delayed show and hide, or shows the
        // window at once and schedules a hide after 4 s.
        Log.i("AMapMarkerManager", "showMarkerInfoWindow latitude=" + marker.getPosition().latitude + "----longitude=" + marker.getPosition().longitude + "---isMoveZoomMap=" + BaseApplicationOld.isMoveZoomMap);
        if (map != null) {
            // The global flag is consumed here: only the next show call, across all managers,
            // zooms the camera, and later calls take the else branch.
            if (BaseApplicationOld.isMoveZoomMap) {
                BaseApplicationOld.isMoveZoomMap = false;
                autoMove = true;
                // Clearing pending messages first stops an earlier show or hide from firing in the
                // middle of this sequence.
                handler.removeMessages(3);
                handler.removeMessages(4);
                if (marker != null) {
                    // The window is hidden while the camera moves and reappears when message 4
                    // fires.
                    marker.hideInfoWindow();
                }
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), maxLevel));
                // Both delays count from this call, not from the end of the animation. The window
                // shows at 500 ms and hides at 4000 ms, so it stays up for about 3.5 s.
                handler.sendEmptyMessageDelayed(4, 500);
                handler.sendEmptyMessageDelayed(3, 4000);
            } else {
                marker.setToTop();
                marker.showInfoWindow();
                marker.setVisible(true);
                // Replacing any pending hide restarts the 4 s countdown from now.
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, 4000);
            }
        }
    }
    /**
     * 显示maker info window
     */
    public void showMarkerInfoWindowOffset() {
        // Works like showMarkerInfoWindow, but after the zoom finishes it scrolls the camera
        // vertically so the marker does not sit at the exact screen centre.
        Log.i("AMapMarkerManager", "showMarkerInfoWindow latitude=" + marker.getPosition().latitude + "----longitude=" + marker.getPosition().longitude + "---isMoveZoomMap=" + BaseApplicationOld.isMoveZoomMap);
        if (map != null) {
            if (BaseApplicationOld.isMoveZoomMap) {
                BaseApplicationOld.isMoveZoomMap = false;
                autoMove = true;
                handler.removeMessages(3);
                handler.removeMessages(4);
                if (marker != null) {
                    marker.hideInfoWindow();
                }
                // The callback runs only when the zoom animation completes. If the animation is
                // cancelled, onCancel does nothing and no scroll happens.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), maxLevel), new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        int screenHeight = ScreenUtils.getScreenHeight();
                        // Integer division: on a 2400 px tall screen the offset is 2400 / 7 = 342
                        // pixels, and the fraction is dropped.
                        int offsetScreenY = screenHeight / 7;
                        //将地图偏移屏幕高度的1/7
                        map.animateCamera(CameraUpdateFactory.scrollBy(0, offsetScreenY));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                // The delayed show and hide are timed from this call, so message 4 can fire while
                // the zoom or scroll is still running.
                handler.sendEmptyMessageDelayed(4, 500);
                handler.sendEmptyMessageDelayed(3, 4000);
            } else {
                marker.setToTop();
                marker.showInfoWindow();
                marker.setVisible(true);
                handler.sendEmptyMessageDelayed(3, 4000);
            }
        }
    }
    //开始播放景点动画
    private void startMarkerPlay() {
        //inflater或activity为空时直接返回
        if (inflater == null || activity == null) {
            return;
        }
        // Builds the animated icon list. Route mode uses three frames from the route layout; the
        // more style and the default style each use four frames, where the fourth repeats the
        // second or first image. Each branch sets isPlaying before inflating.
        Log.i("startAnimation", "startMarkerPlay");
        View markerLayout;
        ImageView imageView;
        TextView indexText, textView;
        // Order matters: route mode is tested before markerType, so a route marker of the more
        // type still uses the route layout and only shows its more label.
        if (isRouteMode) {
            isPlaying = true;
            ArrayList<BitmapDescriptor> iconDescriptors = new ArrayList<>();
            View marker1 = inflater.inflate(R.layout.layout_marker_route_type, null);
            TextView titleTextView = marker1.findViewById(R.id.tv_title);
            TextView moreText = marker1.findViewById(R.id.tv_more);
            try {
                // Any exception while setting the title is caught, so a null poi leaves the title
                // empty instead of aborting the icon build.
                titleTextView.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImageView markerImageView = marker1.findViewById(R.id.markerImage);
            markerImageView.setImageResource(R.mipmap.ic_route_yellow_gif1);
            indexText = marker1.findViewById(R.id.indexText);
            // In route mode the animated frames hide the index label; stopMarkerPlay shows
            // markerNumber again when it restores the static icon.
            indexText.setVisibility(View.GONE);
            if (markerType.equals("more")) {
                moreText.setVisibility(View.VISIBLE);
            }
            iconDescriptors.add(BitmapDescriptorFactory.fromView(marker1));
            View marker2 = inflater.inflate(R.layout.layout_marker_route_type, null);
            TextView marker2TextView = marker2.findViewById(R.id.tv_title);
            TextView marker2More = marker2.findViewById(R.id.tv_more);
            try {
                marker2TextView.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImageView marker2Image = marker2.findViewById(R.id.markerImage);
            marker2Image.setImageResource(R.mipmap.ic_route_yellow_gif2);
            indexText = marker2.findViewById(R.id.indexText);
            indexText.setVisibility(View.GONE);

            if (markerType.equals("more")) {
                marker2More.setVisibility(View.VISIBLE);
            }
            iconDescriptors.add(BitmapDescriptorFactory.fromView(marker2));
            View marker3 = inflater.inflate(R.layout.layout_marker_route_type, null);
            TextView marker3TextView = marker3.findViewById(R.id.tv_title);
            TextView marker3More = marker3.findViewById(R.id.tv_more);
            try {
                marker3TextView.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImageView marker3Image = marker3.findViewById(R.id.markerImage);
            marker3Image.setImageResource(R.mipmap.ic_route_yellow_gif3);
            indexText = marker3.findViewById(R.id.indexText);
            indexText.setVisibility(View.GONE);
            if (markerType.equals("more")) {
                marker3More.setVisibility(View.VISIBLE);
            }
            iconDescriptors.add(BitmapDescriptorFactory.fromView(marker3));
            // The route branch installs three frames and does not call setPeriod or setZIndex.
            marker.setIcons(iconDescriptors);

        } else if (markerType.equals("more")) {
            // Four frames from the room-map layout. Each frame repeats the same set-up and differs
            // only in its image resource.
            isPlaying = true;
            ArrayList<BitmapDescriptor> iconDescriptors = new ArrayList<>();
            markerLayout = inflater.inflate(R.layout.layout_marker_room_map, null);

            TextView tv_listen = markerLayout.findViewById(R.id.tv_listen);
            View view_line = markerLayout.findViewById(R.id.view_line);
            // The listen label and divider start hidden. Only a locked marker titled 试听 turns them
            // on below.
            tv_listen.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);


            textView = markerLayout.findViewById(R.id.tv_title);
            try {
                textView.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            indexText = markerLayout.findViewById(R.id.indexText);
            // Precondition: outside route mode the marker object must be a ScenicSpotsBean, or
            // this cast fails. Its index is the number drawn on every frame.
            ScenicSpotsBean mySpotBean = (ScenicSpotsBean) marker.getObject();
            indexText.setText(String.valueOf(mySpotBean.getIndex()));
            indexText.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            textView = markerLayout.findViewById(R.id.imageView);
            // Locked 试听 markers hide the imageView text and show the listen label with its
            // divider. Unlocked ones hide that text and leave the label off.
            if (marker.getTitle().equals("试听")) {
                if (!isUnLock) {
                    textView.setText("试听");
                    textView.setVisibility(View.GONE);

                    tv_listen.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);

                }
            }
            imageView = markerLayout.findViewById(R.id.markerImage);
            if (isRouteMode) {
                imageView.setImageResource(R.mipmap.ic_route_yellow_gif1);
            } else {
                imageView.setImageResource(R.mipmap.marker_11);
            }
            iconDescriptors.add(BitmapDescriptorFactory.fromView(markerLayout));
            markerLayout = inflater.inflate(R.layout.layout_marker_room_map, null);

            tv_listen = markerLayout.findViewById(R.id.tv_listen);
            view_line = markerLayout.findViewById(R.id.view_line);
            tv_listen.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);

            textView = markerLayout.findViewById(R.id.tv_title);
            try {
                textView.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            indexText = markerLayout.findViewById(R.id.indexText);
            mySpotBean = (ScenicSpotsBean) marker.getObject();
            indexText.setText(String.valueOf(mySpotBean.getIndex()));
            indexText.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            textView = markerLayout.findViewById(R.id.imageView);
            if (marker.getTitle().equals("试听")) {
                if (!isUnLock) {
                    textView.setText("试听");
                    textView.setVisibility(View.GONE);

                    tv_listen.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
            imageView = markerLayout.findViewById(R.id.markerImage);
            if (isRouteMode) {
                imageView.setImageResource(R.mipmap.ic_route_yellow_gif2);
            } else {
                imageView.setImageResource(R.mipmap.marker_12);
            }
            iconDescriptors.add(BitmapDescriptorFactory.fromView(markerLayout));

            markerLayout = inflater.inflate(R.layout.layout_marker_room_map, null);

            tv_listen = markerLayout.findViewById(R.id.tv_listen);
            view_line = markerLayout.findViewById(R.id.view_line);
            tv_listen.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            textView = markerLayout.findViewById(R.id.tv_title);
            try {
                textView.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            indexText = markerLayout.findViewById(R.id.indexText);
            mySpotBean = (ScenicSpotsBean) marker.getObject();
            indexText.setText(String.valueOf(mySpotBean.getIndex()));
            indexText.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            textView = markerLayout.findViewById(R.id.imageView);
            if (marker.getTitle().equals("试听")) {
                if (!isUnLock) {
                    textView.setText("试听");
                    textView.setVisibility(View.GONE);

                    tv_listen.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
            imageView = markerLayout.findViewById(R.id.markerImage);
            if (isRouteMode) {
                imageView.setImageResource(R.mipmap.ic_route_yellow_gif3);
            } else {
                imageView.setImageResource(R.mipmap.marker_13);
            }
            iconDescriptors.add(BitmapDescriptorFactory.fromView(markerLayout));
            // The fourth frame repeats an earlier image, so the cycle runs 1, 2, 3, then back to 1
            // or 2 before restarting.
            markerLayout = inflater.inflate(R.layout.layout_marker_room_map, null);

            textView = markerLayout.findViewById(R.id.tv_title);
            tv_listen = markerLayout.findViewById(R.id.tv_listen);
            view_line = markerLayout.findViewById(R.id.view_line);
            tv_listen.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            try {
                textView.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            indexText = markerLayout.findViewById(R.id.indexText);
            mySpotBean = (ScenicSpotsBean) marker.getObject();
            indexText.setText(String.valueOf(mySpotBean.getIndex()));
            indexText.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            textView = markerLayout.findViewById(R.id.imageView);
            if (marker.getTitle().equals("试听")) {
                if (!isUnLock) {
                    textView.setText("试听");
                    textView.setVisibility(View.GONE);

                    tv_listen.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
            imageView = markerLayout.findViewById(R.id.markerImage);
            if (isRouteMode) {
                imageView.setImageResource(R.mipmap.ic_route_yellow_gif2);
            } else {
                imageView.setImageResource(R.mipmap.marker_11);
            }
            iconDescriptors.add(BitmapDescriptorFactory.fromView(markerLayout));
            XLog.i("ycc", "asdafrwqw==444");
            marker.setIcons(iconDescriptors);
            // AMap switches between the frames in the icon list; 10 is the period passed to it for
            // frame switching.
            marker.setPeriod(10);
        } else {
            //播放景点图标动画
            isPlaying = true;
            // Default style: four layout_marker frames, each with the spot name, the index in the
            // marker colour and one of the marker images.
            ArrayList<BitmapDescriptor> iconDescriptors = new ArrayList<>();
            View marker1 = inflater.inflate(R.layout.layout_marker, null);
            TextView markerTV1 = marker1.findViewById(R.id.tv_title);
            try {
                markerTV1.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView indexTV1 = marker1.findViewById(R.id.indexText);
            ScenicSpotsBean mySpotBean = (ScenicSpotsBean) marker.getObject();
            indexTV1.setText(String.valueOf(mySpotBean.getIndex()));
            indexTV1.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView markerImage = marker1.findViewById(R.id.markerImage);
            if (isRouteMode) {
                markerImage.setImageResource(R.mipmap.ic_route_yellow_gif1);
            } else {
                markerImage.setImageResource(R.mipmap.marker_11);
            }
            Log.i("startAnimation", "startMarkerPlay layout_marker");
            iconDescriptors.add(BitmapDescriptorFactory.fromView(marker1));
            View marker2 = inflater.inflate(R.layout.layout_marker, null);
            TextView markerTV2 = marker2.findViewById(R.id.tv_title);
            try {
                markerTV2.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView indexTV2 = marker2.findViewById(R.id.indexText);
            mySpotBean = (ScenicSpotsBean) marker.getObject();
            indexTV2.setText(String.valueOf(mySpotBean.getIndex()));
            indexTV2.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView markerImage2 = marker2.findViewById(R.id.markerImage);
            if (isRouteMode) {
                markerImage2.setImageResource(R.mipmap.ic_route_yellow_gif2);
            } else {
                markerImage2.setImageResource(R.mipmap.marker_12);
            }

            iconDescriptors.add(BitmapDescriptorFactory.fromView(marker2));
            View marker3 = inflater.inflate(R.layout.layout_marker, null);
            TextView markerTV3 = marker3.findViewById(R.id.tv_title);
            try {
                markerTV3.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView indexTV3 = marker3.findViewById(R.id.indexText);
            mySpotBean = (ScenicSpotsBean) marker.getObject();
            indexTV3.setText(String.valueOf(mySpotBean.getIndex()));
            indexTV3.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView markerImage3 = marker3.findViewById(R.id.markerImage);
            if (isRouteMode) {
                markerImage3.setImageResource(R.mipmap.ic_route_yellow_gif3);
            } else {
                markerImage3.setImageResource(R.mipmap.marker_13);
            }
            iconDescriptors.add(BitmapDescriptorFactory.fromView(marker3));
            View marker4 = inflater.inflate(R.layout.layout_marker, null);
            TextView markerTV4 = marker4.findViewById(R.id.tv_title);
            try {
                markerTV4.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView indexTV4 = marker4.findViewById(R.id.indexText);
            mySpotBean = (ScenicSpotsBean) marker.getObject();
            indexTV4.setText(String.valueOf(mySpotBean.getIndex()));
            indexTV4.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView markerImage4 = marker4.findViewById(R.id.markerImage);
            if (isRouteMode) {
                markerImage4.setImageResource(R.mipmap.ic_route_yellow_gif2);
            } else {
                markerImage4.setImageResource(R.mipmap.marker_11);
            }
            iconDescriptors.add(BitmapDescriptorFactory.fromView(marker4));
            marker.setIcons(iconDescriptors);
            // After the icons and period are set, the z-index is fixed at 10 so the animating
            // marker draws above markers at the default level.
            marker.setPeriod(10);
            //修改zIndex,保证正在播放的浮在上层
            marker.setZIndex(10);
        }

    }
    //结束播放景点动画
    private void stopMarkerPlay() {
        // Replaces the animated icon list with one static icon and clears isPlaying. The layout
        // follows the same branch order as startMarkerPlay, so the restored icon matches the style
        // that was animated.
        Log.i("stopMarkerPlay", "markerType=" + markerType);
        //如果当前不是播放状态,直接返回
        if (!isPlaying) {
            // Makes the method idempotent: pause, end and teardown can all call it without
            // rebuilding an icon that is already static.
            return;
        }
        //inflater为空/activity为空直接返回
        if (inflater == null || activity == null) {
            // When inflater or activity is null the method returns before clearing isPlaying, so
            // the marker still counts as playing.
            return;
        }

        if (isRouteMode) {
            isPlaying = false;
            View markerLayout = inflater.inflate(R.layout.layout_marker_route_type, null);
            TextView indexText = markerLayout.findViewById(R.id.indexText);
            ImageView imageView = markerLayout.findViewById(R.id.markerImage);
            TextView moreText = markerLayout.findViewById(R.id.tv_more);
            // A null markerNumber gives an empty label. A marker with no 起 or 终 keeps the gray
            // route background with its number.
            indexText.setText(markerNumber);
            indexText.setVisibility(View.VISIBLE);
            indexText.setTextColor(Color.parseColor("#999999"));
            imageView.setImageResource(R.mipmap.ic_route_content_gray_bg);
            TextView markerTV1 = markerLayout.findViewById(R.id.tv_title);
            try {
                markerTV1.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if ("more".equals(markerType)) {
                moreText.setVisibility(View.VISIBLE);
            } else {
                moreText.setVisibility(View.GONE);
            }
            // 起 and 终 replace the number with the start or end background image.
            if (markerNumber != null) {
                if (markerNumber.equals("起")) {
                    indexText.setVisibility(View.GONE);
                    imageView.setImageResource(R.mipmap.ic_route_start_point_bg);
                } else if (markerNumber.equals("终")) {
                    indexText.setVisibility(View.GONE);
                    imageView.setImageResource(R.mipmap.ic_route_end_yellow);
                }
            }
            //设置新的icons
            marker.setIcon(BitmapDescriptorFactory.fromView(markerLayout));
        } else if (markerType.equals("more")) {
            isPlaying = false;
            // The static more icon uses the same room-map layout as the frames. Outside route mode
            // it shows the spot index over the played-marker image.
            View markerLayout = inflater.inflate(R.layout.layout_marker_room_map, null);

            TextView tv_listen = markerLayout.findViewById(R.id.tv_listen);
            View view_line = markerLayout.findViewById(R.id.view_line);
            tv_listen.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);


            TextView markerTV = markerLayout.findViewById(R.id.tv_title);
            try {
                markerTV.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }


            TextView textView = markerLayout.findViewById(R.id.indexText);
            ImageView imageView = markerLayout.findViewById(R.id.markerImage);
            if (isRouteMode) {
                textView.setText(markerNumber);
                textView.setVisibility(View.VISIBLE);
                textView.setTextColor(Color.parseColor("#999999"));
                imageView.setImageResource(R.mipmap.ic_route_content_gray_bg);
                if (markerNumber != null) {
                    if (markerNumber.equals("起")) {
                        textView.setVisibility(View.GONE);
                        imageView.setImageResource(R.mipmap.ic_route_start_point_bg);
                    } else if (markerNumber.equals("终")) {
                        textView.setVisibility(View.GONE);
                        imageView.setImageResource(R.mipmap.ic_route_end_yellow);
                    }
                }
            } else {
                // Same ScenicSpotsBean precondition as in startMarkerPlay: the cast fails for any
                // other marker object.
                ScenicSpotsBean mySpotBean1 = (ScenicSpotsBean) marker.getObject();
                textView.setText(String.valueOf(mySpotBean1.getIndex()));
                textView.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
                imageView.setImageResource(R.mipmap.icon_marker_played);
            }

            TextView moreTV = markerLayout.findViewById(R.id.imageView);
            // The 试听 rule matches startMarkerPlay, so a locked preview marker keeps its listen
            // label after playback.
            if (marker.getTitle().equals("试听")) {
                if (!isUnLock) {
                    moreTV.setText("试听");
                    moreTV.setVisibility(View.GONE);

                    tv_listen.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    moreTV.setVisibility(View.GONE);
                }
            }
            //设置新的icons
            marker.setIcon(BitmapDescriptorFactory.fromView(markerLayout));
        } else {
            isPlaying = false;
            // The default static icon uses layout_marker. Outside route mode it shows the index
            // over the played-marker image, which differs from the icon the marker started with.
            View markerLayout = inflater.inflate(R.layout.layout_marker, null);
            TextView markerTV = markerLayout.findViewById(R.id.tv_title);
            try {
                markerTV.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView textView = markerLayout.findViewById(R.id.indexText);
            ImageView imageView = markerLayout.findViewById(R.id.markerImage);
            if (isRouteMode) {
                textView.setText(markerNumber);
                textView.setVisibility(View.VISIBLE);
                textView.setTextColor(Color.parseColor("#999999"));
                imageView.setImageResource(R.mipmap.ic_route_content_gray_bg);
                if (markerNumber != null) {
                    if (markerNumber.equals("起")) {
                        textView.setVisibility(View.GONE);
                        imageView.setImageResource(R.mipmap.ic_route_start_point_bg);
                    } else if (markerNumber.equals("终")) {
                        textView.setVisibility(View.GONE);
                        imageView.setImageResource(R.mipmap.ic_route_end_yellow);
                    }
                }
            } else {
                ScenicSpotsBean mySpotBean = (ScenicSpotsBean) marker.getObject();
                textView.setText(String.valueOf(mySpotBean.getIndex()));
                textView.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
                imageView.setImageResource(R.mipmap.icon_marker_played);
            }
            //设置新的icons
            marker.setIcon(BitmapDescriptorFactory.fromView(markerLayout));
        }
    }


    public Marker getMarker() {
        return marker;
    }

    /**
     * Replaces the marker used by later calls only. poi and markerType, which the constructor
     * derived from the old marker, are not recomputed.
     */
    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public BroadCastPointBean getPoi() {
        return poi;
    }

    /**
     * Replaces the broadcast point that later audio events are matched against by scenic spot id.
     * Setting it to null makes the AudioEvent handler ignore everything.
     */
    public void setPoi(BroadCastPointBean spot) {
        this.poi = spot;
    }

}
