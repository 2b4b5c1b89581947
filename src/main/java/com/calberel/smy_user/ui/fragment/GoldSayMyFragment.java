/*
 * Builds the user's personal page: profile header, VIP card, badge dots, an advertisement banner
 * and a grid of shortcuts that open other screens. initData fires three view-model requests
 * (renewal discount, user center, product list), and the LiveData observers set up in initObserve
 * pass each SUCCESS result to the matching refresh method. onResume first paints cached
 * UserCenterDto and Member_vipBean objects from UserMMKV, then asks for fresh data. EventBus
 * events reload the data or close the renewal popup. Every tap goes through onClick(View), which
 * routes by view id and usually also reports an analytics event.
 */
package com.calberel.smy_user.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.calberel.smy_basemodule.base.BaseFragmentEx;
import com.calberel.smy_basemodule.common.dto.APPH5Dto;
import com.calberel.smy_basemodule.common.dto.UserCenterDto;
import com.calberel.smy_basemodule.common.dto.VipRenewDiscount;
import com.calberel.smy_basemodule.common.dto.VipRenewSuccessEvent;
import com.calberel.smy_basemodule.jump.SmyJumpManager;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.ImpressionResponse;
import com.calberel.smy_basemodule.ui.dialog.ScoreDialog;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_basemodule.widght.VipRenewPopupView;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_user.R;
import com.calberel.smy_user.databinding.UserFragmentMyGoldSayBinding;
import com.calberel.smy_user.ui.activity.my_service.DownloadActivity;
import com.calberel.smy_user.ui.activity.tool.MoneyActivity;
import com.calberel.smy_user.ui.activity.tool.TranslateActivity;
import com.calberel.smy_user.ui.activity.tool.WeatherActivity;
import com.calberel.smy_user.ui.dialog.DialogMemberPay;
import com.calberel.smy_user.ui.dialog.VipCardDialog;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.AdvertisementBean;
import com.bratetra.basecomponet.common.bean.Member_vipBean;
import com.bratetra.basecomponet.common.eventbean.RechargeEvent;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.mmkv.UserMMKV;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.ex.SmyContextKt;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoldSayMyFragment extends BaseFragmentEx<UserFragmentMyGoldSayBinding, UserViewModel> implements View.OnClickListener {

    /**
     * Shares its name with its type; refreshUI reloads it from SharedPreference on every call.
     */
    AccountInfoBean AccountInfoBean;
    ImpressionResponse data;
    /**
     * Created in initView before the observers exist, because refreshProductList calls
     * setMineDataBean on it as soon as product data arrives.
     */
    DialogMemberPay mDialogMemberPay;

    VipCardDialog mVipDialog;
    int jump_type = 0;
    /**
     * Set by refVIP from the member data URL; the tvVipQy tap opens it only when it is non-empty.
     */
    public String intro_url;
    /**
     * Holds the URL of the first ad_vip_list entry, written by refreshProductList.
     */
    String lhhyUrl;
    /**
     * A value of 0 means no visit is being timed, so onStop reports a duration only after a
     * matching onStart.
     */
    long onStartTime = 0;
    /**
     * Latest result of the discount request; it stays null until that request succeeds, and it is
     * handed to mDialogMemberPay when the open-membership button is tapped.
     */
    private VipRenewDiscount vipRenewDiscount;
    /**
     * Limits the renewal popup to one showing per fragment instance, even when the discount
     * request is repeated on every resume.
     */
    private boolean vipRenewShowed;
    /**
     * Kept so a VipRenewSuccessEvent can dismiss the popup that is currently open.
     */
    private BasePopupView vipRenewPopupView;

    /**
     * Starts the stay timer and counts one visit to this page.
     */
    @Override
    public void onStart() {
        super.onStart();
        onStartTime = System.currentTimeMillis();
        Map<String, String> map = new HashMap<>();
        map.put("wd_click", "我的点击数");
        MobclickAgent.onEvent(getLifecycleActivity(), "home_wd", map);
    }

    /**
     * Reports the time on the page in whole seconds by integer division, so 12,500 ms becomes
     * "12s". Resetting the start time to 0 stops a second onStop from reporting the same visit
     * again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (onStartTime != 0) {
            Map<String, String> map = new HashMap<>();
            map.put("wd_time", "我的停留时间 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s");
            MobclickAgent.onEvent(getLifecycleActivity(), "home_wd", map);
            onStartTime = 0;
        }
    }

    @Override
    protected boolean isEventBusOn() {
        return true;
    }

    /**
     * The pay dialog is created before initObserve, because the product-list observer writes into
     * it.
     */
    @Override
    protected void initView() {
        mDialogMemberPay = new DialogMemberPay(getLifecycleActivity());
        onClick();
        initObserve();
        initAdvertisementBanner();

        binding.guideCenterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/User/path/GuideCenterActivity").navigation();
            }
        });
    }

    private void initAdvertisementBanner() {
        // The cached object is cast to List<AdvertisementBean> without a check. Only the first
        // entry whose key is "member_center" is used, and if none matches, initBanner is never
        // called and both views keep their layout visibility.
        Object object = MainMMKV.get().getObject("position_advertisement");
        if (object != null) {
            List<AdvertisementBean> advertisementBeans = (List<AdvertisementBean>) object;
            if (advertisementBeans.size() > 0) {
                for (AdvertisementBean advertisementBean : advertisementBeans) {
                    if (advertisementBean.getKey().equals("member_center")) {
                        initBanner(advertisementBean.getItems());
                        break;
                    }
                }
            }
        }
    }

    /**
     * With no items, the task image takes the banner's place. With items, only the task image is
     * hidden and the banner keeps whatever visibility it already has. The lambda's data parameter
     * shadows the field of the same name and is the tapped item.
     */
    private void initBanner(List<AdvertisementBean.Item> items) {
        if (items == null || items.size() == 0) {
            binding.ivTask.setVisibility(View.VISIBLE);
            binding.adBanner.setVisibility(View.GONE);
            return;
        }

        binding.ivTask.setVisibility(View.GONE);

        Banner adBanner = binding.adBanner;
        CommonAdvertisementAdapter adapter = new CommonAdvertisementAdapter(items);
        adBanner.setAdapter(adapter);
        adBanner.setOnBannerListener((data, position) -> {
            SmyJumpManager.INSTANCE.jumpAdvertisement((AdvertisementBean.Item) data, requireActivity());
        });
    }


    /**
     * Views registered with this are handled by the id chain in onClick(View); tvVipQy, tvKthy and
     * imgNews get their own lambdas instead.
     */
    private void onClick() {

        binding.ivHead.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.ivTask.setOnClickListener(this);
        binding.ivScenicOrder.setOnClickListener(this);
        binding.ivCourseOrder.setOnClickListener(this);
        binding.ivGoldOrder.setOnClickListener(this);
        binding.layoutSetting.setOnClickListener(this);

        binding.imgTq.setOnClickListener(this);
        binding.imgFy.setOnClickListener(this);
        binding.imgHl.setOnClickListener(this);
        binding.feedback.setOnClickListener(this);
        binding.layoutKefu.setOnClickListener(this);
        binding.imgSwhz.setOnClickListener(this);
        binding.imgPlAPP.setOnClickListener(this);
        binding.imgHelpCenter.setOnClickListener(this);
        binding.ImgSfsm.setOnClickListener(this);

        binding.fltRecharge.setOnClickListener(this);
        binding.fltCoupon.setOnClickListener(this);
        binding.fltActivateCode.setOnClickListener(this);


        binding.imgGz.setOnClickListener(this);
        binding.imgDz.setOnClickListener(this);
        binding.imgSc.setOnClickListener(this);
        binding.imgPl.setOnClickListener(this);
        binding.imgDownload.setOnClickListener(this);
        binding.imgHistory.setOnClickListener(this);
        binding.imgCz.setOnClickListener(this);
        binding.imgGift.setOnClickListener(this);
        binding.albumIb.setOnClickListener(this);
        binding.friendsIb.setOnClickListener(this);


        binding.tvVipQy.setOnClickListener(view -> {
            // intro_url is only filled after refVIP has run, so a tap before the user-center data
            // arrives does nothing.
            if (!StringUtils.isEmpty(intro_url)) {
                openWebActivity(intro_url);
            }
        });

        //开通会员
        binding.tvKthy.setOnClickListener(view -> {
            // vipRenewDiscount may still be null here if the discount request has not succeeded
            // yet.
            mDialogMemberPay.setVipRenewDiscount(vipRenewDiscount);
            mDialogMemberPay.show();
            Map<String, String> map = new HashMap<>();
            map.put("wode_kthy_click", "点击数");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode_kthy", map);
        });

        //跳转消息列表
        binding.imgNews.setOnClickListener(view -> {
            // Opens the message list and counts the tap.
            AppRouter.getInstance().build("/User/path/MessageActivity_New").navigation(getLifecycleActivity(), new LoginNavigationCallbackImpl());
            Map<String, String> map = new HashMap<>();
            map.put("click", "右上角消息icon");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-xxzx", map);
        });

    }

    /**
     * refVIP runs before refreshUI, so when the user is logged out, refreshUI overwrites the name,
     * avatar, level and certification views that refVIP just set. Any exception, such as null
     * member data, is caught, and the steps after it are skipped. A non-teacher gets INVISIBLE
     * rather than GONE, so the guide-center entry still takes up its layout space.
     */
    private void refreshUserCenter(UserCenterDto data) {
        try {
            if (data != null) {
                refVIP(data);
                refreshUI();
                refreshScenicRedPoint(data.getMember_data().getShow_scenic_order_point());
                refreshCourseRedPoint(data.getMember_data().getShow_course_order_point());
                refreshGiftRedPoint(data.getMember_data().getReceive_num());
                refreshMsgRedPoint(data.getMember_data().getMsg_count());
                if (data.getMember_data().getIs_teacher() == 1) {
                    binding.guideCenterTv.setVisibility(View.VISIBLE);
                } else {
                    binding.guideCenterTv.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The URL lookup runs inside the try, but setMineDataBean runs outside it, so the dialog still
     * gets the data even if reading the list throws.
     */
    private void refreshProductList(Member_vipBean data) {
        try {
            if (data != null) {
                if (data.getAd_vip_list() != null && data.getAd_vip_list().size() > 0){
                    lhhyUrl = data.getAd_vip_list().get(0).getUrl();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data!=null){
            mDialogMemberPay.setMineDataBean(data);
        }
    }

    private void initObserve() {

        // Only SUCCESS is handled; loading and error states leave the last shown values in place.
        // A null resource makes requireNonNull throw.
        viewModel.user_center.observe(this, resource -> {
            switch (Objects.requireNonNull(resource).status) {
                case SUCCESS:
                    refreshUserCenter(resource.data);
                    break;
            }
        });

        viewModel.product_list.observe(this, resource -> {
            switch (Objects.requireNonNull(resource).status) {
                case SUCCESS:
                    refreshProductList(resource.data);
                    break;
            }
        });
        // The popup appears only when all of these hold: discount_status is 1,
        // needShowVipRenewDialog allows it, and it has not been shown by this instance. The show
        // time is stored under a key prefixed with the user's telephone, so each account has its
        // own 24-hour window.
        viewModel.get_vip_discount.observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                VipRenewDiscount vipRenewDiscount = resource.data;
                this.vipRenewDiscount = vipRenewDiscount;
                if (vipRenewDiscount.getDiscount_status() == 1) {
                    if (needShowVipRenewDialog() && !vipRenewShowed) {
                        vipRenewShowed = true;
                        VipRenewPopupView vipRenewPopupView = new VipRenewPopupView(getLifecycleActivity(), vipRenewDiscount);
                        // Tapping outside does not dismiss the popup; it closes through its own
                        // controls or through a VipRenewSuccessEvent.
                        this.vipRenewPopupView = new XPopup.Builder(getLifecycleActivity())
                                .dismissOnTouchOutside(false)
                                .asCustom(vipRenewPopupView);
                        this.vipRenewPopupView.show();
                        SPUtils.getInstance().put(SharedPreference.getUserInfo().getTelephone() + "vip_renew_last_show_time", System.currentTimeMillis());
                    }
                }
            }
        });
    }

    /**
     * 距离上次显示是否超过24小时
     */
    private boolean needShowVipRenewDialog() {
        // Both keys are prefixed with the telephone number, so the never-show flag and the last
        // show time belong to one account. 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an
        // int. Example: last shown at time T and checked at T plus 23 hours, the gap is 82,800,000
        // ms, so the result is false. When no time has been stored, SPUtils returns its default
        // and the gap is larger than a day.
        boolean neverShow = SPUtils.getInstance().getBoolean(SharedPreference.getUserInfo().getTelephone() + "vip_renew_never_show");
        long lastShowTime = SPUtils.getInstance().getLong(SharedPreference.getUserInfo().getTelephone() + "vip_renew_last_show_time");
        return System.currentTimeMillis() - lastShowTime > 24 * 60 * 60 * 1000 && !neverShow;
    }

    /**
     * Dismisses the renewal popup after a renewal succeeds. The reference is not cleared, so a
     * later event calls dismiss on the same popup again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VipRenewSuccessEvent vipRenewSuccessEvent) {
        if (vipRenewPopupView != null) {
            vipRenewPopupView.dismiss();
        }
    }

    /**
     * Any positive value shows the dot; zero or a negative value hides it.
     */
    private void refreshScenicRedPoint(int isShow) {
        if (isShow > 0) {
            binding.scenicRedPointView.setVisibility(View.VISIBLE);
        } else {
            binding.scenicRedPointView.setVisibility(View.GONE);
        }
    }

    private void refreshCourseRedPoint(int isShow) {
        if (isShow > 0) {
            binding.courseRedPointView.setVisibility(View.VISIBLE);
        } else {
            binding.courseRedPointView.setVisibility(View.GONE);
        }
    }

    /**
     * msg_count arrives as a string. Null or empty leaves the dot unchanged, and a non-numeric
     * value throws NumberFormatException, which is ignored and also leaves it unchanged. For
     * example, "3" shows the dot and "0" hides it.
     */
    private void refreshMsgRedPoint(String msg_num) {
        try {
            if (msg_num != null && !msg_num.isEmpty()) {
                int num = Integer.parseInt(msg_num);
                if (num > 0) {
                    binding.msgRedPointView.setVisibility(View.VISIBLE);
                } else {
                    binding.msgRedPointView.setVisibility(View.GONE);
                }
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Shows the dot when receive_num is positive.
     */
    private void refreshGiftRedPoint(int isShow) {
        if (isShow > 0) {
            binding.giftRedPointView.setVisibility(View.VISIBLE);
        } else {
            binding.giftRedPointView.setVisibility(View.GONE);
        }
    }


    /**
     * The whole response is cached in MainMMKV under "USER_INFO" before any view is touched. A
     * null or empty level URL hides the level badge instead of loading an empty image.
     */
    private void refVIP(UserCenterDto baseResponse) {
        if (baseResponse != null) {
            MainMMKV.get().saveObject("USER_INFO", baseResponse);
            // 根据等级更新VIP标志
            String level_url = baseResponse.getMember_data().getLevel_url();
            if (level_url == null || level_url.equals("")) {
                binding.ivLevel.setVisibility(View.GONE);
            } else {
                binding.ivLevel.setVisibility(View.VISIBLE);
                GlideWrapper.loadImage(level_url, binding.ivLevel);
            }
            // 根据是否认证导游更新认证标志
            if (baseResponse.getMember_data().getIs_certification() == 1) {
                binding.ivAuthenticateGuider.setVisibility(View.VISIBLE);
            } else {
                binding.ivAuthenticateGuider.setVisibility(View.GONE);
            }

            binding.tvName.setText(baseResponse.getMember_data().getNick_name());
            GlideWrapper.loadRoundImage(baseResponse.getMember_data().getHead_img(), binding.ivHead);
            binding.tvCoin.setText(baseResponse.getMember_data().getOverage_money());
            binding.tvCoupon.setText(baseResponse.getMember_data().getCoupon_count());
            // Hidden first, and shown again only in the status 1 branch below.
            binding.tvVipQy.setVisibility(View.GONE);

            intro_url = baseResponse.getMember_data().getUrl();
            //判断是否开通VIP
            int isOpened = baseResponse.getMember_data().getStatus();//是否开通 0不是会员 1开通 2过期
            // The VIP flag is cleared first and set true only for status 1 (active). Status 0 and
            // 2 keep it false, and any other status leaves the three VIP texts as they were.
            MainMMKV.get().setISVIP(false);
            if (isOpened == 0) {
                binding.tvKthy.setText("开通会员");
                binding.tvVipTitle.setText("VIP限时优惠");
                binding.tvTime.setText("购买会员，VIP内容免费听");
            } else if (isOpened == 1) {
                binding.tvTime.setText("会员权益有效期至:" + baseResponse.getMember_data().getEnd_time());
                binding.tvKthy.setText("立即续费");
                binding.tvVipTitle.setText("VIP权益畅享中");
                binding.tvVipQy.setVisibility(View.VISIBLE);
                MainMMKV.get().setISVIP(true);
            } else if (isOpened == 2) {
                binding.tvKthy.setText("立即续费");
                binding.tvVipTitle.setText("VIP权益已过期");
                binding.tvTime.setText("续费立享VIP特权");
            }
        } else {
            binding.tvVipQy.setVisibility(View.GONE);
            binding.tvKthy.setText("开通会员");
            binding.tvVipTitle.setText("VIP限时优惠");
            binding.tvTime.setText("购买会员，VIP内容免费听");
        }
    }

    /**
     * Returns the banner to its first page and stops autoplay while the page is not visible;
     * onResume starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (binding.adBanner.getVisibility() == View.VISIBLE) {
            binding.adBanner.setCurrentItem(0);
            binding.adBanner.stop();
        }
    }

    /**
     * Starts three independent requests; their results reach the UI only through the observers
     * registered in initObserve. This is also called on every resume while logged in and from the
     * event handlers.
     */
    @Override
    protected void initData() {
        viewModel.get_vip_discount();
        viewModel.user_center();
        viewModel.product_list();
    }

    @Override
    protected boolean lazy() {
        return true;
    }

    @Override
    protected UserViewModel getViewModel() {
        // The provider is scoped to this fragment, so the same UserViewModel survives
        // configuration changes, and the LiveData observed in initObserve belongs to it.
        return new ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel.class);
    }

    @Override
    protected UserFragmentMyGoldSayBinding getBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and ignores the passed container.
        return UserFragmentMyGoldSayBinding.inflate(getLayoutInflater());
    }

    /**
     * Because the subscription is sticky, the most recent MessageEvent is delivered on
     * registration as well, so a reload can run right after the fragment subscribes. Only ids
     * 10015 and 40001 trigger a reload; other ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(MessageEvent event) {
        int eventId = event.getEventId();
        switch (eventId) {
            case 10015:
            case 40001:
                initData();
                break;
        }
    }

    //获取金币，VIP，优惠券充值成功后刷新界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent RechargeEvent) {
        // Only an event whose isRecharge is true counts a payment and reloads the data.
        if (RechargeEvent.getIsRecharge()) {
            Map<String, String> map = new HashMap<>();
            map.put("pay_success", "付款成功次数");
            MobclickAgent.onEvent(getLifecycleActivity(), "home_czhd2", map);
            initData();
        }
    }

    /**
     * Any posted AccountInfoBean reloads all three requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean accountInfoBean) {
        initData();
    }


    private void refreshUI() {
        // When logged out, the stored user info is replaced with an empty AccountInfoBean and the
        // header shows the login prompt with placeholder images. The top margin of the name
        // switches between 26 dp (logged out, centred alone) and 11 dp (logged in).
        AccountInfoBean = SharedPreference.getUserInfo();
        if (!SmuserManager.isLogin()) {
            SharedPreference.setUserInfo(new AccountInfoBean());
            binding.tvName.setText(R.string.login_and_sign);
            // 未登录，强制设置名字居中
            ((ConstraintLayout.LayoutParams) binding.tvName.getLayoutParams()).topMargin = DisplayUtil.dip2px(getLifecycleActivity(), 26);
            binding.ivHead.setImageResource(R.mipmap.head_fail);
            binding.ivLevel.setVisibility(View.GONE);
            binding.ivAuthenticateGuider.setVisibility(View.GONE);

        } else {
            ((ConstraintLayout.LayoutParams) binding.tvName.getLayoutParams()).topMargin = DisplayUtil.dip2px(getLifecycleActivity(), 11);
        }

        // The rating hint stays visible until SharedPreference records that the user has rated the
        // app.
        if (!SharedPreference.isScored(getLifecycleActivity())){
            binding.tvCommentRight.setVisibility(View.VISIBLE);
        }else {
            binding.tvCommentRight.setVisibility(View.GONE);
        }

        try {
            // Only the first menu entry with key "home_gold_tour" is used: status 1 shows the
            // section and any other status hides it. If no entry matches, the visibility is left
            // unchanged. A null list or null key is caught by the surrounding try.
            List<APPH5Dto.MenuInfo> menuInfoList = H5URLMMKV.get().getApp_menu_title();
            if (!menuInfoList.isEmpty()) {
                for (APPH5Dto.MenuInfo menu : menuInfoList) {
                    if (menu.getKey().equals("home_gold_tour")) {
                        if (menu.getStatus() == 1) {
                            binding.goldSyaFl.setVisibility(View.VISIBLE);
                        } else {
                            binding.goldSyaFl.setVisibility(View.GONE);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Recomputes density so that a 375 dp design width fills the screen width before any views
        // are refreshed.
        AutoSize.autoConvertDensityBaseOnWidth(getLifecycleActivity(), 375);//UI全局统一适配
        refreshUI();

        // Cached objects are painted first so the page is filled at once, then initData refreshes
        // them from the network. When logged out, no requests are made and the guide-center entry
        // is made invisible.
        if (SmuserManager.isLogin()) {
            UserCenterDto data = (UserCenterDto) UserMMKV.get().getObject("UserCenterDto");
            if (data != null) {
                refreshUserCenter(data);
            }
            Member_vipBean dataa = (Member_vipBean) UserMMKV.get().getObject("Member_vipBean");
            if (dataa != null) {
                refreshProductList(dataa);
            }
            initData();
        } else {
            binding.guideCenterTv.setVisibility(View.INVISIBLE);
        }

        // Only a banner that initBanner left visible is restarted.
        if (binding.adBanner.getVisibility() == View.VISIBLE) {
            binding.adBanner.start();
        }

    }

    @Override
    public void onClick(View v) {
        // Ids are matched in an if-else chain, so each tap runs exactly one branch. The avatar and
        // the name share one branch: logged-out users go to login, logged-in users go to personal
        // settings, and the tap is counted either way.
        int i = v.getId();
        if (i == R.id.iv_head || i == R.id.tvName) {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(getLifecycleActivity());
            } else {
                AppRouter.getInstance().build("/User/path/PersonalSettingsActivity").navigation(getLifecycleActivity(), new LoginNavigationCallbackImpl());
            }

            Map<String, String> map = new HashMap<>();
            map.put("click", "个人头像图片");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-touxiang", map);
        } else if (i == R.id.ivTask) {
            Map<String, String> map = new HashMap<>();
            map.put("wode_flzx_click", "点击数");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode_flzx", map);
            openWebActivity(H5URLMMKV.get().getMy_task());
        } else if (i == R.id.ivScenicOrder) {
            // Scenic, course and gold orders all open GoldSayOrderActivity and differ only in
            // smy_id (1, 3 and 2); smy_type is -1 in every case.
            AppRouter.getInstance().build("/User/path/GoldSayOrderActivity").withInt("smy_id",1).withInt("smy_type", -1).navigation(getLifecycleActivity(), new LoginNavigationCallbackImpl());
        } else if (i == R.id.ivCourseOrder) {
            AppRouter.getInstance().build("/User/path/GoldSayOrderActivity").withInt("smy_id", 3).withInt("smy_type", -1).navigation(getLifecycleActivity(), new LoginNavigationCallbackImpl());
        } else if (i == R.id.ivGoldOrder) {
            AppRouter.getInstance().build("/User/path/GoldSayOrderActivity").withInt("smy_id", 2).withInt("smy_type", -1).navigation(getLifecycleActivity(), new LoginNavigationCallbackImpl());
        } else if (i == R.id.layoutSetting) {
            AppRouter.getInstance().build("/User/path/SettingActivity").navigation(getLifecycleActivity());
            Map<String, String> map = new HashMap<>();
            map.put("click", "右上角设置icon");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-shezhi", map);
        } else if (i == R.id.imgHl) {//汇率
            Intent intent = new Intent(getLifecycleActivity(), MoneyActivity.class);
            getLifecycleActivity().startActivity(intent);
            Map<String, String> map = new HashMap<>();
            map.put("click", "汇率");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-gj-2", map);
        } else if (i == R.id.imgTq) {//天气
            Intent intent = new Intent(getLifecycleActivity(), WeatherActivity.class);
            getLifecycleActivity().startActivity(intent);
            Map<String, String> map = new HashMap<>();
            map.put("click", "天气");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-gj-1", map);
        } else if (i == R.id.imgFy) {//翻译
            Intent intent = new Intent(getLifecycleActivity(), TranslateActivity.class);
            getLifecycleActivity().startActivity(intent);
            Map<String, String> map = new HashMap<>();
            map.put("click", "翻译");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-gj-3", map);
        } else if (i == R.id.feedback) {//意见反馈
            // The tap is counted before the login check, so it is recorded whether or not the user
            // is logged in.
            Map<String, String> map = new HashMap<>();
            map.put("click", "意见反馈");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-hzfw-4", map);
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(getLifecycleActivity());
            } else {
                AppRouter.getInstance().build("/User/path/FeedbackActivity").navigation();
            }
        } else if (i == R.id.layoutKefu) {//客服
            SmyContextKt.jumpKefu(getLifecycleActivity());
            Map<String, String> map = new HashMap<>();
            map.put("click", "右上角联系客服icon");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-lxkf", map);
        } else if (i == R.id.imgSwhz) {
            //商务合作
            openWebActivity(H5URLMMKV.get().getBusiness());
            Map<String, String> map = new HashMap<>();
            map.put("click", "商务合作");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-hzfw-1", map);
        } else if (i == R.id.imgGift) {
            //领取礼品
            Map<String, String> map = new HashMap<>();
            map.put("wode_fw_1_click", "点击数");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode_fw_1", map);
            // Logged-out users get a toast and the login screen instead of the gift page.
            if (SmuserManager.isLogin()) {
                openWebActivity(H5URLMMKV.get().getReceive());
            } else {
                ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first);
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(getLifecycleActivity());
            }
        } else if (i == R.id.imgPlAPP) {
            new ScoreDialog(getLifecycleActivity()).show();
            Map<String, String> map = new HashMap<>();
            map.put("click", "评价APP");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-hzfw-5", map);
        } else if (i == R.id.imgHelpCenter) {
            //帮助中心
            openWebActivity(H5URLMMKV.get().getHelp_center());
            Map<String, String> map = new HashMap<>();
            map.put("click", "帮助中心");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-hzfw-2", map);
        } else if (i == R.id.ImgSfsm) {
            //收费说明
            openWebActivity(H5URLMMKV.get().getPay_desc());
            Map<String, String> map = new HashMap<>();
            map.put("click", "收费说明");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-hzfw-3", map);
        } else if (i == R.id.fltCoupon) {//优惠券
            AppRouter.getInstance().build("/User/path/CouponNewActivity").navigation(getLifecycleActivity(), new LoginNavigationCallbackImpl());
        } else if (i == R.id.fltRecharge) {//充值
            Map<String, String> map = new HashMap<>();
            map.put("wode_cz_click", "点击数");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode_cz", map);
            AppRouter.getInstance().build("/User/path/MineWalletActivity").navigation(getLifecycleActivity(), new LoginNavigationCallbackImpl());
        } else if (i == R.id.imgGz) {
            //关注
            AppRouter.getInstance().build("/User/path/FollowGuideActivity").navigation(getLifecycleActivity(), new LoginNavigationCallbackImpl());
            Map<String, String> map = new HashMap<>();
            map.put("click", "关注");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-fw-7", map);
        } else if (i == R.id.imgDz) {//点赞
            AppRouter.getInstance().build("/User/path/FabulousActivity").navigation(getLifecycleActivity(), new LoginNavigationCallbackImpl());
            Map<String, String> map = new HashMap<>();
            map.put("click", "点赞");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-fw-6", map);
        } else if (i == R.id.imgSc) {//收藏
            AppRouter.getInstance().build("/User/path/CollectionActivity").navigation(getLifecycleActivity(), new LoginNavigationCallbackImpl());
            Map<String, String> map = new HashMap<>();
            map.put("click", "收藏");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-fw-4", map);
        } else if (i == R.id.imgPl) {//评论
            AppRouter.getInstance().build("/User/path/CommentActivity").navigation(getLifecycleActivity(), new LoginNavigationCallbackImpl());
            Map<String, String> map = new HashMap<>();
            map.put("click", "评论");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-fw-5", map);
        } else if (i == R.id.imgDownload) {
            //下载
            startActivity(new Intent(getLifecycleActivity(), DownloadActivity.class));
            Map<String, String> map = new HashMap<>();
            map.put("click", "下载按钮");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-fw-2", map);
        } else if (i == R.id.imgHistory) {
            //浏览历史记录
            AppRouter.getInstance().build("/User/path/HistoryActivity").navigation(getLifecycleActivity());
            Map<String, String> map = new HashMap<>();
            map.put("click", "浏览记录");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-fw-3", map);
        } else if (i == R.id.fltActivateCode) {
            //激活码
            Map<String, String> map = new HashMap<>();
            map.put("wode_jhm_click", "点击数");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode_jhm", map);

            // This branch navigates with requireActivity(), which throws if the fragment is
            // detached, while the other branches use getLifecycleActivity().
            if (SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/ActivationCodeActivity").navigation(requireActivity());
            } else {
                ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first);
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(getLifecycleActivity());
            }
        } else if (i == R.id.imgCz) {
            openWebActivity(H5URLMMKV.get().getCreative_center());
            Map<String, String> map = new HashMap<>();
            map.put("click", "创作中心");
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-fw-8", map);
        } else if (i == R.id.albumIb) {
            // This branch checks login itself before navigating and shows a toast when logged out.
            if (SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/MyAlbumActivity").navigation(getLifecycleActivity(), new LoginNavigationCallbackImpl());
            } else {
                ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first);
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(getLifecycleActivity());
            }
        } else if (i == R.id.friendsIb) {
            // When logged out this branch goes straight to login with no toast; when logged in it
            // opens the tour user-info page.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(getLifecycleActivity());
            } else {
                openWebActivity(H5URLMMKV.get().getTour_user_info_url());
            }
        }
    }
}
