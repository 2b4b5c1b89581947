/*
 * Shows a full-width menu of actions for one scenic spot. onCreate sets the layout, stretches the
 * window to the screen width with a transparent background, finds the option views and routes
 * their clicks to onClick. Navigation and cancel dismiss the dialog. The description option plays
 * the spot's audio and opens the play page. Play-navigate opens PlayNavigateActivity with the
 * whole bean, and comment opens the evaluation list with the id. mContext must be an Activity,
 * since onCreate and onClick cast it.
 */
package com.jalvino.thailandtong.widget.customdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.jalvino.thailandtong.R;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.audioPlayer.audio.AudioUtil;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.ScreenUtil;
import com.bratetra.narration.ui.activity.PlayNavigateActivity;
import com.bratetra.narration.ui.activity.ScenicAllEvaluationActivity;
import com.bratetra.narration.ui.activity.SpotPlayActivity;

public class ScenicDetailDialog extends Dialog implements View.OnClickListener{

    private View navigate;
    private View discription;
    private View playNavigate;
    private View download;
    private View comment;
    private View cancel;

    private Context mContext;

    private int scenicId;
    private ScenicDetailBean scenicDetailBean;
    public ScenicDetailDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor stores the context, id and bean; onCreate casts mContext and the click
     * branches read the bean and id, so this constructor has to be used.
     */
    public ScenicDetailDialog(Context context,int scenicId,ScenicDetailBean scenicDetailBean) {
        super(context);
        this.mContext = context;
        this.scenicId = scenicId;
        this.scenicDetailBean = scenicDetailBean;
    }

    public ScenicDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ScenicDetailDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scenic_detail);

        // The metrics come from the Activity's screen, so the window width set in init can match
        // the full screen width.
        DisplayMetrics dm = ScreenUtil.getDisplayMetrics((Activity) mContext);
        init(dm);

        initViews();
        // setListener has to follow initViews, because it registers on the fields that initViews
        // fills; in the reverse order it would hit null fields and throw NullPointerException.
        setListener();
    }

    private void initViews() {
        navigate = findViewById(R.id.ll_navigation);
        discription = findViewById(R.id.ll_discription);
        playNavigate = findViewById(R.id.ll_play_navigate);
        download = findViewById(R.id.ll_download);
        comment = findViewById(R.id.ll_comment);
        cancel = findViewById(R.id.tv_dialog_cancel);
    }

    private void setListener() {
        navigate.setOnClickListener(this);
        discription.setOnClickListener(this);
        playNavigate.setOnClickListener(this);
        download.setOnClickListener(this);
        comment.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    private void init(DisplayMetrics dm) {
        Window dialogWindow = getWindow();
        View v = dialogWindow.getDecorView();
        // Clearing the decor padding and setting the width to widthPixels make the dialog span
        // edge to edge; on a 1080-pixel-wide screen the window becomes 1080 pixels wide.
        v.setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams l = dialogWindow.getAttributes();
        l.width = dm.widthPixels;
            LogUtil.i("dev","屏幕宽度：" + String.valueOf(dm.widthPixels));
        dialogWindow.setAttributes(l);

        // A transparent window background means only what the layout itself draws is visible
        // around the options.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_navigation://景区导航
                dismiss();
                break;

            case R.id.ll_discription:
                // AudioUtil picks an entry from the bean's audio list for the bean's id; a null
                // result or an empty URL shows a toast and returns with the dialog still open.
                AudioBean audio = AudioUtil.getAudioBean(scenicDetailBean.getAudios(),scenicDetailBean.getId());
                if (audio == null || TextUtils.isEmpty(audio.getAudio_url())) {
                    Toast.makeText(mContext, "该景区暂无音频解说", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The play page shows what AudioService plays: the scenic's audio is handed to it
                // first, with the scenic's name, intro and picture.
                AudioPlayManager.play((Activity) mContext, "play", -1, scenicDetailBean.getId(), scenicDetailBean.getId(),
                        scenicDetailBean.getId(), -1, scenicDetailBean.getName(), scenicDetailBean.getName(), scenicDetailBean.getIntro(),
                        scenicDetailBean.getIntro_pic_id(), audio.getAudio_url(), ExplainAudioBean.SCENIC_TYPE, false, audio.getAudio_id());
                // SpotPlayActivity receives the bean's id as a String, so an id of 12 is sent as
                // "12".
                Intent playIntent = new Intent(mContext,SpotPlayActivity.class);
                playIntent.putExtra("id", scenicDetailBean.getId() + "");
                mContext.startActivity(playIntent);

                // The dialog closes only after playback has been handed over and the play page
                // started.
                this.dismiss();

                break;

            case R.id.ll_play_navigate:
                // Passing the whole bean through putExtra compiles only if ScenicDetailBean is
                // Serializable or Parcelable. This branch leaves the dialog open.
                Intent playNavIntent = new Intent(mContext,PlayNavigateActivity.class);
                playNavIntent.putExtra("scenicDetailBean", scenicDetailBean);
                mContext.startActivity(playNavIntent);
                break;

            case R.id.ll_comment://评价

                Intent intent = new Intent(mContext,ScenicAllEvaluationActivity.class);
                // The scenic comment list receives the id as a String, built from the constructor's
                // scenicId.
                intent.putExtra("smy_id",scenicId+"");
                mContext.startActivity(intent);
                break;

            case R.id.tv_dialog_cancel:
                dismiss();
                break;
        }
    }
}
