/*
 * Lists message-center entries and keeps the title's unread total current. Loading goes through
 * MsgManager2: each resume starts an automatic pull-down refresh, the refresh listener calls
 * messageCenter, and the manager's callback fills the adapter and sums the unread counts. Tapping
 * an entry opens a group's own list or follows its jump target, then marks it read. A "mark all
 * read" action and a notifications banner sit at the top, and start/stop report a click and the
 * stay time to Umeng analytics.
 */
package com.calberel.smy_user.ui.activity.message;

import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.MsgListAdapter;
import com.calberel.smy_user.databinding.ActivityMessageNewBinding;
import com.calberel.smy_user.dto.MessageNewBean;
import com.calberel.smy_user.presenter.manager.MsgManager2;
import com.bratetra.basecomponet.common.bean.LocationParams;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.view.RefreshLoadMoreView;
import com.bratetra.basecomponet.common.view.SwipeRefreshRecyclerViewComponent;
import com.bratetra.ex.SmyContextKt;
import com.umeng.analytics.MobclickAgent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.net.URLEncoder;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

//新消息列表

@Route(path = "/User/path/MessageActivity_New")
public class MessageActivity_New extends BaseActivityEx<ActivityMessageNewBinding, BaseViewModel> {



    private SwipeRefreshRecyclerViewComponent mSwipeRefresh;
    MsgManager2 mMsgManager;
    private MsgListAdapter mAdapter;
    /**
     * Start time in milliseconds; 0 means no stay is waiting to be reported.
     */
    long onStartTime=0;
    @Override
    protected  void onStart(){
        super.onStart();
        onStartTime = System.currentTimeMillis();
        HashMap<String, String> map = new HashMap();
        map.put("home_xx_click", "消息中心点击数");
        MobclickAgent.onEvent(this, "home_xx", map);
    }
    @Override
    protected  void onStop(){
        super.onStop();
        // Reporting only while a start time is pending, then resetting it to 0, gives one report
        // per start. The stay is in whole seconds, e.g. 65,900 ms becomes "65s".
        if(onStartTime!=0){
            HashMap<String, String> map1 = new HashMap();
            long time = (System.currentTimeMillis()-onStartTime)/1000;
            map1.put("home_xx_time", "消息中心停留时间 "+time+"s");
            MobclickAgent.onEvent(this, "home_xx", map1);
            onStartTime=0;
        }
    }
    @Override
    protected void initData() {


    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected ActivityMessageNewBinding getBinding() {
        return ActivityMessageNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
       // The manager must exist before the callback below is registered and before setrecyclerview
       // wires the refresh listener to it.
       mMsgManager = new MsgManager2(this);
        binding.icdTitle.tvTitle.setText("消息中心");
        binding.icdTitle.tvRight.setVisibility(View.VISIBLE);
        binding.icdTitle.tvRight.setTextColor(Color.parseColor("#1BC76F"));
        binding.icdTtts.tvQkq.setOnClickListener((v)->openAppSet());
        binding.icdTitle.ivExit.setOnClickListener((v)->finish());
        binding.icdTitle.tvRight.setOnClickListener((v)->{
            SmyTipDialog dialog = new SmyTipDialog(this,"温馨提示","是否全部消息修改为已读" , null, "确认", "取消", true, true, Gravity.CENTER);
            dialog.setOnConfirm(new Function1<SmyTipDialog, Unit>() {
                @Override
                public Unit invoke(SmyTipDialog smyTipDialog) {
                    ToastUtils.showShort("已读取全部消息");
                    // Mode "1" with an empty id and group 0 is the mark-all request; the list is
                    // reloaded one second later rather than at once.
                    mMsgManager.update_is_read("1","",0);
                    binding.icdTitle.tvRight.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mMsgManager.messageCenter();
                        }
                    }, 1000);
                    return null;
                }
            });
            dialog.show();;
        });
        binding.icdTtts.imgGb.setOnClickListener((v)->{
            binding.icdTtts.cltTz.setVisibility(View.GONE);
            // Clearing the flag makes onResume keep the banner hidden on later resumes as well.
            BaseApplication.isGBXF=false;
        });
        binding.cltLxkf.setOnClickListener((v)-> SmyContextKt.jumpKefu(this));
        // The callback uses mAdapter and mSwipeRefresh, which setrecyclerview creates after this
        // registration; the first load only starts from onResume, after initView has run.
        mMsgManager.setManagerInterface(bean -> {

            if (bean.getErrorCode().equals("1")) {

                int    num = 0;
                if (bean.getResult() != null) {

                    mAdapter.setNewData(bean.getResult().getItems());
                    // Unread counts arrive as strings and are summed, e.g. "2", "0" and "5" give
                    // the title 消息中心(7); a total of zero shows the plain title.
                    for(int i = 0; i < bean.getResult().getItems().size(); i++){
                        num  += Integer.parseInt(bean.getResult().getItems().get(i).getNo_read_count());
                    }
                }
                if(num != 0){
                    binding.icdTitle.tvTitle.setText("消息中心("+num+")");
                }else{
                    binding.icdTitle.tvTitle.setText("消息中心");
                }
                mSwipeRefresh.onRefreshCompleteAll();
                // Every item comes in one response and onLoadMore does nothing, so load-more is
                // ended right away.
                mAdapter.loadMoreEnd(true);
            } else {
                // A failed response still stops the refresh spinner but keeps the previous list
                // and title.
                mSwipeRefresh.onRefreshCompleteAll();
            }
        });
        setrecyclerview();
    }

    private void setrecyclerview() {
        //下拉刷新
        mSwipeRefresh = (binding.include.srrvComponent);
        //设置适配器
        mAdapter = new MsgListAdapter();

        mSwipeRefresh.initComponentConfig(new LinearLayoutManager(this), mAdapter, new RefreshLoadMoreView());
        mSwipeRefresh.getRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.color_ee))
                .sizeResId(R.dimen.dp_05)
                .build());
        //空页面
        mSwipeRefresh.updateEmptyRes("暂时还没有消息哦～", null);

        mSwipeRefresh.removeFooterView(mSwipeRefresh.getRecyclerView());

        mSwipeRefresh.setDataLoadListener(new SwipeRefreshRecyclerViewComponent.IDataLoadListener() {
            @Override
            public void onDownRefresh() {
                mMsgManager.messageCenter();
            }

            @Override
            public void onLoadMore() {
            }
        });

        // 设置item点击事件
        mSwipeRefresh.setOnItemClickListener((adapter, view, position) -> {
            // msg_type 1 is a group and opens its own list screen by msg_group_id. Other types act
            // on jump_type: "0" does nothing, "1" opens the link in WebActivity, "2" posts an open
            // event carrying the title and link.
            MessageNewBean messageBean = (MessageNewBean) adapter.getItem(position);

            if(messageBean.getMsg_type() == 1) {
                ARouter.getInstance().build("/User/path/MessageActivity_New_second")
                        .withInt("msg_group_id", messageBean.getMsg_group_id()).navigation(this);
            }
            else {
                if (messageBean.getJump_type().equals("0")) {
                    // 不跳转

                } else if (messageBean.getJump_type().equals("1")) {
                    String h5_url = messageBean.getJump_str();
                    //拼接url，access_token 只拼给 App 自己域名下的 H5 主机
                    String apiHost = Uri.parse(APIURL.getHost()).getHost();
                    String linkHost = Uri.parse(h5_url).getHost();
                    // The token goes only to hosts matching the API host: an equal host, or one
                    // ending in a dot plus the API host minus its first label. With API host
                    // a.b.c, any host ending in .b.c matches. With a dotless API host, indexOf
                    // gives -1 and substring(0) keeps the whole host. A link without a host never
                    // gets the token.
                    boolean ownHost = linkHost != null && (linkHost.equals(apiHost) || linkHost.endsWith("." + apiHost.substring(apiHost.indexOf('.') + 1)));
                    String locationParams = "";
                    String encode = "";

                    // If reading or encoding fails, the exception is printed and whatever values
                    // were set before it are used, down to the empty defaults.
                    try {
                        locationParams = new LocationParams().toString();
                        encode = EncryptionManager.getAccessToken();

                        encode = URLEncoder.encode(encode, "UTF-8");
                        locationParams = URLEncoder.encode(locationParams, "UTF-8");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Parameters join with & when the link already has a query, or start one with
                    // ? otherwise. cpl with the encoded location is appended whatever the host.
                    String tokenParam = ownHost ? "access_token=" + encode + "&" : "";
                    if (h5_url.contains("?")) {
                        h5_url += "&" + tokenParam + "cpl=" + locationParams;
                    } else {
                        h5_url += "?" + tokenParam + "cpl=" + locationParams;
                    }


                    WebActivity.open(this, "", h5_url, 0);
                } else if (messageBean.getJump_type().equals("2")) {

                    ActivityEvent e = new ActivityEvent("open", "WebActivity");
                    e.setParam1(messageBean.getTitle());
                    e.setParam2(messageBean.getJump_str());

                    EventBus.getDefault().post(e);
                }
            }
            // After a tap on an entry with unread messages, the entry is marked read. Group id 0
            // sends mode "0" with the message id; any other group sends mode "2" with the id and
            // group id.
            if (Integer.parseInt(messageBean.getNo_read_count()) > 0) {
                if(messageBean.getMsg_group_id() == 0) {
                    mMsgManager.update_is_read("0", messageBean.getId(), messageBean.getMsg_group_id());
                }  else {
                    mMsgManager.update_is_read("2", messageBean.getId(), messageBean.getMsg_group_id());

                }
            }
        });




    }

    @Override
    protected int initVariableId() {
        return 0;
    }
    @Override
    protected void onResume() {
        super.onResume();

        // areNotificationsEnabled comes from the base class. The banner shows only while
        // notifications are off and the user has not closed it with the close icon.
        if(areNotificationsEnabled){
            binding.icdTtts.cltTz.setVisibility(View.GONE);
        }else{
            if(BaseApplication.isGBXF){
                binding.icdTtts.cltTz.setVisibility(View.VISIBLE);

            }else{
                binding.icdTtts.cltTz.setVisibility(View.GONE);

            }
        }
        // Each resume reloads the list through the refresh listener, so the counts are fetched
        // again whenever the screen comes back.
        mSwipeRefresh.startAutoPullDownRefreshing();

    }
}
