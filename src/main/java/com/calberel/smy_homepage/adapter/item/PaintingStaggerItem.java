/*
 * A grid cell showing one artwork cover in a two-column staggered list, with title, author or
 * museum, an optional date and a lock icon. setData decides whether the item is unlocked from the
 * cover date, login state, VIP flag and a list of unlocked ids, then sizes the image to the
 * cover's aspect ratio. The item is registered with EventBus from construction and again on
 * attach, unregisters on detach, and clears its lock when an unlock or VIP event arrives. A
 * double-click listener posts the bound bean as a BaoGridItemClickEvent.
 */
package com.calberel.smy_homepage.adapter.item;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.request.BaoGridItemClickEvent;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent;
import com.bratetra.basecomponet.common.eventbean.SmyIdRefershEvent;
import com.bratetra.basecomponet.common.utils.view.DensityUtil;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.ex.ViewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaintingStaggerItem extends LinearLayout {

    /**
     * Values for from; of these, only FROM_COLLECT is compared in this class, where it shows the
     * date row.
     */
    public static int FROM_COLLECT = 1;
    public static int FROM_PAINTINGLIST_TYPE = 2;
    public static int FROM_ALL_PAINTINGLIST_TAB = 3;
    public static int FROM_RECOM_PAINTINGLIST_TAB = 4;
    public static int FROM_PAINTINGLIST_ALL = 0;

    ImageView iv_painting;
    LinearLayout layout_main;
    ImageView lockIv;

    TextView tv_title;
    TextView tv_author;
    TextView tv_time;

    BaoBean bean;

    private MainImageLoader imageLoader;
    private Activity activity;
    /**
     * Ids the user has unlocked, compared with the bean's id as text; null with the three-argument
     * constructor.
     */
    private List<Integer> ids;
    int from;
    /**
     * 0 prefers the Chinese name and author fields; any other value shows the title and museum.
     */
    int type = 0;
    int requestType = 1;
    private boolean isVip = false;

    public PaintingStaggerItem(Activity activity, int from, int type, List<Integer> ids, boolean isVip) {
        super(activity);
        this.activity = activity;
        imageLoader = new MainImageLoader(this.activity, this.activity.getClass().getName());
        this.from = from;
        this.type = type;
        this.ids = ids;
        this.isVip = isVip;
        // Registering here and again in onAttachedToWindow cannot double-register, because that
        // method checks isRegistered first.
        EventBus.getDefault().register(this);
        initView();
    }

    public PaintingStaggerItem(Activity activity, int from, int type) {
        super(activity);
        this.activity = activity;
        imageLoader = new MainImageLoader(this.activity, this.activity.getClass().getName());
        this.from = from;
        this.type = type;
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    private void initView() {
        LayoutInflater.from(activity).inflate(R.layout.stagger_item_painting, this, true);
        iv_painting = findViewById(R.id.iv_painting);
        layout_main = findViewById(R.id.layout_main);
        lockIv = findViewById(R.id.iv_lock);
        // Posts only once a bean is bound. The Kotlin Function1 must return Unit, and null is
        // returned in its place.
        ViewKt.setDoubleClickListener(layout_main, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if (bean != null) {
                    BaoGridItemClickEvent event = new BaoGridItemClickEvent();
                    event.setType(type);
                    event.setBaoBean(bean);
                    event.setFrom(from);
                    EventBus.getDefault().post(event);
                }
                return null;
            }
        });

        tv_title = findViewById(R.id.tv_title);
        tv_author = findViewById(R.id.tv_author);
        tv_time = findViewById(R.id.tv_time);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final SmyIdRefershEvent event) {
        Log.i("SmyIdRefershEvent", "bean=" + bean + "--event.isVip()=" + event.isVip());
        if (bean != null) {
            if (event.isVip()) {
                bean.setUn_lock(true);
                lockIv.setVisibility(View.GONE);
            } else {
                if (bean.getId().equals(event.getId())) {
                    bean.setUn_lock(true);
                    lockIv.setVisibility(View.GONE);
                }
            }
        }
    }

    public void showVipUI() {
        if (bean != null) {
            bean.setUn_lock(true);
            lockIv.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final RefreshVIPEvent event) {
        if (bean != null) {
            bean.setUn_lock(true);
            lockIv.setVisibility(View.GONE);
        }
    }

    /**
     * Unlock precedence: a cover dated today is always unlocked, then a logged-in VIP, then a
     * logged-in user whose id list contains this id. Logged-out users see the lock.
     */
    public void setData(final BaoBean bean1) {
        this.bean = bean1;
        if (bean != null) {
            if (bean.getSdate() != null && TimeUtils.isToday(bean.getSdate(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"))) {
                bean.setUn_lock(true);
            } else if (SmuserManager.isLogin()) {
                if (isVip) {
                    bean.setUn_lock(true);
                } else {
                    // With a non-empty list and no match, un_lock keeps whatever value the bean
                    // already held; only a null or empty list forces false.
                    if (ids != null && ids.size() > 0) {
                        for (Integer id : ids) {
                            if (id.toString().equals(bean.getId())) {
                                bean.setUn_lock(true);
                                break;
                            }
                        }
                    } else {
                        bean.setUn_lock(false);
                    }
                }
            } else {
                bean.setUn_lock(false);
            }

            if (bean.isUn_lock()) {
                lockIv.setVisibility(View.GONE);
            } else {
                lockIv.setVisibility(View.VISIBLE);
            }

            final String headImgUrl = bean.getCover_img();
            if (headImgUrl != null) {
                ImageLoadingListener listener = new ImageLoadingListener() {
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {}

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {}

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {}

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {}
                };

                // Missing sizes default to 100. A parse failure sets height to 100 but keeps any
                // width already parsed.
                int width = 100;
                int parsedWidth = 100;
                int height;
                try {
                    if (!TextUtils.isEmpty(bean.getCover_img_width())) {
                        parsedWidth = Integer.parseInt(bean.getCover_img_width());
                    } else {
                        parsedWidth = 100;
                    }
                    if (!TextUtils.isEmpty(bean.getCover_img_height())) {
                        height = Integer.parseInt(bean.getCover_img_height());
                    } else {
                        height = 100;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    height = 100;
                }
                // a zero width falls back to the default 100x100 ratio
                if (parsedWidth == 0) {
                    height = 100;
                } else {
                    width = parsedWidth;
                }

                // The cell is half the window width after subtracting 30dp. For a 1080px window at
                // density 3 that is (1080 - 90) / 2 = 495px.
                int windowWidth = (DensityUtil.getInstance(activity).getWindowWidth() - DisplayUtil.dip2px(activity, 30));
                int itemWidth = windowWidth / 2;
                ViewGroup.LayoutParams lp = iv_painting.getLayoutParams();
                // Height keeps the cover's aspect ratio: a 600x900 cover in a 495px cell gives 495
                // / (600 / 900f) = 742px. A parsed height of 0 makes the ratio infinite and the
                // height 0.
                lp.height = (int) (itemWidth / ((float) width / height));
                lp.width = itemWidth;
                iv_painting.setLayoutParams(lp);
                imageLoader.displaySquareImageViewRound(headImgUrl, iv_painting, 3, listener);
            }
            if (type == 0) {
                // A null or empty Chinese name falls back to the title, just as an empty author
                // falls back to the museum below.
                if (bean.getZh_name() != null && !bean.getZh_name().equals("")) {
                    tv_title.setText(bean.getZh_name());
                } else {
                    tv_title.setText(bean.getTitle());
                }
            } else {
                tv_title.setText(bean.getTitle());
            }

            if (type == 0) {
                if (bean.getAuthor() != null && !bean.getAuthor().equals("")) {
                    tv_author.setText(bean.getAuthor());
                } else {
                    tv_author.setText(bean.getMuseum());
                }
            } else {
                tv_author.setText(bean.getMuseum());
            }

            // Only the collection screen shows the date. A null DateBean or any other exception is
            // printed and leaves the previous text in place.
            if (from == FROM_COLLECT) {
                tv_time.setVisibility(VISIBLE);
                try {
                    DateBean date = bean.getDate();
                    tv_time.setText(date.getSolar() + date.getDay() + "日");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tv_time.setVisibility(GONE);
            }
        }
    }

}
