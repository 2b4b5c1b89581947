/*
 * Shows the picture handed in by the caller, plays a staged progress bar and scan-line animation,
 * and asks AiManager to recognise either a plant (from == 1) or text (from == 2). The result is
 * drawn only when two things are both true: the progress count has reached 100, and the AiManager
 * callback for the current mode has stored a response. Whichever of the handler and the callback
 * sees the other's part last triggers onSuccessR or onSuccessText, and result_show keeps that to a
 * single time. After a result, tv_share, the flower dialog and the exhibit share button read the
 * stored responses and share info. A later LoginEvent or SharePlantEvent from EventBus closes the
 * screen or records the share.
 */
package com.bratetra.narration.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.ui.dialog.SmyFlowerDialog;
import com.calberel.smy_basemodule.widght.adapter.PlantAdapter;
import com.calberel.smy_user.ui.activity.login.LoginNewActivity;
import com.bratetra.aimodule.AiModuleContext;
import com.bratetra.aimodule.PhotoTypeAdapter;
import com.bratetra.aimodule.PlantResponse;
import com.bratetra.aimodule.presenter.AiManager;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.ShareAppBean;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.RecognizePlantResponse;
import com.bratetra.basecomponet.common.bean.RecognizePlantResultBean;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.LoginEvent;
import com.bratetra.basecomponet.common.eventbean.SharePlantEvent;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.widget.CircleRecyclerView;
import com.bratetra.basecomponet.common.view.widget.ScaleXViewMode;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.umeng.ShareDialog;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.ex.SmyContextKt;
import com.bratetra.narration.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public  class RecognizeActivity2 extends Activity {

    public static final String TAG = "CameraActivity";
    public static final int PHOTO_ZOOM = 0;

    private ImageView iv_image;
    private ImageView mBackIv;

    private CircleRecyclerView rv_recognize_result;
    private PlantAdapter recognizeResultAdapter;
    private PhotoTypeAdapter photoTypeAdapter;
    private FrameLayout rl_recognizeing;

    private LinearLayout rl_recognize_success;
    private LinearLayout rl_recognize_error;

    private TextView tv_share_exhibit;

    private ImageView iv_pic;

    /**
     * Last progress value the handler applied. Once it is 100 the staged animation is over, and
     * the recognition callbacks then schedule the result display themselves instead of waiting for
     * the handler.
     */
    int progress=0;
    ProgressBar pb_vertical_simple_shape;
    
    private TextView tv_upload_picture;
    private TextView tv_retry;

    TextView tv_share;
    private ImageView iv_nochance;
    private TextView name;
    private TextView desc;
    
    TextView upload_percent;

    ImageView scan_line;

    /**
     * Path given to AiManager for recognition. It is also the image shown when picture_ori is null
     * or empty.
     */
    private String picture;
    private String scenic_id;

    private String scenic_name;
    private RecognizePlantResponse recognizeResponse;
    private RecognizeTextResponse recognizeResponse_text;

    private Activity activity;

    private TextView mTitle;

    private DialogUtil dialog;

    private TextView exhi_name;
    private TextView exhi_desc;

    private TextView tv_correct;
    /**
     * Recognition mode: 1 for plant and 2 for text. Any other value starts no recognition, so the
     * progress stops at 100 and nothing further is drawn.
     */
    private int from;

    CardView rl_recognize_text_success;

    /**
     * Display-only source for the preview. It may start with a file or content prefix, which
     * getImageDrawable resolves.
     */
    private String picture_ori;
    private SmyFlowerDialog mSmyFlowerDialog;

    /**
     * Each extra key written here is read back under the same name in onCreate, so renaming one
     * side alone loses that value.
     */
    public static void open(Activity activity,String scenic_id,String scenic_name,String data,String ori_data, int from){
        Intent intent=new Intent(activity,RecognizeActivity2.class);
        intent.putExtra("scenic_id",scenic_id);
        intent.putExtra("scenic_name",scenic_name);
        intent.putExtra("picture",data);
        intent.putExtra("picture_ori",ori_data);
        intent.putExtra("from",from);
        activity.startActivity(intent);
    }

    private AiManager aiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Undone in onDestroy. Between the two calls the screen receives LoginEvent and
        // SharePlantEvent.
        EventBus.getDefault().register(this);
        activity=this;
        dialog = new DialogUtil(this);

        // Created before the views exist, but attached to the list only in onSuccessR, and only
        // when there are results.
        recognizeResultAdapter = new PlantAdapter(activity);

        setContentView(R.layout.activity_recognize2);

        picture = getIntent().getStringExtra("picture");

        scenic_id = getIntent().getStringExtra("scenic_id");
        scenic_name = getIntent().getStringExtra("scenic_name");

        picture_ori = getIntent().getStringExtra("picture_ori");

        // A missing extra defaults to plant mode.
        from=getIntent().getIntExtra("from",1);

        initView();

        mSmyFlowerDialog = new SmyFlowerDialog(this);
        // Buying VIP leaves this screen: the VIP centre opens, the dialog closes and the activity
        // finishes.
        mSmyFlowerDialog.setOnBuyVipAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SmyContextKt.gotoVipCenter(RecognizeActivity2.this);
                mSmyFlowerDialog.dismiss();
                finish();
                return null;
            }
        });
        mSmyFlowerDialog.setOnShareAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Acts only once a plant response has been stored. A missing result or share info
                // inside it throws inside the try and is printed, so nothing is shared.
                if(plantResponse_noresult_cur!=null){
                    try {
                        ShareDialog dialog = new ShareDialog(activity, 301, "", "", "", "");
                        dialog.setShareInfoAll(plantResponse_noresult_cur.getResult().getShare_info());
                        // Set before sharing so the share is marked as coming from plant
                        // recognition. tv_share sets it to false for a normal result share.
                        Constants.fromPlantRecognize = true;
                        dialog.shareToFriend();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                return null;
            }
        });

        aiManager = new AiManager(activity);
        aiManager.setiRecognizePlant(new  AiManager.IRecognizePlant() {
            @Override
            public void onSuccess(RecognizePlantResponse recognizePlantResponse,PlantResponse plantResponse) {
                // Only stores what arrived and draws nothing directly. Both values are kept even
                // when the first is null, because the handler and onSuccessR accept either one.
                recognizeResponse = recognizePlantResponse;
                plantResponse_noresult_cur=plantResponse;
                // With neither response there is nothing to show, so the screen stays on the
                // progress view.
                if(recognizeResponse==null&&plantResponse_noresult_cur==null){
                    return;
                }
                // If the staged count already reached 100 while no response existed, the handler
                // stopped without drawing. The bar is moved to 100 here, and a message with arg1
                // 100 is queued for 500 ms later so that handleMessage runs onSuccessR. If this
                // callback comes before the count reaches 100, handleMessage finds the stored
                // response on its own.
                if(progress==100&&!result_show){
                    pb_vertical_simple_shape.setProgress(progress);
                    upload_percent.setText("正在识别中 "+progress+"%");

                    Message message=handler.obtainMessage();
                    message.arg1=100;
                    handler.sendMessageDelayed(message,500);
                }

            }

            @Override
            public void onUploading(long total, long current) {
            }
        });

        aiManager.setiRecognizeText(new AiManager.IRecognizeText() {
            @Override
            public void onSuccess(RecognizeTextResponse recognizeTextResponse) {
                // Same handshake as the plant callback, but only one response object is checked.
                recognizeResponse_text = recognizeTextResponse;
                if(recognizeResponse_text==null){
                    return;
                }
                if(progress==100&&!result_show){
                    pb_vertical_simple_shape.setProgress(progress);
                    upload_percent.setText("正在识别中 "+progress+"%");
                    Message message=handler.obtainMessage();
                    message.arg1=100;
                    handler.sendMessageDelayed(message,500);
                }               
            }
        });
        // Uses the recognised file directly unless a separate original was supplied. Decoding
        // failures of the original are printed and leave the image empty.
        if (picture_ori == null || picture_ori.equals("")) {
            iv_image.setImageURI(Uri.fromFile(new File(picture)));
        } else {
            try{
                iv_image.setImageDrawable(getImageDrawable(picture_ori));
            }catch (Exception ex){
                ex.printStackTrace();
            }          
        }       
        // The thread only posts updateProgress. The runnable itself runs on the looper the handler
        // was created with, which is the thread that built the activity.
        Thread thread = new Thread() {
            @Override
            public void run() {
                handler.post(updateProgress);                
            }
        };
        thread.start();

        // Keeps running until a result is drawn, where it is cleared and the scan line is hidden.
        TranslateAnimation animation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.scan_animation);
        scan_line.startAnimation(animation);

        // Logged-in users go through recognizePlantv1 and others through recognizePlant; both
        // report to the same plant callback.
        if(from==1){
            if(SmuserManager.isLogin()){
                aiManager.recognizePlantv1(scenic_id,scenic_name,picture);
            }else{
                aiManager.recognizePlant(scenic_id,scenic_name,picture);
            }         
        }else if(from==2){
           
            aiManager.recognizeText(scenic_id,scenic_name,picture);
        }
    }
    /**
     * Item left in the centre the last time the list came to rest. onResume re-applies its name,
     * description and share info.
     */
    RecognizePlantResultBean cur_bean;
    PlantResponse plantResponse_noresult_cur;

    /**
     * Set at the start of both result methods. The handler and both callbacks check it, so a
     * result is drawn at most once even if a late message arrives.
     */
    boolean result_show=false;

    /**
     * Swaps the progress views for the success panel, then fills it either with the result list or
     * with the no-result tips from plantResponse, chosen by its error code.
     */
    public void onSuccessR(RecognizePlantResponse response,PlantResponse plantResponse) {
        result_show = true;
        upload_percent.setText("正在识别中 100%");     
        rl_recognizeing.setVisibility(View.GONE);
        scan_line.clearAnimation();
        scan_line.setVisibility(View.GONE);
        upload_percent.setVisibility(View.GONE);
        rl_recognize_success.setVisibility(View.VISIBLE);

        recognizeResponse = response;
        plantResponse_noresult_cur=plantResponse;

        // Treats a null response, a null or empty result list, or a null first entry as no result.
        // In that case the list is never given its adapter.
        if (recognizeResponse == null||recognizeResponse.getResult()==null
                ||recognizeResponse.getResult().size()<1||recognizeResponse.getResult().get(0)==null) {
            if (plantResponse_noresult_cur != null) {
                rv_recognize_result.setVisibility(View.GONE);
                // Fixed 192 by 192 dp image for the plain no-result tip. The 552 branch resizes it
                // to 280 by 192 dp.
                ViewGroup.LayoutParams layoutParams = iv_nochance.getLayoutParams();
                layoutParams.width = MyUtils.dip2px(activity, 192.0f);
                layoutParams.height = MyUtils.dip2px(activity, 192.0f);
                iv_nochance.setLayoutParams(layoutParams);
                iv_nochance.setVisibility(View.VISIBLE);
                name.setText(plantResponse_noresult_cur.getResult().getTips1());
                desc.setText(plantResponse_noresult_cur.getResult().getTips2());
                // Error codes compared as strings. 550 highlights the tip and offers sharing, 551
                // hides sharing, 100002 and 100001 hand over to the flower dialog, and 552 asks
                // guests to log in. Other codes keep only the tips.
                if(((BaseResponseBean) plantResponse).getErrorCode().equals("550")){
                    desc.setTextColor(getResources().getColor(R.color.text_wheel_checked));
                    tv_share.setVisibility(View.VISIBLE);
                    tv_share.setText("分享马上扫更多");

                }else if(((BaseResponseBean) plantResponse).getErrorCode().equals("551")){
                    desc.setTextColor(getResources().getColor(R.color.text_search_color));
                    tv_share.setVisibility(View.GONE);
                }else if(((BaseResponseBean) plantResponse).getErrorCode().equals("100002")){
                    // All three result panels are hidden, so only the flower dialog remains. It is
                    // shown with true for 100002 here and false for 100001 below.
                    rl_recognize_success.setVisibility(View.GONE);
                    rl_recognize_text_success.setVisibility(View.GONE);
                    rl_recognize_error.setVisibility(View.GONE);
                    if (mSmyFlowerDialog != null) {
                        mSmyFlowerDialog.show(true);
                    }
                }else if(((BaseResponseBean) plantResponse).getErrorCode().equals("100001")){
                    rl_recognize_success.setVisibility(View.GONE);
                    rl_recognize_text_success.setVisibility(View.GONE);
                    rl_recognize_error.setVisibility(View.GONE);
                    if (mSmyFlowerDialog != null) {
                        mSmyFlowerDialog.show(false);
                    }
                }else if(((BaseResponseBean) plantResponse).getErrorCode().equals("552")){
                    // Only guests are affected. status 1 turns tv_share into a login button, and
                    // the current time in milliseconds is saved as a string.
                    if(!SmuserManager.isLogin()){
                        status=1;
                        SharedPreference.saveDateShowLoginPlant(activity,""+System.currentTimeMillis());
                        iv_nochance.setVisibility(View.VISIBLE);
                        desc.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams2 = iv_nochance.getLayoutParams();
                        layoutParams2.width = MyUtils.dip2px(activity, 280.0f);
                        layoutParams2.height = MyUtils.dip2px(activity, 192.0f);
                        iv_nochance.setLayoutParams(layoutParams2);
                        iv_nochance.setImageResource(R.mipmap.img_show);
                        rv_recognize_result.setVisibility(View.GONE);
                        desc.setTextColor(getResources().getColor(R.color.text_wheel_checked));
                        tv_share.setVisibility(View.VISIBLE);
                        tv_share.setText("登录/注册");
                    }
                }

            }
            // Any no-result case ends here. If plantResponse was also null, the success panel is
            // visible but left unfilled.
            return;
        }

        // Results exist, so the share button, the list and the text fields are reset to their
        // result state.
        tv_share.setVisibility(View.VISIBLE);
        rv_recognize_result.setVisibility(View.VISIBLE);
        iv_nochance.setVisibility(View.GONE);

        recognizeResultAdapter.setResultItemBeen(recognizeResponse.getResult());

        rv_recognize_result.setAdapter(recognizeResultAdapter);

        rv_recognize_result.setHasFixedSize(true);
        // Name, description and share info follow the item left in the centre once the scroll
        // state reaches idle. They are set only here and in onResume, so until the first such stop
        // shareInfoAll is null and the result share button does nothing.
        rv_recognize_result.setOnScrollListener(new CircleRecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(int state) {
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = rv_recognize_result.findPositionAtCenter();
                    if (position < 0) {
                        //如果没有item在中间位置
                        return;
                    }
                    // Any failure, such as a stale position, is swallowed, and the previous name,
                    // description and share info stay.
                    try {
                        cur_bean=recognizeResponse.getResult().get(position);
                        name.setText(cur_bean.getName());
                        desc.setText(cur_bean.getDesc());
                        shareInfoAll=cur_bean.getShare_info();
                    }catch (Exception ex){
                    }
                }

            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
            }

            @Override
            public void onScrolled(int l, int t) {
            }
        });      
    }

    /**
     * Same teardown of the progress views as onSuccessR, then shows the first matched entry or the
     * error panel.
     */
    private void onSuccessText(RecognizeTextResponse response) {
        result_show = true;
        upload_percent.setText("正在识别中 100%");      
        rl_recognizeing.setVisibility(View.GONE);
        scan_line.clearAnimation();
        scan_line.setVisibility(View.GONE);
        upload_percent.setVisibility(View.GONE);

        recognizeResponse_text=response;
        // A null at any level or an empty list shows the error panel. Its buttons either upload
        // another picture or close the screen.
        if(recognizeResponse_text==null||recognizeResponse_text.getResult()==null
                ||recognizeResponse_text.getResult().getScenic_list()==null||recognizeResponse_text.getResult().getScenic_list().size()==0){
            rl_recognize_error.setVisibility(View.VISIBLE);
            return;
        }
        rl_recognize_text_success.setVisibility(View.VISIBLE);
        // Only the first entry of the list is shown and shared; the others are ignored.
        RecognizeResultBean recognizeResult=recognizeResponse_text.getResult().getScenic_list().get(0);
        exhi_name.setText(recognizeResult.getName());
        ImageLoader.getInstance().displayImage(recognizeResult.getPreview_url(),iv_pic, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
        exhi_desc.setText(recognizeResult.getIntro());
        // Read by tv_share_exhibit. Until this runs, that button does nothing.
        shareInfoAll_exhi=recognizeResult.getShare_info();
    }

    ShareInfoAll shareInfoAll_exhi;

    /**
     * Drives the staged progress. Each message carries the new value in arg1 and, below 100,
     * schedules the next step. With no delays beyond the ones here, the bar shows 25 immediately,
     * then 50, 75 and 100 at 80, 160 and 240 ms.
     */
    Handler handler = new Handler() {
        public void handleMessage(final Message msg) {
            // Ignores messages that arrive after the activity is destroyed, for example the
            // delayed 100 message.
            if (isDestroyed()) {
                return;
            }
            runOnUiThread(new Runnable() {
                public void run() {
                    progress = msg.arg1;
                    XLog.e("progressxxxx",""+msg.arg1);
                    
                    // At 100 the bar moves only if the response for the current mode has arrived.
                    // Otherwise it holds at 75 until the callback sets it to 100.
                    if(progress==100){
                        if(from==1){
                            if(recognizeResponse!=null||plantResponse_noresult_cur!=null){
                                pb_vertical_simple_shape.setProgress(msg.arg1);
                                upload_percent.setText("正在识别中 " + msg.arg1 + "%");
                            }

                        }else if(from==2){
                            if(recognizeResponse_text!=null){
                                pb_vertical_simple_shape.setProgress(msg.arg1);
                                upload_percent.setText("正在识别中 " + msg.arg1 + "%");
                            }
                        }

                    }else{
                        pb_vertical_simple_shape.setProgress(msg.arg1);
                        upload_percent.setText("正在识别中 " + msg.arg1 + "%");
                    }        
                    // At 100 the result is drawn if its response is present. Otherwise drawing is
                    // left to the callback, and no further steps are scheduled.
                    if(progress==100){
                        if(!result_show){
                            if(from==1){
                                if(recognizeResponse!=null||plantResponse_noresult_cur!=null){
                                    onSuccessR(recognizeResponse,plantResponse_noresult_cur);
                                }
                            }else if(from==2){
                                if(recognizeResponse_text!=null){
                                    onSuccessText(recognizeResponse_text);
                                }
                            }
                        }
                    }else{
                        // Next step after 80 ms. It runs updateProgress again, which sends the
                        // next message.
                        handler.postDelayed(updateProgress, 80);
                    }                   
                }
            });

            super.handleMessage(msg);
        }
    };

    /**
     * Running total for updateProgress. It only grows in this class, so the staged count runs once
     * per activity.
     */
    int i = 0;

    Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            // Steps of 25 reach exactly 100 on the fourth run, which the equality check below
            // relies on.
            i += 25;
            if (i == 100) {
                // Drops any queued copy of this runnable once the final value is reached.
                handler.removeCallbacks(updateProgress);
            }
            Message message = handler.obtainMessage();
            message.arg1 = i;
            handler.sendMessage(message);          

        }
    };
    
    private float mScaleRatio = 0.001f;   // 数值越大，缩放的越小
    /**
     * Scales a view by its distance from the parent's horizontal centre. For example, a parent
     * width of 1080 puts the centre at 540; a view 600 wide has a baseX of 300. At x 240 the
     * offset is 0 and the scale is 1. At x 440 the offset is 200, so the scale is 1 - 200 × 0.001
     * = 0.8.
     */
    public void applyToView(View view, RecyclerView parent) {
        float baseX = view.getWidth() * 0.5f;
        float center = parent.getWidth() * 0.5f;
        float scale = 1 - Math.abs(center -baseX- view.getX()) * mScaleRatio;
        ViewCompat.setScaleX(view, scale);
        ViewCompat.setScaleY(view, scale);
    }

    private int position;
    
    /**
     * Re-attaches the adapter and puts the item at index position at the left edge. The cast
     * relies on the LinearLayoutManager set in initView.
     */
    public void refreshPage() {
        rv_recognize_result.setAdapter(recognizeResultAdapter);
        ((LinearLayoutManager) rv_recognize_result.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    /**
     * Rounds the scroll offset to the nearest item index. With 25 dp as 75 px and 22 dp as 66 px
     * on a 1080 px screen, the item width is 1014. An offset of 0 gives (75 + 507) / 1014 = 0.57,
     * so index 0. An offset of 1000 gives (1075 + 507) / 1014 = 1.56, so index 1.
     */
    private int getCurrentPosition() {
        double posX = rv_recognize_result.computeHorizontalScrollOffset() + DisplayUtil.dip2px(activity, 25);
        double itemWidth = AiModuleContext.mScreenWidth - DisplayUtil.dip2px(activity, 22);
        return (int) ((posX + itemWidth / 2d) / itemWidth);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a plant share, the flag is cleared and whether the saved login prompt date is
        // today is logged. The views are left as they are in this branch.
        if(Constants.is_shared_plant==1){
            Constants.is_shared_plant=0;
            String today=SharedPreference.getDateShowLoginPlant(activity);
            if(today!=null&&!today.equals("")){              
                XLog.e("today====",""+DateUtil.isToday(today));               
                if(DateUtil.isToday(today)){
                    return;
                }
            }
        } else{
            // Otherwise, when no login prompt is pending and a plant response exists, the list
            // state and the centred item's text and share info are restored.
            if(status==0&&recognizeResponse!=null){
                tv_share.setText("分享识花结果");
                iv_nochance.setVisibility(View.GONE);
                desc.setVisibility(View.VISIBLE);
                rv_recognize_result.setVisibility(View.VISIBLE);
                status=0;           
                if(cur_bean!=null){
                    name.setText(cur_bean.getName());
                    desc.setText(cur_bean.getDesc());
                    shareInfoAll=cur_bean.getShare_info();
                }
            }
        }       
    }
    
    /**
     * 0 for the normal state; 1 after a 552 response for a guest, which turns tv_share into a
     * login button.
     */
    int status=0;
    ShareInfoAll shareInfoAll;
    /**
     * Must run after setContentView and before the AiManager callbacks or the handler touch any
     * view. onCreate keeps that order.
     */
    void initView(){
        scan_line=(ImageView)findViewById(R.id.scan_line);
        iv_nochance=(ImageView)findViewById(R.id.iv_nochance);
        name=(TextView)findViewById(R.id.name);
        desc=(TextView)findViewById(R.id.desc);
        
        tv_share=(TextView)findViewById(R.id.tv_share);
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a login is pending, the button opens the login screen. A later LoginEvent
                // closes this activity.
                if(status==1){
                    Intent intent = new Intent(activity, LoginNewActivity.class);
                    activity.startActivity(intent);
                }else{
                    // The result branch is taken whenever the plant response object exists, even
                    // if its list was empty. The no-result share is reached only when that object
                    // is null.
                    if(recognizeResponse!=null){
                        if(shareInfoAll!=null){
                            ShareDialog dialog = new ShareDialog(activity, 301, "", "", "", "");
                            dialog.setShareInfoAll(shareInfoAll);
                            // A result share opens the full share dialog. The no-result share
                            // below goes straight to the circle-friend share.
                            Constants.fromPlantRecognize =false;
                            dialog.show();
                        }
                    }else if(plantResponse_noresult_cur!=null){
                        try {
                            ShareDialog dialog = new ShareDialog(activity, 301, "", "", "", "");
                            dialog.setShareInfoAll(plantResponse_noresult_cur.getResult().getShare_info());
                            Constants.fromPlantRecognize = true;
                            dialog.shareToCircleFriend();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                   
            }
        });
        
        rl_recognize_error=(LinearLayout)findViewById(R.id.rl_recognize_error);
        rl_recognize_success=(LinearLayout)findViewById(R.id.rl_recognize_success);
        rl_recognizeing=(FrameLayout)findViewById(R.id.rl_recognizeing);

        tv_upload_picture=(TextView)findViewById(R.id.tv_upload_picture);
        tv_retry=(TextView)findViewById(R.id.tv_retry);
        tv_upload_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same route as tv_correct: opens the picture upload screen for the same scenic
                // spot, flagged as an AI code upload.
                ARouter.getInstance().build("/narration/path/AddPictureActivity")
                        .withString("scenic_id", scenic_id)
                        .withString("scenic_name", scenic_name)
                        .withBoolean("is_aiCode", true)
                        .navigation();
            }
        });

        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry closes this screen so the user is back where the picture was taken.
                finish();
            }
        });

        GifView gifView = (GifView) findViewById(R.id.gif_view);//准备控件 
        gifView.setMovieResource(com.bratetra.aimodule.R.mipmap.recognizeing);//将gif文件传递给控件

        iv_image = (ImageView) findViewById(R.id.iv_image);

        // The progress area fills the screen height minus 355 dp.
        ViewGroup.LayoutParams layoutParams= rl_recognizeing.getLayoutParams();
        layoutParams.height= AiModuleContext.mScreenHeight-DisplayUtil.dip2px(activity,355);
        rl_recognizeing.setLayoutParams(layoutParams);

        rv_recognize_result=(CircleRecyclerView) findViewById(R.id.rv_recognize_result);
        rv_recognize_result.setNeedCenterForce(true);

        // Horizontal layout; refreshPage casts the layout manager back to this type.
        rv_recognize_result.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        rv_recognize_result.setViewMode(new ScaleXViewMode());

        rv_recognize_result.setNeedCenterForce(true);

        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pb_vertical_simple_shape = (ProgressBar) findViewById(R.id.pb_vertical_simple_shape);
        pb_vertical_simple_shape.setInterpolator(new AccelerateInterpolator());

        upload_percent = (TextView) findViewById(R.id.upload_percent);

        rl_recognize_text_success = (CardView)findViewById(R.id.rl_recognize_text_success);
        exhi_name = (TextView)findViewById(R.id.exhi_name);
        exhi_desc = (TextView)findViewById(R.id.exhi_desc);
        // Lets a long introduction scroll inside its own text view.
        exhi_desc.setMovementMethod(ScrollingMovementMethod.getInstance());

        tv_correct=(TextView)findViewById(R.id.tv_correct);
        tv_correct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/narration/path/AddPictureActivity")
                        .withString("scenic_id", scenic_id)
                        .withString("scenic_name", scenic_name)
                        .withBoolean("is_aiCode", true)
                        .navigation();
            }
        });

        tv_share_exhibit=(TextView)findViewById(R.id.tv_share_exhibit);
        tv_share_exhibit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until onSuccessText has stored share info for the shown entry.
                if(shareInfoAll_exhi!=null){
                    ShareDialog dialog = new ShareDialog(activity, 301, "", "", "", "");
                    dialog.setShareInfoAll(shareInfoAll_exhi);
                    dialog.show();
                }               
            }
        });

        iv_pic = (ImageView)findViewById(R.id.iv_pic);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending progress steps and the delayed 100 message, so nothing draws on a
        // finished screen.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        // Stops playback only when audio is playing and is of the AI free listen type. Other audio
        // keeps playing.
        if (AudioService.getmMediaPlayer() != null) {
            if (AudioService.getmMediaPlayer().isPlaying()) {
                if (AudioService.getmMediaPlayer().getExplainAudioBean().getType() == AudioPlayManager.TYPE_AI_FREE_LISTEN) {
                    AudioService.getmMediaPlayer().stop(true);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onExitClicked(View v) {
        onBackPressed();
    };
    
    /**
     * Fetches share content for the app, showing the progress dialog while the request runs. On
     * success with error code "1", it shares straight to the circle of friends, marked as a plant
     * recognition share.
     */
    public void loadShareApp() {
        dialog.show();
        AbstractRequest<ShareAppBean> request;

        request = new JsonAbsRequest<ShareAppBean>(APIURL.URL_APP_SHARE()) {};
        request.setHttpListener(new HttpListener<ShareAppBean>() {

            @Override
            public void onSuccess(ShareAppBean data, Response<ShareAppBean> response) {
                super.onSuccess(data, response);

                dialog.dismiss();
                // Any other code only closes the progress dialog.
                if (data.getErrorCode().equals("1")) {
                    
                    //最后的真正跳转分享
                    ShareAppBean.Result result = data.getResult();
                    ShareDialog dialog = new ShareDialog(RecognizeActivity2.this, 301, result.getShare_title(), "", result.getShare_url(), result.getShare_content());
                    //设置扫识花分享
                    Constants.fromPlantRecognize = true;
                    dialog.shareToCircleFriend();//因为是朋友圈分享
                  
                }
            }


            @Override
            public void onFailure(HttpException e, Response<ShareAppBean> response) {
                super.onFailure(e, response);

                dialog.dismiss();
                // Network failure: the dialog closes and a long toast explains that the network is
                // unusable.
                ToastUtil.showLongToast(activity, R.string.network_unusable);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Posts to the share-count endpoint. Success closes this screen; failure only closes the
     * progress dialog and keeps the screen open.
     */
    public void loadShareAddCount() {

        XLog.i("Recognize", "loadShareAddCount");
        dialog.show();
        AbstractRequest<ShareAppBean> request;

        request = new JsonAbsRequest<ShareAppBean>(APIURL.URL_APP_SHARE_ADD()) {};
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<ShareAppBean>() {

            @Override
            public void onSuccess(ShareAppBean data, Response<ShareAppBean> response) {
                super.onSuccess(data, response);

                XLog.i("Recognize", "loadShareAddCount onSuccess");
                dialog.dismiss();
                finish();
            }


            @Override
            public void onFailure(HttpException e, Response<ShareAppBean> response) {
                super.onFailure(e, response);
                XLog.i("Recognize", "loadShareAddCount onFailure");
                dialog.dismiss();
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }
    
    /**
     * Turns a file path or file/content URI string into a drawable by reading the whole file into
     * memory. Returns null when the resolved file does not exist.
     */
    public BitmapDrawable getImageDrawable(String uri) throws IOException {
        if (uri.startsWith("file")) {
            uri = uri.substring(7, uri.length());
        } else if (uri.startsWith("content")) {
            uri = FileUtil.getRealFilePath(activity, Uri.parse(uri));
        }
        File file = new File(uri);
        if(!file.exists()){
            return null;
        }
        // 读出图片数据
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Reads in 2 KB chunks into a growing byte stream, then decodes the bytes in one call.
        byte[] buffer = new byte[1024 * 2];
        int len = 0;
        InputStream is = null;

        is = new FileInputStream(file);
        try {
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
        } finally {
            // Closes the input in every case, including when a read throws.
            is.close();
        }

        buffer = bos.toByteArray();
        // decodeByteArray returns null for bytes it cannot decode, which leaves the drawable
        // without a bitmap.
        Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
        return new BitmapDrawable(bitmap);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(LoginEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(SharePlantEvent event) {
        if (SmuserManager.isLogin()) {
            if (mSmyFlowerDialog != null) {
                mSmyFlowerDialog.dismiss();
            }
            loadShareAddCount();
        } else {
            finish();
        }
    }
}
