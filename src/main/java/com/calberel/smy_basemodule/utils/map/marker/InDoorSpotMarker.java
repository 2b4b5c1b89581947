/*
 * Represents an indoor spot as a marker view that shows its index and animates while that spot's
 * audio plays. The constructor inflates the room marker layout, adds a label when the spot is a
 * must-listen one, registers on EventBus and keeps the first broadcast point as poi. Each
 * AudioEvent is checked against this marker's parentId, buildingId and poi's spot id to start the
 * animation, stop it when playback switches to another spot, or stop it near the end of the track.
 * isPlaying records whether the animation is currently running.
 */
package com.calberel.smy_basemodule.utils.map.marker;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.utils.MathUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InDoorSpotMarker extends BaseMarker implements View.OnClickListener{

    private Activity activity;
    private ImageView markerIcon;
    private View indoorMarkerView;
    private boolean isPlaying = false;
    private TextView numTV;
    private TextView tipTv;
    private int spotId;
    private int buildingId;
    private int parentId;
    private ScenicDetailBean scenicDetailBean;
    public BroadCastPointBean poi;
    int countryId;

    public InDoorSpotMarker(final Activity activity, int parentId, int buildingId
            , int spotId, ScenicSpotsBean scenicSpotsBean, ScenicDetailBean scenicDetailBean) {
        this.activity = activity;
        this.parentId = parentId;
        this.buildingId = buildingId;
        this.spotId = spotId;
        this.scenicSpotsBean=scenicSpotsBean;
        this.scenicDetailBean = scenicDetailBean;
        // Requires the detail bean to carry a country, since its id is read here.
        this.countryId = scenicDetailBean.getCountry().getId();
        indoorMarkerView = LayoutInflater.from(activity).inflate(R.layout.layout_marker_room, null);
        markerIcon = (ImageView) indoorMarkerView
                .findViewById(R.id.markerImage);
        numTV = (TextView) indoorMarkerView.findViewById(R.id.indexText);
        numTV.setText(String.valueOf(scenicSpotsBean.getIndex()));
        tipTv = (TextView) indoorMarkerView.findViewById(R.id.imageView);
        // The label text changes only when must_listen equals 1; otherwise the layout's own text
        // stays.
        if (scenicSpotsBean.getMust_listen() == 1){
            tipTv.setText("更多/必听");
        }
        indoorMarkerView.setOnClickListener(this);

        // Guarded so the same object is never registered twice on the default bus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        List<BroadCastPointBean> broadcastPoints = scenicSpotsBean.getBroadcast_points();
        // poi stays null when there are no broadcast points; the event handler's match then never
        // succeeds, so the animation never starts from audio events.
        if (broadcastPoints != null && broadcastPoints.size() > 0) {
            poi = broadcastPoints.get(0);
        }
    }


    @Override
    public void onClick(View v) {
        if(scenicSpotsBean.getInside_type() == 2){
        }

    }

    @Override
    public View getInfoView() {
        return  null;
    }

    @Override
    public View getRootView() {
        return indoorMarkerView;
    }

    @Override
    protected void remove(RelativeLayout container){
        if(indoorMarkerView != null && container != null)
            container.removeView(indoorMarkerView);
    }

    public int getSpotId() {
        return spotId;
    }

    public void setSpotId(int spotId) {
        this.spotId = spotId;
    }


    /**
     * Runs on the main thread, so the view can be changed directly.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent audioEvent) {
        if(isPlaying){
            // Playback has moved from this spot to a different one: the previous audio ids match
            // this marker and the new spot id differs, so the animation stops.
            if(audioEvent.getExplainAudioBean().getPreAudioParentId() == parentId
                    && audioEvent.getExplainAudioBean().getPreAudioBuildingId() == buildingId
                    && audioEvent.getExplainAudioBean().getPreAudioSpotId() == poi.getScenic_spot_id()
                    && audioEvent.getExplainAudioBean().getSpotId() != audioEvent.getExplainAudioBean().getPreAudioSpotId()){ //切换播放
                endAnimation();
            }
        }

        // The event's current audio belongs to this marker. It starts the animation if it is not
        // running; otherwise it stops it once the position-to-duration ratio from MathUtil.div,
        // with 2 as its last argument, exceeds 0.95.
        if((audioEvent.getExplainAudioBean().getParentId() == parentId && audioEvent.getExplainAudioBean().getBuildingId() == buildingId
                && poi != null && audioEvent.getExplainAudioBean().getSpotId() == poi.getScenic_spot_id())){
            if(!isPlaying){ //如果没播放动画，播放
                startAnimation();
            }else{
                ExoAudioPlayer mediaPlayer = AudioService.mMediaPlayer;
                if(null != mediaPlayer && MathUtil.div(mediaPlayer.getCurrentPosition(), AudioService.mMediaPlayer.getDuration(), 2) > 0.95){
                    endAnimation();
                }
            }

        }
    }

    //结束播放动画
    @Override
    public void endAnimation(){
        // Clears the flag first, stops the frame animation only if the current drawable is an
        // AnimationDrawable, then shows the played icon.
        isPlaying = false;
        Drawable drawable = markerIcon.getDrawable();
        if(null != drawable && drawable instanceof AnimationDrawable){
            AnimationDrawable animationDrawable = (AnimationDrawable)drawable;
            if(null != animationDrawable)
            animationDrawable.stop();
        }
        markerIcon.setImageResource(R.mipmap.icon_marker_played);
        // postInvalidate may be called from any thread, not only the UI thread.
        markerIcon.postInvalidate();
    }

    //开始播放动画
    @Override
    public void startAnimation(){
        Log.i("startAnimation", "in2222222");
        // The cast below assumes marker_anim_drawable inflates to an AnimationDrawable.
        isPlaying = true;
        markerIcon.setImageResource(R.drawable.marker_anim_drawable);
        AnimationDrawable animationDrawable = (AnimationDrawable) markerIcon.getDrawable();
        animationDrawable.start();
        // The index text turns blue here, and endAnimation does not restore its colour.
        numTV.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
    }

    /**
     * GONE also removes the view from layout, rather than only hiding it.
     */
    public void setVisible(boolean isVisible){
        if(isVisible){
            indoorMarkerView.setVisibility(View.VISIBLE);
        }else{
            indoorMarkerView.setVisibility(View.GONE);
        }
    }
}
