/*
 * Shows one scenic spot as a list row and keeps that row's audio button in step with the shared
 * player. setData binds an ActivateScenicBean to the views. It also stores the bean as the tag of
 * the picture and the audio button, so the click handlers can read it back. Player state arrives
 * as AudioEvent posts on the org.greenrobot bus, which this view joins while it exists or is
 * attached. Cart adds go through a CartManager whose success callback posts the new cart count on
 * the de.greenrobot bus. setData must run before any click, because the handlers use the bound
 * bean.
 */
package com.jalvino.thailandtong.widget;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvino.thailandtong.R;
import com.bratetra.basecomponet.audioPlayer.RoundProgressBar;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioUtil;
import com.jalvino.thailandtong.bean.ActivateScenicBean;
import com.jalvino.thailandtong.bean.response.AddCartResponse;
import com.bratetra.basecomponet.common.bean.AreaBean;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.jalvino.thailandtong.bean.response.CartCountResponse;
import com.bratetra.basecomponet.common.bean.frommodule.CateBean;
import com.jalvino.thailandtong.manager.CartListener;
import com.jalvino.thailandtong.manager.CartManager;
import com.jalvino.thailandtong.manager.DisplayImageOptionManager;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.jalvino.thailandtong.manager.PlayManager;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.jalvino.thailandtong.utils.AMapUtil;
import com.jalvino.thailandtong.utils.DisplayUtil;
import com.jalvino.thailandtong.utils.FileUtil;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.jalvino.thailandtong.view.mine.LoginActivity;
import com.jalvino.thailandtong.view.recommend.NewRecommendFragment;
import com.jalvino.thailandtong.view.scenicdetails.MapNavigateActivity;
import com.jalvino.thailandtong.view.scenicdetails.PlaneNavigateActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * A single row view: inflate it with its host Activity, then call setData for each bean it shows.
 */
public class ScenicItemLinearLayout extends LinearLayout implements SingleButtonAlertDialog.AlertDialogClickListener, View.OnClickListener
{

    /**
     * The host Activity is kept, not just a Context, because clicks start other activities from
     * it.
     */
    private Activity activity;

    private LinearLayout tagLl;

    private TextView tv_scenic_mark;

    private TextView tvScenicName;
    private TextView tv_scenic_address;
    private TextView tv_play_num;
    private TextView tvDownloadProgress;

    private ImageView ivScenicPic;

    private RoundProgressBar player_item;

    private AudioManagerRelativeLayout audioManagerRelativeLayout;

    private SingleButtonAlertDialog singleButtonAlertDialog;
    private AdapterInterface adapterInterface;
    public ImageView addCartIv;//添加购物车
    public TextView statusTv;
    private CartManager cartManager;
    /**
     * The bean from the latest setData call, which the add-to-cart click reads.
     */
    private ActivateScenicBean briefScenicBean;
    /**
     * Reused buffer for the category list, cleared and refilled on each setData call.
     */
    private List<CateBean> cates = new ArrayList<CateBean>();
    public LinearLayout llwrap;
    private boolean isRecommend;

    /**
     * isRecommend is stored, but nothing in this class reads it.
     */
    public ScenicItemLinearLayout(Activity context, boolean isRecommend)
    {
        super(context);
        activity = context;
        this.isRecommend = isRecommend;
        init();
        // The isRegistered guard matters because the org.greenrobot bus throws if the same
        // subscriber registers twice. This view registers both here and on attach.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
        {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    public void setAdapterInterface(AdapterInterface adapterInterface)
    {
        this.adapterInterface = adapterInterface;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Re-registers after a detach/attach cycle, since onDetachedFromWindow unregisters.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
        {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Unregistering on detach keeps the bus from holding and updating a view that is off
        // screen.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public void setIPlay(IPlay iPlay)
    {
        this.iPlay = iPlay;
    }

    /**
     * Runs on the main thread, because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent audioEvent)
    {
        LogUtil.i("ycc", "wweeeeventbuthread==asdf");
        if (audioManagerRelativeLayout != null)
        {
            // Every row receives each event. Only the row whose play URL equals the shared
            // player's current URL follows its state. Any other row, or any row when the player or
            // a URL is null, is reset with endPlay.
            if (AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.getUrl() != null && audioManagerRelativeLayout.getPlayUrl() != null && audioManagerRelativeLayout.getPlayUrl().equals(AudioService.mMediaPlayer.getUrl()))
            {

                int code = audioEvent.getCode();
                if (code == AudioEvent.READY_PLAY)
                {
                    audioManagerRelativeLayout.readyToPlay(AudioService.mMediaPlayer.getImage_url());
                }
                else if (code == AudioEvent.NEW_PLAY)
                {
                    // Each playback state passes the player's duration and current position, so
                    // the round progress can be redrawn from them.
                    audioManagerRelativeLayout.newPlay(AudioService.mMediaPlayer.getDuration(), AudioService.mMediaPlayer.getCurrentPosition());
                }
                else if (code == AudioEvent.REPLAY)
                {
                    audioManagerRelativeLayout.rePlay(AudioService.mMediaPlayer.getDuration(), AudioService.mMediaPlayer.getCurrentPosition());
                }
                else if (code == AudioEvent.PAUSE_PLAY)
                {
                    audioManagerRelativeLayout.pausePlay(AudioService.mMediaPlayer.getDuration(), AudioService.mMediaPlayer.getCurrentPosition());
                }
                else if (code == AudioEvent.END_PLAY)
                {
                    audioManagerRelativeLayout.endPlay();
                }
                else if (code == AudioEvent.PLAYING)
                {
                    audioManagerRelativeLayout.playing(AudioService.mMediaPlayer.getDuration(), AudioService.mMediaPlayer.getCurrentPosition());
                }
            }
            else
            {
                audioManagerRelativeLayout.endPlay();
            }
        }
    }

    private void init()
    {
        // The success toast and count post happen only when the response carries a result. A null
        // result gives no feedback here.
        cartManager = new CartManager(activity, new CartListener()
        {

            @Override
            public void onAddSuccess(AddCartResponse addCartResponse)
            {
                if (addCartResponse.getResult() != null)
                {
                    ToastUtil.showShortToast(ScenicItemLinearLayout.this.activity, R.string.add_cart_success);
                    CartCountResponse cartCountResponse = new CartCountResponse();
                    // The cart count goes out as a string, e.g. a trolley_num of 3 becomes "3",
                    // for whatever listens for CartCountResponse.
                    cartCountResponse.setResult(addCartResponse.getResult().getTrolley_num() + "");
                    EventBus.getDefault().post(cartCountResponse);
                }
            }
        });


        // Attaches the item layout to this view, so every findViewById below searches that
        // inflated tree.
        LayoutInflater.from(activity).inflate(R.layout.item_recommend, this, true);
        setBackgroundResource(R.color.white);
        llwrap = findViewById(R.id.llwrap);
        audioManagerRelativeLayout = findViewById(R.id.player_item);
        audioManagerRelativeLayout.setOnClickListener(this);
        singleButtonAlertDialog = new SingleButtonAlertDialog(activity);
        singleButtonAlertDialog.setAlertDialogClickListener(this);
        ivScenicPic = findViewById(R.id.iv_scenic);
        tvDownloadProgress = findViewById(R.id.tv_download_progress);
        tvScenicName = findViewById(R.id.tv_scenic_name);
        player_item = findViewById(R.id.round_progress_bar);
        tv_scenic_address = findViewById(R.id.tv_scenic_address);
        tagLl = findViewById(R.id.ll_tag);
        tv_scenic_mark = findViewById(R.id.tv_scenic_mark);
        tv_play_num = findViewById(R.id.tv_play_num);
        addCartIv = findViewById(R.id.iv_add_cart);
        statusTv = findViewById(R.id.tv_status);
        ivScenicPic.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The tag is the bean set in setData, so this click opens whichever spot the row
                // shows now.
                ActivateScenicBean activateScenicBean = (ActivateScenicBean) v.getTag();
                openScenicDetails(activateScenicBean);

            }
        });

        addCartIv.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // With a login, the access token and the spot id as a string go to CartManager.
                // Without one, a toast is shown and the login screen opens instead.
                if (EncryptionManager.isLogin())
                {
                    String accessToken = EncryptionManager.getAccessToken(activity);
                    cartManager.addCart(accessToken, briefScenicBean.getId() + "");
                }
                else
                {
                    ToastUtil.showShortToast(activity, R.string.please_login_first);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);

                }
            }
        });

    }

    /**
     * Chooses the target screen from map_type. With 1 it opens MapNavigateActivity, which also
     * gets center_lat and center_lng run through AMapUtil.decodeCoordinate with the city and spot
     * ids. With any other value it opens PlaneNavigateActivity. Both screens get scenic_id.
     */
    private void openScenicDetails(ActivateScenicBean briefScenicBean)
    {

        LogUtil.i("ycc", "aaapi==" + briefScenicBean.getMap_type() + "###" + briefScenicBean.getLat() + "###" + briefScenicBean.getLng() + "###" + briefScenicBean.getCity_id() + "###" + briefScenicBean.getId());
        Intent intent;
        if (briefScenicBean.getMap_type() == 1)
        {
            intent = new Intent(getContext(), MapNavigateActivity.class);
            intent.putExtra("center_lat", AMapUtil.decodeCoordinate(briefScenicBean.getLat(), briefScenicBean.getCity_id(), briefScenicBean.getId()));
            intent.putExtra("center_lng", AMapUtil.decodeCoordinate(briefScenicBean.getLng(), briefScenicBean.getCity_id(), briefScenicBean.getId()));
        }
        else
        {
            intent = new Intent(getContext(), PlaneNavigateActivity.class);
        }
        intent.putExtra("scenic_id", briefScenicBean.getId());
        activity.startActivity(intent);
    }

    private IPlay iPlay;

    /**
     * Rebinds every part of the row, because rows may be reused for other beans. Views that some
     * beans hide are set visible again in the other branches. The tag container is emptied before
     * tags are added.
     */
    public void setData(ActivateScenicBean briefScenicBean)
    {
        this.briefScenicBean = briefScenicBean;
        ImageLoader.getInstance().displayImage(briefScenicBean.getIntro_pic_id(), ivScenicPic, DisplayImageOptionManager.getRectangleImageOptions());
        // getName and getEn_name must be non-null, since their lengths are read directly.
        String name = briefScenicBean.getName() + " " + briefScenicBean.getEn_name();
        int zhLen = briefScenicBean.getName().length();
        int enLen = briefScenicBean.getEn_name().length();
        // English characters count as half, so a name of 10 characters plus 20 English ones gives
        // a length of 10 + 20 / 2 = 20.
        int len = zhLen + enLen / 2;
        int textLen = 18;
        // Example with a limit of 18: names 10 and 20 give a length of 20, so the text becomes the
        // name, a space, the first (18 - 10) * 2 = 16 English characters and "...". With a name of
        // 18 or more, only the name is shown.
        if (len >= textLen)
        {
            name = briefScenicBean.getName();
            if (zhLen < textLen)
            {
                // No space is added after a name ending in a full-width closing parenthesis.
                if (!briefScenicBean.getName().endsWith("）"))
                {
                    name = name + " ";
                }
                // The substring cannot run past the end. A length of at least 18 with a name
                // shorter than 18 means enLen / 2 >= 18 - zhLen, so enLen >= (18 - zhLen) * 2.
                name = name + briefScenicBean.getEn_name().substring(0, (textLen - zhLen) * 2) + "...";
            }
        }

        tvScenicName.setText(name);
        // At most the first two area names are shown, joined by "·". With no areas the address
        // text is cleared.
        if (briefScenicBean.getAreas() != null && briefScenicBean.getAreas().size() > 0)
        {
            String address = briefScenicBean.getAreas().get(0).getName();
            if (briefScenicBean.getAreas().size() > 1)
            {
                address = address + "·" + briefScenicBean.getAreas().get(1).getName();
            }
            tv_scenic_address.setText(address);
        }
        else
        {
            tv_scenic_address.setText("");
        }

        // For a paid spot the cart button is hidden. The status reads download-complete if
        // FileUtil finds the spot's file, and the bought text if not.
        if (briefScenicBean.getHas_pay() == 1)
        {
            addCartIv.setVisibility(View.GONE);
            statusTv.setVisibility(View.VISIBLE);
            if (FileUtil.checkFile(activity, briefScenicBean.getId()))
            {
                statusTv.setText(R.string.download_complete);
            }
            else
            {
                statusTv.setText(R.string.buy);
            }
        }
        else
        {
            addCartIv.setVisibility(View.VISIBLE);
            statusTv.setVisibility(View.GONE);
        }

        // This comes after the paid block on purpose: a zero price overrides it and hides both the
        // cart button and the status. A non-null price must be a numeric string. A null price
        // clears the price text.
        String price = briefScenicBean.getPrice();
        if (price != null)
        {
            float priceValue = Float.parseFloat(price);
            tv_play_num.setText("￥" + price);
            if (priceValue == 0)
            {
                addCartIv.setVisibility(View.GONE);
                statusTv.setVisibility(View.GONE);
                tv_play_num.setText(("   免  费"));
            }
        }
        else
        {
            tv_play_num.setText("");
        }

        // The first tag is always the guide mode taken from map_type. A tag for each non-null
        // category follows it.
        tagLl.removeAllViews();
        if (briefScenicBean.getMap_type() == 1)
        {
            setTextView("自动导览", tagLl);
        }
        else
        {
            setTextView("手动点读", tagLl);
        }
        if (briefScenicBean.getCate() != null && briefScenicBean.getCate().size() > 0)
        {
            cates.clear();
            cates.addAll(briefScenicBean.getCate());
            LogUtil.i("ycc", "CCCBBNN==aa00");
            if (cates != null && cates.size() > 0)
            {
                for (CateBean cateBean : cates)
                {
                    if (cateBean != null)
                    {
                        LogUtil.i("ycc", "CCCBBNN==" + cateBean.getName());
                        setTextView(cateBean.getName(), tagLl);
                    }
                }
            }
        }


        tv_scenic_mark.setText(briefScenicBean.getSpots_count() + "个讲解点");

        // The picture and audio button tags are read back by their click handlers.
        ivScenicPic.setTag(briefScenicBean);

        audioManagerRelativeLayout.setVisibility(View.VISIBLE);
        audioManagerRelativeLayout.setTag(briefScenicBean);
        // Uses the same AudioUtil selection as onClick, so the stored play URL matches what a tap
        // would play.
        String audio_url = AudioUtil.getAudioBean(activity, briefScenicBean.getAudios(), briefScenicBean.getId()).getAudio_url();
        audioManagerRelativeLayout.setPlayUrl(audio_url);
        // If this row's spot is the last one played, the fragment's static reference moves to this
        // row's button. The button then shows playing or paused from the shared player.
        if (NewRecommendFragment.lastScenicBeanId == briefScenicBean.getId())
        {
            NewRecommendFragment.audioManagerRelativeLayout = audioManagerRelativeLayout;
            if (AudioService.mMediaPlayer != null)
            {
                if (AudioService.mMediaPlayer.isPlaying())
                {
                    NewRecommendFragment.audioManagerRelativeLayout.initPlaying(AudioService.mMediaPlayer.getImage_url());
                }
                else
                {
                    NewRecommendFragment.audioManagerRelativeLayout.initPause(AudioService.mMediaPlayer.getImage_url(), AudioService.mMediaPlayer.getDuration(), AudioService.mMediaPlayer.getCurrentPosition());
                }

            }

        }

        // The same restore runs when the player's current URL equals this row's URL. When both
        // conditions hold, the state is applied twice.
        if (AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.getUrl() != null && AudioService.mMediaPlayer.getUrl().equals(audio_url))
        {
            NewRecommendFragment.audioManagerRelativeLayout = audioManagerRelativeLayout;
            if (AudioService.mMediaPlayer != null)
            {
                if (AudioService.mMediaPlayer.isPlaying())
                {
                    NewRecommendFragment.audioManagerRelativeLayout.initPlaying(AudioService.mMediaPlayer.getImage_url());
                }
                else
                {
                    NewRecommendFragment.audioManagerRelativeLayout.initPause(AudioService.mMediaPlayer.getImage_url(), AudioService.mMediaPlayer.getDuration(), AudioService.mMediaPlayer.getCurrentPosition());
                }

            }

        }
    }

    /**
     * Adds one small tag label to viewGroup. If 3 dp comes to 9 px, the label gets an 18 px left
     * margin, 9 px side padding and a bottom padding of 9 / 3 = 3 px.
     */
    private void setTextView(String name, ViewGroup viewGroup)
    {
        int padding = DisplayUtil.dip2px(activity, 3);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(padding * 2, 0, 0, 0);
        TextView textview = new TextView(activity);
        textview.setLayoutParams(lp);
        textview.setText(name);
        textview.setTextSize(9);
        textview.setSingleLine(true);
        textview.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        textview.setBackgroundResource(R.drawable.bg_text_green2);
        textview.setPadding(padding, 0, padding, padding / 3);
        viewGroup.addView(textview);
    }

    @Override
    public void clickConfirm()
    {

    }

    @Override
    public void clickCancel()
    {

    }

    @Override
    public void onClick(View v)
    {
        // Only the audio button uses this listener. Its tag is the bean set in setData.
        ActivateScenicBean scenicBean = (ActivateScenicBean) v.getTag();
        switch (v.getId())
        {
            case R.id.player_item:
                // With no audio list a toast is shown. If the chosen AudioBean is null or has an
                // empty URL, nothing happens.
                if (scenicBean.getAudios() != null && scenicBean.getAudios().size() > 0)
                {
                    AudioBean audioBean = AudioUtil.getAudioBean(activity, scenicBean.getAudios(), scenicBean.getId());
                    if (audioBean != null && !TextUtils.isEmpty(audioBean.getAudio_url()))
                    {
                        // MainItemLayout.mAmrl is pointed at this button before play starts.
                        MainItemLayout.mAmrl = (AudioManagerRelativeLayout) v;
                        PlayManager.play(activity, audioBean.getAudio_id(), scenicBean.getName() + "简介", scenicBean.getIntro(), scenicBean.getIntro_pic_id(), audioBean.getAudio_url(), -1, -1, scenicBean.getId(), 1);
                        audioBean.setIs_playing(true);

                    }
                }
                else
                {
                    Toast.makeText(activity, "无语音文件可播放", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    public interface AdapterInterface
    {
        void startPlay(View adapterPosition);
    }

    public interface IPlay
    {
        void startPlay(View adapterPosition);
    }
}
