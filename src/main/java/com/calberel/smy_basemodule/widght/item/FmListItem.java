/*
 * A list row view that shows one FmAudioItemBean and reflects its playback state. setData stores
 * the item and uses isCulture, isVip and the item's is_listen flag to choose between a locked row
 * and a playable one. Taps either open the program details route, start or stop playback through
 * AudioPlayManager, or, for locked rows, go to login or post an EmptyResult event. Every row
 * subscribes to AudioEvent on the EventBus and compares the event's broadcast id with its own
 * audio id. The clicks and the event handler read item, so they rely on setData having stored one.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.facebook.stetho.inspector.jsonrpc.protocol.EmptyResult;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.model.HideAduioTipEvent;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FmListItem extends LinearLayout {
    Activity context;
    FmAudioItemBean item;
    TextView tv_dur, tv_title, tv_clicks;
    ImageView img, iv_listen, iv_play;
    View iv_playBg;
    FrameLayout fl_lock;
    boolean isPlaying;
    public FrameLayout layout_main;
    private boolean isCulture;
    private boolean isVip;

    /**
     * The constructors already register, so the isRegistered check prevents EventBus from
     * rejecting a duplicate registration; re-registering is only needed after a detach has
     * unregistered the view.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public FmListItem(Activity context) {
        super(context);
        this.context = context;
        EventBus.getDefault().register(this);
        initView();
    }

    public FmListItem(Activity context, boolean isCulture, boolean isVip) {
        super(context);
        this.context = context;
        this.isCulture = isCulture;
        this.isVip = isVip;
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fm_item_album, this, true);
        tv_dur = view.findViewById(R.id.tv_dur);
        fl_lock = view.findViewById(R.id.fl_lock);
        tv_clicks = view.findViewById(R.id.tv_clicks);
        tv_title = view.findViewById(R.id.tv_title);
        img = view.findViewById(R.id.img);
        iv_play = view.findViewById(R.id.iv_play);
        iv_playBg = view.findViewById(R.id.iv_play_bg);
        iv_listen = view.findViewById(R.id.iv_listen);
        layout_main = view.findViewById(R.id.layout_main);
        // The row is sized to the full screen width whatever the parent offers, and its height
        // wraps the content.
        int width = MyUtils.getScreenMetrics(context).widthPixels;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.layout_main).setLayoutParams(params);
    }

    public void setData(final FmAudioItemBean item) {
        // A null item returns early, so the previously bound item and the current UI stay as they
        // were.
        if (item != null)
            this.item = item;
        else
            return;
        if (item.isKeep())
            tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_1bc76f));
        else
            tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        // Three cases: non-culture rows and VIP culture rows are always playable, and non-VIP
        // culture rows are playable only when is_listen is 1.
        if (isCulture) {
            if (isVip) {//vip听
                iv_listen.setVisibility(View.GONE);
                fl_lock.setVisibility(View.GONE);
                iv_play.setVisibility(View.VISIBLE);
                tv_title.setText(item.getTitle());
            } else {
                if (item.getIs_listen() == 1) {
                    fl_lock.setVisibility(View.GONE);
                    iv_play.setVisibility(VISIBLE);
                    iv_listen.setVisibility(View.VISIBLE);
                    // The title gets leading spaces only in this branch, which is the only one
                    // where iv_listen is shown next to it.
                    tv_title.setText("          " + item.getTitle());
                } else {
                    fl_lock.setVisibility(VISIBLE);
                    iv_play.setVisibility(GONE);
                    iv_listen.setVisibility(GONE);
                    tv_title.setText(item.getTitle());
                }
            }
        } else {
            fl_lock.setVisibility(View.GONE);
            iv_play.setVisibility(VISIBLE);
            iv_listen.setVisibility(GONE);
            tv_title.setText(item.getTitle());
        }

        // Only the first image's URL is used, drawn with a corner radius of 5.
        GlideWrapper.loadRounddedCornersImage(item.getImgs().get(0).getImg_url(), img, 5);
        tv_dur.setText(item.getDuration());
        tv_clicks.setText(item.getClicks());
        // The listeners are replaced on every setData call, so a recycled row always acts on the
        // item most recently bound to it.
        layout_main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickItem();
            }
        });
        fl_lock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickItem();
            }
        });
        img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the image plays or stops only under the same conditions that show the
                // play icon; on a locked row it does nothing.
                if (isCulture) {
                    if (isVip)
                        onPlayClick();
                    else {
                        if (item.getIs_listen() == 1)
                            onPlayClick();
                    }
                } else {
                    onPlayClick();
                }
            }
        });

    }

    private void clickItem() {
        // The tip-hide event is posted before any branch runs, so it fires even when the tap ends
        // in login or in the EmptyResult event.
        EventBus.getDefault().post(new HideAduioTipEvent());
        if (isCulture) {
            if (isVip)
                AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity").withInt("audio_id", item.getAudio_id()).withBoolean("culture", isCulture).withBoolean("vip", isVip).withInt("album_id", item.getAlbum_id()).navigation();
            else {
                if (item.getIs_listen() == 1)
                    AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity").withInt("audio_id", item.getAudio_id()).withBoolean("culture", isCulture).withBoolean("vip", isVip).withInt("album_id", item.getAlbum_id()).navigation();
                else {
                    // On a locked row, logged-in users only trigger an EmptyResult event for other
                    // subscribers, while others go to the login route with this Activity as the
                    // navigation context.
                    if (SmuserManager.isLogin()) {
                        EventBus.getDefault().post(new EmptyResult());
                    }else {
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(context);
                    }
                }
            }
        } else
            AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity").withInt("audio_id", item.getAudio_id()).withBoolean("culture", isCulture).withBoolean("vip", isVip).withInt("album_id", item.getAlbum_id()).navigation();
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent event) {
        dealAudioEvent(event);
    }

    public void dealAudioEvent(AudioEvent event) {
        // Every row gets every AudioEvent, so one broadcast updates the matching row and resets
        // all other rows to idle. For example, with broadcast id 7, the row for audio 7 turns
        // green and animates, while the row for audio 8 shows the idle icon.
        if (event.getExplainAudioBean().getBroadcastId() == item.getAudio_id()) {

            int action_code = event.getCode();
            if (action_code == AudioEvent.PLAY_PAUSE) {
                iv_play.setImageResource(R.mipmap.icon_play_spot);
                tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                iv_playBg.setVisibility(GONE);
                isPlaying = false;
            } else if (action_code == AudioEvent.PLAY_PLAYING) {
                tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_1bc76f));
                GlideWrapper.loadImageGIF(R.mipmap.audioplaying, iv_play);
                iv_playBg.setVisibility(View.VISIBLE);
                isPlaying = true;
            } else if (action_code == AudioEvent.PLAY_LOADING) {
                // loading leaves the current state unchanged
            } else if (action_code == AudioEvent.PLAY_END) {
                // End keeps the green title and the background but loads the playing animation as
                // a still bitmap, and it clears isPlaying so that the next tap plays again.
                tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_1bc76f));
                Glide.with(context)
                        .asBitmap()
                        .load(R.mipmap.audioplaying)
                        .into(iv_play);
                iv_playBg.setVisibility(View.VISIBLE);
                isPlaying = false;
            }
        } else {
            iv_play.setImageResource(R.mipmap.icon_play_spot);
            tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            iv_playBg.setVisibility(GONE);
            isPlaying = false;
        }
    }

    /**
     * isPlaying changes only through AudioEvent, so the toggle follows the state the player last
     * reported rather than the previous tap.
     */
    private void onPlayClick() {
        if (item != null)
            if (!isPlaying) {
                playAudio();
            } else {
                pauseAudio();
            }
    }

    public void playAudio() {
        // The call passes the "play" command with the album and audio ids, the first image URL and
        // the audio URL under the FM audio type; the fixed 5s and empty strings go through
        // unchanged.
        AudioPlayManager.play(context, "play", 5, 5, 5, item.getAlbum_id(), item.getAudio_id(),
                "", "", "", item.getImgs().get(0).getImg_url(), item.getAudio_url(),
                AudioPlayManager.FMAUDIO_TYPE);
    }

    public void pauseAudio() {
        // This is the same call as playAudio, and only the command string "stop" differs.
        AudioPlayManager.play(context, "stop", 5, 5, 5, item.getAlbum_id(), item.getAudio_id(),
                "", "", "", item.getImgs().get(0).getImg_url(), item.getAudio_url(),
                AudioPlayManager.FMAUDIO_TYPE);
    }

}
