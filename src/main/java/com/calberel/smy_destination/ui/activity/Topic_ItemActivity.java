/*
 * Shows one city's topics as a looping horizontal carousel, above a vertical list of hot topics,
 * and lets the user start a topic, reply to one, or open other topic lists. initView reads the
 * launch extras, may ask for microphone and storage access, builds both lists and calls initData.
 * initData asks ImpressionManager for the city's topic detail, and its callback reorders the
 * fetched items so the chosen topic comes first, then rebuilds the carousel. A reply arrives as
 * event 10002: the view model uploads the file, then posts the reply with the first returned URL.
 * Success broadcasts event 10001, which reloads the detail. jump_type holds an action that login
 * interrupted, so onResume can run it later.
 */
package com.calberel.smy_destination.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.common.dto.Topic;
import com.calberel.smy_basemodule.common.dto.topicReplyEventBean;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_basemodule.ui.dialog.DialogInitiateTopic;
import com.calberel.smy_basemodule.ui.dialog.SmyPermissTipDialog;
import com.calberel.smy_basemodule.utils.XPermission;
import com.calberel.smy_basemodule.widght.sound.DialogSoundRecordingNew;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.adapter.HotTopicAdapter;
import com.calberel.smy_destination.adapter.InfiniteScrollAdapter;
import com.calberel.smy_destination.adapter.TopicItemAdapter;
import com.calberel.smy_destination.databinding.TopicItemActivityBinding;
import com.calberel.smy_destination.viewmodel.DestFactory;
import com.calberel.smy_destination.viewmodel.DestViewModel;
import com.calberel.uiframework.widget.viewpage.DSVOrientation;
import com.calberel.uiframework.widget.viewpage.DiscreteRecyclerView;
import com.calberel.uiframework.widget.viewpage.transform.ScaleTransformer;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached by path routing and by open and open2. Both launchers set single-top, so launching again
 * while this screen is on top goes through onNewIntent.
 */
@Route(path = "/dest/path/Topic_ItemActivity")
public class Topic_ItemActivity extends BaseActivityEx<TopicItemActivityBinding, DestViewModel> implements View.OnClickListener, DiscreteRecyclerView.OnItemChangedListener {

    private static int REQUEST_PERMISSION_CODE = 1;
    private static String[] PERMISSIONS_STORAGE
            = {Manifest.permission.WRITE_EXTERNAL_STORAGE ,
            Manifest.permission.RECORD_AUDIO};
    /**
     * Hot topics from the last detail result. The hot-topic click handler indexes this list with
     * the clicked row position, so it must stay in step with what mHotTopicAdapter shows.
     */
    private List<Topic.Result.Items> mhot = new ArrayList<>();
    private HotTopicAdapter mHotTopicAdapter;
    private ImpressionManager mImpressionManager;
    private String city_id;
    /**
     * Carousel order. It starts as the launch extra, which may be null, and is replaced by a
     * rotated copy after each detail load or hot-topic click.
     */
    private List<Topic.Result.Items> topic_list;
    private TopicItemAdapter mTopicItemAdapter;
    private InfiniteScrollAdapter infiniteAdapter;
    /**
     * Real index into topic_list of the card on screen, kept by onCurrentItemChanged. After a
     * reload the detail callback uses it so the same topic stays first.
     */
    private int adapterPosition = 0;
    /**
     * 0 means nothing is pending. Value 1 is set here when login is missing, and onResume also
     * handles 2 and 3. Because the field is static, every instance shares it.
     */
    public static int jump_type = 0;
    private String locate_id;
    private String title_name;
    private boolean ishtb = false;
    /**
     * initView runs again on every onNewIntent, so this flag lets the LiveData observers be
     * registered only once.
     */
    private boolean observed = false;

    //singletop 重写onNewIntent()方法
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //注意再次更新intent
        setIntent(intent);
        // Re-running initView re-reads the new extras, rebuilds both lists and sends a new detail
        // request.
        initView();
    }


    /**
     * No locate_id extra is set here, so the detail callback orders the items around the current
     * element of topic_list.
     */
    public static void open(Activity activity,String city_id,List<Topic.Result.Items> topic_list,String title_name,boolean ishtb){
        Intent intent = new Intent(activity,Topic_ItemActivity.class);
        intent.putExtra("city_id",city_id);
        intent.putExtra("title_name",title_name);
        intent.putExtra("ishtb",ishtb);
        intent.putExtra("topic_list", (Serializable) topic_list);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Same as open plus locate_id. That id is only used when topic_list is null; the item with
     * that id is then put first.
     */
    public static void open2(Activity activity,String city_id,List<Topic.Result.Items> topic_list,String title_name,boolean ishtb,String locate_id){
        Intent intent = new Intent(activity,Topic_ItemActivity.class);
        intent.putExtra("city_id",city_id);
        intent.putExtra("title_name",title_name);
        intent.putExtra("ishtb",ishtb);
        intent.putExtra("topic_list", (Serializable) topic_list);
        intent.putExtra("locate_id",locate_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected int initVariableId() {
        return 0;
    }


    @Override
    protected TopicItemActivityBinding getBinding() {
        return TopicItemActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DestViewModel getViewModel() {
        // The provider is scoped to this activity, so topic_id and the LiveData live as long as
        // the activity and are shared by the observers and event handlers.
        return new ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel.class);
    }

    @Override
    protected void initView() {
        mToolBarTitle.setText("话题详情");
        tvRight.setText("我的话题");
        tvRight.setVisibility(View.VISIBLE);
        // Clears any pending post-login action each time the screen is set up.
        jump_type = 0;
        //权限判断
        boolean hasAudio = XPermission.checkPermission(this, Manifest.permission.RECORD_AUDIO);
        boolean hasStorage = XPermission.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Asks only for what is missing: both permissions, audio only, or storage only. The dialog
        // text and permissArray are chosen to match.
        if (!hasAudio || !hasStorage) {
            String privacy = "";
            List<String> permissArray = new ArrayList<>();
            if (!hasAudio && !hasStorage) {
                privacy = "是否允许APP获取您的以下权限？\n" +
                        "• 麦克风：用于语音方式反馈意见等\n" +
                        "• 读写相册、媒体内容和文件：用于评论、意见反馈、纠错、文旅护照打卡等功能上传图片及用于金牌说课件下载";
                permissArray.add(Manifest.permission.RECORD_AUDIO);
                permissArray.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else if (!hasAudio && hasStorage) {
                privacy = "是否允许APP获取您的以下权限？\n" +
                        "• 麦克风：用于语音方式反馈意见等";
                permissArray.add(Manifest.permission.RECORD_AUDIO);
            } else {
                privacy = "是否允许APP获取您的以下权限？\n" +
                        "• 读写相册、媒体内容和文件：用于评论、意见反馈、纠错、文旅护照打卡等功能上传图片及用于金牌说课件下载";
                permissArray.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // The preference key passed here is the one the listeners below write.
            final SmyPermissTipDialog dialog = new SmyPermissTipDialog(this, privacy, "permiss_audio", true, false);
            dialog.show();
            dialog.setOnConfirm(new Function1<SmyPermissTipDialog, Unit>() {
                @Override
                public Unit invoke(SmyPermissTipDialog smyPermissTipDialog) {

                    XPermission.requestPermissions(Topic_ItemActivity.this, 100, permissArray.toArray(new String[permissArray.size()]), new XPermission.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            // The flag records that the last request was granted.
                            SPUtils.getInstance().put("permiss_audio", false);
                        }

                        @Override
                        public void onPermissionDenied() {
                            // A denial is recorded and the screen closes.
                            SPUtils.getInstance().put("permiss_audio", true);
                            finish();
                        }
                    });
                    return null;
                }

            });
            dialog.setOnCancel(new Function1<SmyPermissTipDialog, Unit>() {
                @Override
                public Unit invoke(SmyPermissTipDialog smyPermissTipDialog) {

                    // Declining the tip dialog also closes the screen.
                    finish();
                    return null;
                }
            });
        }
        binding.tvFqht.setOnClickListener(this);
        // The login navigation callback handles the case where the user is not signed in.
        tvRight.setOnClickListener((v)->{
            AppRouter.getInstance().build("/dest/path/My_Topic_ListActivity")
                                    .withString("city_id", city_id)
                                    .withString("title_name", title_name)
                                    .navigation(Topic_ItemActivity.this, new LoginNavigationCallbackImpl());

        });

        // getExtras() must be non-null, and both launchers always put extras. locate_id is null
        // when the screen was started with open.
        ishtb = getIntent().getExtras().getBoolean("ishtb");
        title_name = getIntent().getExtras().getString("title_name");
        city_id = getIntent().getExtras().getString("city_id");
        locate_id = getIntent().getExtras().getString("locate_id");
        topic_list = (List<Topic.Result.Items>) getIntent().getSerializableExtra("topic_list");
        mImpressionManager = new ImpressionManager(this);
        // Runs with the detail result after getTopic_detail, which initData calls.
        mImpressionManager.setManagerInterfaceTop(new ImpressionManager.ManagerInterfaceTop() {
            @Override
            public void setListinfoTop(Topic mdata) {
                mhot = mdata.getResult().getHot_list();
                mHotTopicAdapter.setTopic_list(mhot);
                //把当前话题（或locate_id对应的话题）轮转到列表首位
                List<Topic.Result.Items> items = mdata.getResult().getItems();
                int startIndex = 0;
                List<Topic.Result.Items> new_topic_list = new ArrayList<>();
                if(topic_list != null) {
                    for (int i = 0; i < items.size(); i++) {
                        // topic_list.get(adapterPosition) is the card the user is viewing, so the
                        // same topic leads after a reload.
                        if (items.get(i).getId().equals(topic_list.get(adapterPosition).getId())) {
                            startIndex = i;
                        }
                    }
                } else {
                    if (locate_id != null) {

                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).getId().equals(locate_id)) {
                                startIndex = i;
                            }
                        }

                    }
                }
                // Rotation keeps the relative order. With items [A,B,C,D] and a match at index 2,
                // the result is [C,D,A,B]. With no match, startIndex stays 0 and the order is unchanged.
                // With several matches, the last one wins.
                for (int i = startIndex; i < items.size(); i++) {
                    new_topic_list.add(items.get(i));
                }
                for (int i = 0; i < startIndex; i++) {
                    new_topic_list.add(items.get(i));
                }

                // The new list starts at the chosen topic, so the position is reset to 0 to match
                // it before the carousel is rebuilt.
                topic_list = new_topic_list;
                adapterPosition = 0;
                initRecyclerView();
            }
        });
        // Created after the callback is registered but before initData sends the request, so
        // setListinfoTop finds the adapter ready.
        mHotTopicAdapter = new HotTopicAdapter(this);
        binding.rvRmht.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvRmht.setAdapter(mHotTopicAdapter);
        // First carousel is built from the intent list. If no list was passed, the adapter
        // receives none until the detail callback runs.
        initRecyclerView();

        initData();
        initObserve();
    }

    private void initObserve() {
        if (observed) {
            return;
        }
        observed = true;
        mViewModel.uploadImage.observe(this,result -> {
            switch (Objects.requireNonNull(result).status){
                case LOADING:
                    break;
                case SUCCESS:
                    if(result.data.size()>0) {
                        // Only the first uploaded file's URL is sent. topic_id was set by event
                        // 10002 just before the upload started.
                        mViewModel.reply_topic(city_id, mViewModel.topic_id, result.data.get(0).getUrl());
                    }

                    break;
                case ERROR:
                    LoadingDialog.DDismiss();
                    break;
                default:
                    break;
            }
        });
        mViewModel.reply_topic.observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> result) {
                switch (Objects.requireNonNull(result).status) {
                    case LOADING:
                        break;
                    case SUCCESS:
                        LoadingDialog.DDismiss();
                        // This activity also subscribes to 10001, so a successful reply closes the
                        // recording dialog and reloads the detail.
                        EventBus.getDefault().post(new MessageEvent(10001));
                        ToastUtil.showLongToast(Topic_ItemActivity.this, getResources().getString(R.string.str_submit_success));
                        break;
                    case ERROR:
                        LoadingDialog.DDismiss();
                        ToastUtil.showLongToast(Topic_ItemActivity.this, "提交失败");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Creates new adapters on each call, so calling it after any reorder shows topic_list from its
     * first element.
     */
    private void initRecyclerView() {
        binding.lltQbht.setOnClickListener(this);
        binding.rvList.setOrientation(DSVOrientation.HORIZONTAL);
        binding.rvList.setItemTransitionTimeMillis(150);
        binding.rvList.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.95f)
                .build());
        mTopicItemAdapter = new TopicItemAdapter(this,this,title_name);
        // The wrapper makes the carousel loop, so positions it reports are virtual;
        // onCurrentItemChanged maps them back.
        infiniteAdapter = InfiniteScrollAdapter.wrap(mTopicItemAdapter);
        binding.rvList.setAdapter(infiniteAdapter);
        binding.rvList.addOnItemChangedListener(this);
        if(topic_list != null) {
            mTopicItemAdapter.setTopic_list(topic_list);
        }
        mHotTopicAdapter.setOnItemClickListener(new HotTopicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // topic_list must be non-null here. It comes from the intent or from the detail
                // callback. If the clicked hot topic is absent, startIndex stays 0 and the order is
                // unchanged.
                int startIndex = 0;
                for (int i = 0; i < topic_list.size(); i++) {
                    if (topic_list.get(i).getId().equals(mhot.get(position).getId())) {
                        startIndex = i;
                    }
                }
                List<Topic.Result.Items> new_topic_list = new ArrayList<>();
                // Example: topic_list [A,B,C] with the clicked hot topic matching C at index 2
                // gives [C,A,B].
                for (int i = startIndex; i < topic_list.size(); i++) {
                    new_topic_list.add(topic_list.get(i));
                }
                for (int i = 0; i < startIndex; i++) {
                    new_topic_list.add(topic_list.get(i));
                }

                topic_list = new_topic_list;
                initRecyclerView();
            }
        });
    }

    //权限判断 回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets XPermission call the granted or denied listener set up in initView.
        XPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // The looping adapter passes a virtual position; getRealPosition turns it into an index
        // into topic_list.
        this.adapterPosition = infiniteAdapter.getRealPosition(adapterPosition);
    }

    @Override
    protected void initData() {
        // The result comes back through setListinfoTop, which initView registers.
        mImpressionManager.getTopic_detail(city_id);
    }

    /**
     * Returns true when logged in. Otherwise it shows a toast, opens the login screen and returns
     * false.
     */
    private boolean openLoginActivity() {
        if (!SmuserManager.isLogin()) {
            ToastUtil.showLongToast(this, StringUtils.getString(R.string.please_login_first));
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation();
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvFqht) {
            if(openLoginActivity()) {
                DialogInitiateTopic.DShow(this,mImpressionManager,city_id);
            } else {
                // Remembers the request, so onResume opens the topic dialog once the user comes
                // back logged in.
                jump_type = 1;
            }
        } else if (id == R.id.lltQbht) {
            AppRouter.getInstance().build("/dest/path/Topic_ListActivity")
                    .withString("city_id", city_id)
                    .navigation();
            // The current screen closes once the full topic list is opened.
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MessageEvent messageEvent) {
        switch (messageEvent.getEventId()) {
            case 10001:
                DialogSoundRecordingNew.DDismiss();
                initData();
                break;
            case 10002:
                // The event carries the topic to reply to and the path of the file to upload.
                topicReplyEventBean topicReplyEventBean = (topicReplyEventBean) messageEvent.getObject();
                mViewModel.setTopic_id(topicReplyEventBean.getTopic_id());
                // Only starts the upload. The reply is sent by the uploadImage observer once the
                // upload succeeds.
                mViewModel.uploadImage(topicReplyEventBean.getFilePath(),3);
                break;
        }
    }

    @Override
    protected boolean isEventBusOn() {
        return true;
    }

    //登录后继续执行登录前被打断的操作
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Runs on every resume, including the return from the login screen; without a login
            // the pending action stays stored.
            if (!SmuserManager.isLogin()) {
                return;
            }
            if(jump_type != 0){
                if(jump_type == 1){
                    DialogInitiateTopic.DShow(this,mImpressionManager,city_id);
                } else if (jump_type == 2){
                    AppRouter.getInstance().build("/dest/path/My_Topic_ListActivity")
                            .withString("city_id", city_id)
                            .withString("title_name", title_name)
                            .navigation(Topic_ItemActivity.this, new LoginNavigationCallbackImpl());
                } else if (jump_type == 3){
                    // Opens the voice reply dialog for the item that TopicItemAdapter stored as
                    // its temporary item.
                    DialogSoundRecordingNew.DShow(this,mTopicItemAdapter.getTmpItem().getId(),mTopicItemAdapter.getTmpItem().getContent(),title_name);
                }
                // Reset so the pending action runs only once.
                jump_type = 0;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
