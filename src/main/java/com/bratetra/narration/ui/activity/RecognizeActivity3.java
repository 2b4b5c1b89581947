/*
 * Shows a photo while it is sent for recognition, runs a timed progress bar, and then presents
 * what came back. onCreate picks one of three AiManager calls by the from extra (1 plant, 2 text,
 * 3 the AI-new call) and registers callbacks that only store the reply. A Handler fed by the
 * updateProgress runnable steps the bar through 25, 50, 75 and 100. The result is displayed once
 * the bar is at 100 and a reply is stored, whichever happens last, and result_show keeps it from
 * being displayed twice. Plant replies fill a centred carousel or show tips, text replies open
 * dialogs, and a login or share event on EventBus closes the screen.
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
import com.calberel.smy_basemodule.ui.activity.ErrorCorrectionActivity;
import com.calberel.smy_basemodule.widght.adapter.PlantAdapter;
import com.calberel.smy_user.ui.activity.login.LoginNewActivity;
import com.bratetra.aimodule.AiModuleContext;
import com.bratetra.aimodule.PhotoTypeAdapter;
import com.bratetra.aimodule.PlantResponse;
import com.bratetra.aimodule.ShareRecognizeResult;
import com.bratetra.aimodule.presenter.AiManager;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.ShareAppBean;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.base.MyUtils;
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
import com.bratetra.basecomponet.common.view.dialog.AiResultDialog;
import com.bratetra.basecomponet.common.view.dialog.AiResultFailDialog;
import com.bratetra.basecomponet.common.view.dialog.AiResultListDialog;
import com.bratetra.basecomponet.common.view.dialog.AiResultOutDialog;
import com.bratetra.basecomponet.common.view.widget.CircleRecyclerView;
import com.bratetra.basecomponet.common.view.widget.ScaleXViewMode;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.umeng.ShareDialog;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.narration.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecognizeActivity3 extends Activity {
    public static final String TAG = "CameraActivity";
    private Activity activity;
    private ImageView mBackIv;
    private ImageView iv_back;
    private TextView mTitle;
    private ImageView iv_image;
    private ImageView iv_nochance;
    private PhotoTypeAdapter photoTypeAdapter;
    /**
     * Local path of the photo that is uploaded for recognition and later passed to the share page;
     * it is also the display source when picture_ori is empty.
     */
    private String picture;
    /**
     * Display source read by getImageDrawable: a file: URI, a content: URI or a plain path.
     */
    private String picture_ori;
    private String scenic_id;
    String is_museum_online;
    private String scenic_name;
    private PlantAdapter recognizeResultAdapter;
    private CircleRecyclerView rv_recognize_result;
    public static final int PHOTO_ZOOM = 0;

    private LinearLayout rl_recognize_success;
    private FrameLayout rl_recognizeing;

    private LinearLayout rl_recognize_error;
    private TextView tv_upload_picture;
    private TextView tv_retry;
    private TextView name;
    private TextView desc;
    private DialogUtil dialog;

    /**
     * Shrink per pixel of distance used by applyToView, so an item 300 px off centre gets scale 1
     * - 0.3 = 0.7.
     */
    private float mScaleRatio = 0.001f;

    TextView tv_share;
    /**
     * Item that refreshPage scrolls to, with its left edge at the start of the list.
     */
    private int position;

    ShareInfoAll shareInfoAll;

    /**
     * Set by the plant callback; onResume and the share button test it for null to choose the
     * matched-plant path.
     */
    private RecognizePlantResponse recognizeResponse;
    /**
     * Plant reply without a match; its tips, error code and share info drive the failure state.
     */
    PlantResponse plantResponse_noresult_cur;
    private RecognizeTextResponse recognizeResponse_text;
    private AiManager aiManager;

    ProgressBar pb_vertical_simple_shape;
    TextView upload_percent;

    ImageView scan_line;
    /**
     * Carousel item that last settled at the centre; it supplies share info and the texts that
     * onResume restores.
     */
    RecognizePlantResultBean cur_bean;
    /**
     * 0 in the normal state and 1 once the not-logged-in prompt for code 552 is shown; with 1 the
     * share button opens login instead of sharing, and onResume leaves the view alone.
     */
    int status = 0;

    /**
     * 1 plant, 2 text, 3 the AI-new call; a value of 3 also selects dialog type 2 in
     * showResultDialog.
     */
    private int from;

    /**
     * Set true by onSuccessR and onSuccessText, so the handler and the reply callbacks display a
     * result at most once.
     */
    boolean result_show = false;
    /**
     * Last value the handler took from a message; the reply callbacks check it for 100 to learn
     * that the timer has already finished.
     */
    int progress = 0;
    AiResultDialog result_dialog;
    AiResultFailDialog fail_result_dialog;
    AiResultOutDialog out_result_dialog;
    AiResultListDialog list_result_dialog;
    /**
     * Candidates from the last text reply; their count is passed to each result dialog.
     */
    List<RecognizeResultBean> beans = new ArrayList<>();
    CardView rl_recognize_text_success;
    private TextView exhi_name;
    private TextView exhi_desc;
    private TextView tv_share_exhibit;
    ShareInfoAll shareInfoAll_exhi;
    private TextView tv_correct;

    /**
     * Starts this screen. The extra keys must match the ones onCreate reads, and a missing from
     * extra is read there as 1, the plant mode.
     */
    public static void open(Activity context, String scenic_id, String scenic_name, String picture, String pictureOri, int from, String is_museum_online) {
        Intent intent = new Intent(context, RecognizeActivity3.class);
        intent.putExtra("scenic_id", scenic_id);
        intent.putExtra("scenic_name", scenic_name);
        intent.putExtra("picture", picture);
        intent.putExtra("picture_ori", pictureOri);
        intent.putExtra("from", from);
        intent.putExtra("is_museum_online", is_museum_online);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The failure dialog's report action routes to the picture-adding screen with the scenic
        // id and name and is_aiCode set to true.
        fail_result_dialog = new AiResultFailDialog(this, 0);
        fail_result_dialog.setListener(new AiResultFailDialog.OnUserOperateListener() {
            @Override
            public void onReportClick() {
                ARouter.getInstance().build("/narration/path/AddPictureActivity")
                        .withString("scenic_id", scenic_id)
                        .withString("scenic_name", scenic_name)
                        .withBoolean("is_aiCode", true)
                        .navigation();
            }
        });
        list_result_dialog = new AiResultListDialog(this);
        // Picking a candidate in the list opens the single-result dialog for it, while beans still
        // holds the whole list for its count.
        list_result_dialog.setListener(new AiResultListDialog.OnUserOperateListener() {
            @Override
            public void onMainClick(RecognizeResultBean bean) {
                showResultDialog(bean);
            }
        });

        // Registered here and unregistered in onDestroy; without that unregister the bus would
        // keep a reference to the destroyed instance.
        EventBus.getDefault().register(this);
        activity = this;
        dialog = new DialogUtil(this);
        recognizeResultAdapter = new PlantAdapter(activity);
        setContentView(R.layout.activity_recognize3);
        // The extras must be read before the AiManager calls below, which use picture, scenic_id
        // and scenic_name.
        picture = getIntent().getStringExtra("picture");
        scenic_id = getIntent().getStringExtra("scenic_id");
        scenic_name = getIntent().getStringExtra("scenic_name");
        picture_ori = getIntent().getStringExtra("picture_ori");
        is_museum_online = getIntent().getStringExtra("is_museum_online");
        from = getIntent().getIntExtra("from", 1);

        // Views are bound before the callbacks and the image code below touch them.
        initView();
        aiManager = new AiManager(activity);

        // The callback only stores the reply. If the timer is still below 100, the handler picks
        // the reply up at its 100 step. If the timer already reached 100 and is waiting, the
        // callback sends an arg1 = 100 message 500 ms later so the handler displays it.
        aiManager.setiRecognizePlant(new AiManager.IRecognizePlant() {
            @Override
            public void onSuccess(RecognizePlantResponse response, PlantResponse plantResponse) {
                recognizeResponse = response;
                plantResponse_noresult_cur = plantResponse;
                // With both replies null there is nothing to show, so the bar keeps waiting at
                // whatever it has reached.
                if (recognizeResponse == null && plantResponse_noresult_cur == null) {
                    return;
                }
                if (progress == 100 && !result_show) {
                    pb_vertical_simple_shape.setProgress(progress);
                    upload_percent.setText("正在识别中 " + progress + "%");
                    Message message = handler.obtainMessage();
                    message.arg1 = 100;
                    handler.sendMessageDelayed(message, 500);
                }
            }

            @Override
            public void onUploading(long total, long current) {

            }
        });
        // Same hand-off as the plant callback, used for mode 2.
        aiManager.setiRecognizeText(new AiManager.IRecognizeText() {
            @Override
            public void onSuccess(RecognizeTextResponse response) {
                recognizeResponse_text = response;
                if (recognizeResponse_text == null) {
                    return;
                }
                if (progress == 100 && !result_show) {
                    pb_vertical_simple_shape.setProgress(progress);
                    upload_percent.setText("正在识别中 " + progress + "%");
                    Message message = handler.obtainMessage();
                    message.arg1 = 100;
                    handler.sendMessageDelayed(message, 500);
                }
            }
        });
        // Mode 3 stores its reply in the same field as mode 2, so the handler and onSuccessText
        // treat both modes alike.
        aiManager.setiRecognizeAINew(new AiManager.IRecognizeText() {

            @Override
            public void onSuccess(RecognizeTextResponse response) {
                recognizeResponse_text = response;
                if (recognizeResponse_text == null) {
                    return;
                }
                if (progress == 100 && !result_show) {
                    pb_vertical_simple_shape.setProgress(progress);
                    upload_percent.setText("正在识别中 " + progress + "%");
                    Message message = handler.obtainMessage();
                    message.arg1 = 100;
                    handler.sendMessageDelayed(message, 500);
                }
            }
        });
        XLog.i("ycc", "Gaosokdyy==" + picture);
        // A non-empty picture_ori is decoded through getImageDrawable, and a failure is only
        // logged, leaving the view empty. Otherwise picture is shown as a file URI.
        if (picture_ori != null && !picture_ori.equals("")) {
            try {
                iv_image.setImageDrawable(getImageDrawable(picture_ori));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            iv_image.setImageURI(Uri.fromFile(new File(picture)));
        }

        // The thread only posts updateProgress. The handler was built on the main thread when the
        // activity was constructed, so the runnable and every later step run on the main thread.
        new Thread() {
            @Override
            public void run() {
                handler.post(updateProgress);
            }
        }.start();

        // The scan line keeps sweeping until onSuccessR or onSuccessText clears it.
        TranslateAnimation scaleAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.scan_animation);
        scan_line.startAnimation(scaleAnim);

        // Any other value starts no recognition, so the bar reaches 100 and then waits with no
        // result.
        if (from == 1) {
            aiManager.recognizePlant(scenic_id, scenic_name, picture);
        } else if (from == 2) {
            aiManager.recognizeText(scenic_id, scenic_name, picture);
        } else if (from == 3) {
            aiManager.recognizeAINew(scenic_id, scenic_name, picture);
        }
    }

    /**
     * Switches from the scanning view to the plant result page; the handler calls it once progress
     * is 100. A non-empty result list whose first entry is set fills the carousel. Otherwise the
     * page shows the no-match tips from plantResponse_noresult_cur, styled by its error code.
     */
    public void onSuccessR(RecognizePlantResponse response, PlantResponse plantResponse_noresult_cur) {
        result_show = true;
        upload_percent.setText("正在识别中 " + 100 + "%");
        rl_recognizeing.setVisibility(View.GONE);
        scan_line.clearAnimation();
        scan_line.setVisibility(View.GONE);
        upload_percent.setVisibility(View.GONE);

        rl_recognize_success.setVisibility(View.VISIBLE);
        recognizeResponse = response;
        this.plantResponse_noresult_cur = plantResponse_noresult_cur;

        // Only the first entry is checked for null; the list goes to the adapter as it stands.
        if (recognizeResponse != null && recognizeResponse.getResult() != null && recognizeResponse.getResult().size() >= 1 && recognizeResponse.getResult().get(0) != null) {
            tv_share.setVisibility(View.VISIBLE);
            rv_recognize_result.setVisibility(View.VISIBLE);
            iv_nochance.setVisibility(View.GONE);
            recognizeResultAdapter.setResultItemBeen(recognizeResponse.getResult());
            rv_recognize_result.setAdapter(recognizeResultAdapter);

            rv_recognize_result.setHasFixedSize(true);
            rv_recognize_result.setOnScrollListener(new CircleRecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(int i, int i1) {
                }

                @Override
                public void onScrollStateChanged(int i) {
                    // In the idle state name, description and share info follow the item that
                    // settled at the centre. A negative position means no item is centred, and the
                    // texts stay as they were. An exception from an out-of-range index is
                    // swallowed and also leaves them unchanged.
                    if (i == RecyclerView.SCROLL_STATE_IDLE) {
                        int pos = rv_recognize_result.findPositionAtCenter();
                        if (pos < 0) {
                            return;
                        }
                        try {
                            cur_bean = recognizeResponse.getResult().get(pos);
                            name.setText(cur_bean.getName());
                            desc.setText(cur_bean.getDesc());
                            shareInfoAll = cur_bean.getShare_info();
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                }
            });
        } else {
            //识别为失败结果
            if (plantResponse_noresult_cur != null) {
                rv_recognize_result.setVisibility(View.GONE);
                // The no-match image is sized 192 by 192 dp here; the 552 login case below widens
                // it to 280 dp.
                ViewGroup.LayoutParams params = iv_nochance.getLayoutParams();
                params.width = MyUtils.dip2px(activity, 192.f);
                params.height = MyUtils.dip2px(activity, 192.f);
                iv_nochance.setLayoutParams(params);
                iv_nochance.setVisibility(View.VISIBLE);
                name.setText(plantResponse_noresult_cur.getResult().getTips1());
                desc.setText(plantResponse_noresult_cur.getResult().getTips2());

                // "550" shows the share button with a share-for-more label, and "551" hides it.
                // "552" has steps only for a user who is not logged in, so a logged-in user just
                // sees the tips. Any other code shows the tips and leaves the share button
                // untouched.
                if (plantResponse_noresult_cur.getErrorCode().equals("550")) {
                    desc.setTextColor(getResources().getColor(R.color.text_wheel_checked));
                    tv_share.setVisibility(View.VISIBLE);
                    tv_share.setText("分享马上扫更多");
                } else if (plantResponse_noresult_cur.getErrorCode().equals("551")) {
                    desc.setTextColor(getResources().getColor(R.color.text_search_color));
                    tv_share.setVisibility(View.GONE);
                } else if (plantResponse_noresult_cur.getErrorCode().equals("552")) {
                    if (!SmuserManager.isLogin()) {
                        // Setting status to 1 makes the share button open login, and it keeps
                        // onResume from restoring the carousel view.
                        status = 1;
                        // The time of this prompt is saved so onResume can compare it with today.
                        SharedPreference.saveDateShowLoginPlant(activity, System.currentTimeMillis() + "");
                        iv_nochance.setVisibility(View.VISIBLE);
                        desc.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams params1 = iv_nochance.getLayoutParams();
                        params1.width = MyUtils.dip2px(activity, 280.f);
                        params1.height = MyUtils.dip2px(activity, 192.f);
                        iv_nochance.setLayoutParams(params1);
                        iv_nochance.setImageResource(R.mipmap.img_show);

                        rv_recognize_result.setVisibility(View.GONE);
                        desc.setTextColor(getResources().getColor(R.color.text_wheel_checked));
                        tv_share.setVisibility(View.VISIBLE);
                        tv_share.setText("登录/注册");
                    }
                }
            }
        }
    }


    /**
     * Text and AI-new counterpart of onSuccessR: it hides the scanning view, then shows a dialog
     * rather than a page. Several candidates open the list dialog and a single one opens the
     * result dialog directly. With no candidates, code 552 opens the out-of-range dialog and
     * anything else opens the failure dialog.
     */
    private void onSuccessText(RecognizeTextResponse response) {
        result_show = true;
        upload_percent.setText("正在识别中 " + 100 + "%");
        rl_recognizeing.setVisibility(View.GONE);
        scan_line.clearAnimation();
        scan_line.setVisibility(View.GONE);
        upload_percent.setVisibility(View.GONE);

        recognizeResponse_text = response;
        if (recognizeResponse_text != null && recognizeResponse_text.getResult() != null && recognizeResponse_text.getResult().getScenic_list() != null && recognizeResponse_text.getResult().getScenic_list().size() != 0) {
            beans = recognizeResponse_text.getResult().getScenic_list();
            if (beans.size() > 1) {
                list_result_dialog.show();
                list_result_dialog.setBeans(beans);
            } else {
                RecognizeResultBean mainBean = recognizeResponse_text.getResult().getScenic_list().get(0);
                showResultDialog(mainBean);
            }
        } else {
            //识别为失败结果
            if (recognizeResponse_text != null && recognizeResponse_text.getErrorCode().equals("552")) {
                // A new dialog is built on each call with the scenic id and the museum-online
                // flag, then given the whole reply.
                out_result_dialog = new AiResultOutDialog(this, 0, scenic_id, is_museum_online);
                out_result_dialog.show();
                out_result_dialog.setResponse(recognizeResponse_text);
            } else {
                // An exception from showing the failure dialog is swallowed, so the screen stays
                // without a result.
                try {
                    fail_result_dialog.show();
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * Opens one candidate in a new result dialog. The dialog type is 2 for mode 3 and 0 otherwise.
     * The count passed is the size of beans: the whole list when the dialog is reached from the
     * list dialog, and 1 in the single-candidate case.
     */
    private void showResultDialog(RecognizeResultBean mainBean) {
        int t = 0;
        if (from == 3) {
            t = 2;
        }
        result_dialog = new AiResultDialog(this, t);
        result_dialog.setSize(beans.size());
        result_dialog.setListener(new AiResultDialog.OnUserOperateListener() {
            @Override
            public void onReportClick(String cur_id) {
                // Opens correction for the scenic spot with the same fixed arguments the other
                // correction buttons use.
                ErrorCorrectionActivity.open(activity, scenic_id, scenic_name,
                        "1", "", "", 0);
            }

            @Override
            public void onAIShareClick() {
                // Sharing passes the chosen candidate and the uploaded photo path.
                ShareRecognizeResult.open(activity, mainBean, picture);
            }

            @Override
            public void onCloseClick() {

            }
        });
        result_dialog.show();

        result_dialog.updateView(mainBean);
        result_dialog.getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    /**
     * Scales a page by how far its centre lies from the parent's centre: scale = 1 - distance *
     * mScaleRatio, applied to both axes. Example: a parent 1000 px wide and a page 200 px wide at
     * x = 100 give centres of 500 and 200, a distance of 300 and a scale of 0.7. A distance of
     * 1000 px or more gives zero or a negative scale.
     */
    public void applyToView(View page, RecyclerView parent) {
        float viewCenterX = 0.5f * page.getWidth();
        float parentCenterX = 0.5f * parent.getWidth();
        float distanceFromCenter = Math.abs(parentCenterX - viewCenterX - page.getX());
        float scaleX = 1 - distanceFromCenter * mScaleRatio;
        ViewCompat.setScaleX(page, scaleX);
        ViewCompat.setScaleY(page, scaleX);
    }

    /**
     * Re-attaches the adapter and jumps to position. The cast relies on the LinearLayoutManager
     * that initView sets.
     */
    public void refreshPage() {
        rv_recognize_result.setAdapter(recognizeResultAdapter);
        ((LinearLayoutManager) rv_recognize_result.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    /**
     * Estimates the centred item from the horizontal scroll offset. One item is taken as the
     * screen width minus 22 dp, and 25 dp plus half an item are added before the division is
     * truncated. Example, on a 1080 px screen at 1 px per dp: an item is 1058 px; offset 0 gives
     * 554/1058 = 0.52, so item 0; offset 600 gives 1154/1058 = 1.09, so item 1.
     */
    private int getCurrentPosition() {
        double count = rv_recognize_result.computeHorizontalScrollOffset();
        double childWidth = DisplayUtil.dip2px(activity, 25);
        double realWidth = (AiModuleContext.mScreenWidth - DisplayUtil.dip2px(activity, 22));
        double position = (count + childWidth + realWidth / 2) / realWidth;
        return (int) position;
    }


    /**
     * When the shared flag is set, it is only cleared, and the screen stays as it is whether or
     * not the stored prompt date is today. Otherwise, in the normal state with a plant reply, the
     * share label, the carousel and the centred item's texts and share info are restored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Constants.is_shared_plant == 1) {
            Constants.is_shared_plant = 0;
            String date_show = SharedPreference.getDateShowLoginPlant(activity);
            if (date_show != null && !date_show.equals("")) {
                XLog.e("today====", "" + DateUtil.isToday(date_show));
                if (DateUtil.isToday(date_show)) {
                    return;
                }
            }

        } else {
            if (status == 0 && recognizeResponse != null) {
                tv_share.setText("分享识花结果");
                iv_nochance.setVisibility(View.GONE);
                desc.setVisibility(View.VISIBLE);
                rv_recognize_result.setVisibility(View.VISIBLE);
                status = 0;
                if (cur_bean != null) {
                    name.setText(cur_bean.getName());
                    desc.setText(cur_bean.getDesc());
                    shareInfoAll = cur_bean.getShare_info();
                }
            }
        }
    }

    /**
     * Binds the views and click handlers. It must run after setContentView and before any code
     * touches these fields, which is the order onCreate uses.
     */
    void initView() {
        scan_line = findViewById(R.id.scan_line);
        iv_nochance = findViewById(R.id.iv_nochance);
        name = findViewById(R.id.name);
        desc = findViewById(R.id.desc);
        tv_share = findViewById(R.id.tv_share);
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 1 means the login prompt is showing. Otherwise, a plant reply shares the
                // centred item's info through the dialog, and a no-match reply shares its own
                // share info straight to the friend circle. Until the carousel first settles,
                // shareInfoAll is still null and the matched case does nothing.
                if (status == 1) {
                    Intent intent = new Intent(activity, LoginNewActivity.class);
                    activity.startActivity(intent);
                } else {
                    if (recognizeResponse != null) {
                        if (shareInfoAll != null) {
                            ShareDialog shareDialog = new ShareDialog(activity, 301, "", "", "", "");
                            shareDialog.setShareInfoAll(shareInfoAll);
                            // The shared Constants flag is false for a matched share, and true for
                            // the no-match share and for loadShareApp.
                            Constants.fromPlantRecognize = false;
                            shareDialog.show();
                        }
                    } else {
                        if (plantResponse_noresult_cur != null) {
                            try {
                                ShareDialog shareDialog = new ShareDialog(activity, 301, "", "", "", "");
                                shareDialog.setShareInfoAll(plantResponse_noresult_cur.getResult().getShare_info());
                                Constants.fromPlantRecognize = true;
                                shareDialog.shareToCircleFriend();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        // On the error layout, upload opens correction and retry just closes the screen.
        rl_recognize_error = (LinearLayout) findViewById(R.id.rl_recognize_error);
        rl_recognize_success = (LinearLayout) findViewById(R.id.rl_recognize_success);
        rl_recognizeing = findViewById(R.id.rl_recognizeing);
        tv_upload_picture = findViewById(R.id.tv_upload_picture);
        tv_retry = findViewById(R.id.tv_retry);
        tv_upload_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ErrorCorrectionActivity.open(activity, scenic_id, scenic_name, "1", "", "", 0);
            }
        });
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The animated image plays while the recognizing layout is visible.
        GifView gifview = findViewById(R.id.gif_view);
        gifview.setMovieResource(com.bratetra.aimodule.R.mipmap.recognizeing);
        iv_image = findViewById(R.id.iv_image);
        rv_recognize_result = findViewById(R.id.rv_recognize_result);
        // The carousel scrolls horizontally, scales its items through ScaleXViewMode and has
        // center force enabled; the idle scroll handler reads the centred item with
        // findPositionAtCenter.
        rv_recognize_result.setNeedCenterForce(true);
        rv_recognize_result.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_recognize_result.setViewMode(new ScaleXViewMode());
        rv_recognize_result.setNeedCenterForce(true);

        // The exit icon and the back icon both just finish the screen.
        mBackIv = findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("花草识别");

        pb_vertical_simple_shape = findViewById(R.id.pb_vertical_simple_shape);
        pb_vertical_simple_shape.setInterpolator(new AccelerateInterpolator());
        upload_percent = findViewById(R.id.upload_percent);

        //exhibit

        rl_recognize_text_success = findViewById(R.id.rl_recognize_text_success);
        exhi_name = findViewById(R.id.exhi_name);
        exhi_desc = findViewById(R.id.exhi_desc);
        // The scrolling movement method lets a long exhibit description scroll inside its text
        // view.
        exhi_desc.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_correct = findViewById(R.id.tv_correct);
        tv_correct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ErrorCorrectionActivity.open(activity, scenic_id, scenic_name, "1", "", "", 0);
            }
        });
        tv_share_exhibit = findViewById(R.id.tv_share_exhibit);
        // Shares only when the exhibit share info has been set; otherwise the click does nothing.
        tv_share_exhibit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareInfoAll_exhi != null) {
                    ShareDialog shareDialog = new ShareDialog(activity, 301, "", "", "", "");
                    shareDialog.setShareInfoAll(shareInfoAll_exhi);
                    shareDialog.show();
                }
            }
        });
    }

    // Advances the simulated progress bar; at 100% shows the result once a response has arrived.
    Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            // A delayed message can arrive after the activity is gone; returning here keeps the
            // views from being touched then.
            if (isDestroyed()) {
                return;
            }
            // The handler runs on the main thread, so this block runs at once, inside the same
            // call.
            runOnUiThread(new Runnable() {
                public void run() {
                    progress = msg.arg1;
                    XLog.e("progressxxxx", msg.arg1 + "");
                    // At 100 the bar moves only if the current mode's reply has arrived; below 100
                    // it always moves.
                    if (progress == 100) {
                        //for plantrecognize
                        if (from == 1) {
                            if (recognizeResponse != null || plantResponse_noresult_cur != null) {
                                pb_vertical_simple_shape.setProgress(msg.arg1);
                                upload_percent.setText("正在识别中 " + msg.arg1 + "%");
                            }
                        } else {
                            // Mode 3 has no case in this block, so its bar is not set here; the
                            // next block still displays its result.
                            if (from == 2) {
                                if (recognizeResponse_text != null) {
                                    pb_vertical_simple_shape.setProgress(msg.arg1);
                                    upload_percent.setText("正在识别中 " + msg.arg1 + "%");
                                }
                            }
                        }

                    } else {
                        pb_vertical_simple_shape.setProgress(msg.arg1);
                        upload_percent.setText("正在识别中 " + msg.arg1 + "%");
                    }
                    // At 100 the result is displayed if its reply is stored. If not, nothing more
                    // is posted and the chain stops until a reply callback sends its own 100
                    // message. Below 100 the next step is queued 80 ms later, so the bar goes from
                    // 25 at start to 100 after about 240 ms.
                    if (progress == 100) {
                        if (!result_show) {
                            if (from == 1) {
                                if (recognizeResponse != null || plantResponse_noresult_cur != null) {
                                    onSuccessR(recognizeResponse, plantResponse_noresult_cur);
                                }
                            } else if (from == 2 || from == 3) {
                                if (recognizeResponse_text != null) {
                                    onSuccessText(recognizeResponse_text);
                                }
                            }
                        }
                    } else {
                        handler.postDelayed(updateProgress, 80);
                    }

                }
            });
            super.handleMessage(msg);
        }
    };
    /**
     * Counter advanced by updateProgress through 25, 50, 75 and 100. It is never reset, so the
     * sequence runs once per instance.
     */
    int progressValue = 0;
    Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            // At 100 any queued run of this runnable is removed before the last message is sent,
            // so the chain ends with arg1 = 100.
            progressValue += 25;
            if (progressValue == 100) {
                handler.removeCallbacks(updateProgress);
            }
            Message message = handler.obtainMessage();
            message.arg1 = progressValue;
            handler.sendMessage(message);
        }
    };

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
        // Drops queued progress steps and the delayed 100 messages, so no handler work runs after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Has the signature Android needs for a layout onClick attribute, and behaves like the back
     * key.
     */
    public void onExitClicked(View view) {
        onBackPressed();
    }

    /**
     * Fetches the app's share content and shares it straight to the friend circle. A progress
     * dialog covers the request and is dismissed on both success and failure. Only error code "1"
     * leads to sharing; any other code just closes the dialog.
     */
    public void loadShareApp() {
        dialog.show();
        AbstractRequest<ShareAppBean> request = new JsonAbsRequest<ShareAppBean>(APIURL.URL_APP_SHARE()) {
        };
        request.setHttpListener(new HttpListener<ShareAppBean>() {

            @Override
            public void onSuccess(ShareAppBean bean, com.litesuits.http.response.Response<ShareAppBean> response) {
                super.onSuccess(bean, response);
                dialog.dismiss();
                if (bean.getErrorCode().equals("1")) {
                    ShareAppBean.Result result = bean.getResult();
                    ShareDialog shareDialog = new ShareDialog(RecognizeActivity3.this, 301, result.getShare_title(), "", result.getShare_url(), result.getShare_content());
                    Constants.fromPlantRecognize = true;
                    shareDialog.shareToCircleFriend();
                }
            }

            @Override
            public void onFailure(HttpException e, com.litesuits.http.response.Response<ShareAppBean> response) {
                super.onFailure(e, response);
                dialog.dismiss();
                // A failed request ends with the network-unavailable toast and no share.
                ToastUtil.showLongToast(activity, R.string.network_unusable);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public BitmapDrawable getImageDrawable(String path) throws IOException {
        InputStream input = null;
        XLog.i("ycc", "gaosopcesga==" + path);
        if (path.startsWith("file")) {
            path = path.substring(7);
        } else if (path.startsWith("content")) {
            path = FileUtil.getRealFilePath(activity, Uri.parse(path));
        }
        XLog.i("ycc", "gaosopcesga==222==" + path);

        File file = new File(path);
        if (!file.exists()) {
            XLog.i("ycc", "gaosopcesga==333==" + path);
            return null;
        }
        XLog.i("ycc", "gaosopcesga==444==" + path);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads in 2048-byte chunks until read returns -1, collecting the whole file in memory
        // before decoding it at full size.
        byte[] buff = new byte[2048];
        input = new FileInputStream(file);
        int len = input.read(buff);
        while (len != -1) {
            out.write(buff, 0, len);
            len = input.read(buff);
        }
        XLog.i("ycc", "gaosopcesga==555==" + path);

        byte[] serializedImage = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(serializedImage, 0, serializedImage.length);
        BitmapDrawable bd = new BitmapDrawable(bitmap);
        XLog.i("ycc", "gaosopcesga==666==" + path);

        return bd;
    }

    /**
     * A login event posted while this screen is registered closes it; with sticky off, events
     * posted before registration are not delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(LoginEvent event) {
        finish();
    }

    /**
     * A plant-share event closes the screen in the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(SharePlantEvent event) {
        finish();
    }

}
