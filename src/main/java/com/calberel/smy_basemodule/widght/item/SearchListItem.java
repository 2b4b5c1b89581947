/*
 * Builds one row of a search-result list from a SearchResultItem and sends the user to the
 * matching screen when the row is tapped. The constructor inflates the row layout and finds its
 * containers. setData then measures a reserved width into textLength and fills a fresh FlowLayout
 * through setFlowTV: the title, then the type name, the tags and, when it applies, a VIP mark. It
 * then attaches a click handler that branches on type_id to AppRouter paths, ClockManager or an
 * EventBus event. The title is sized from textLength, so setData must set that field before it
 * adds the title.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.manager.ClockManager;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.bean.SearchResultItem;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.widget.FlowLayout;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields are filled in the constructor and in setData. They are then read again by setFlowTV and
 * by the click handler, so one instance shows one bean at a time.
 */
public class SearchListItem extends LinearLayout {
    private Activity activity;
    int textLength;
    String from;
    /**
     * Used only by the click handler, and only for type_id 2 and 3 when from equals "clock".
     */
    ClockManager mClockManager;
    LinearLayout layout_main;
    SearchResultItem bean;
    TextView priceTv;
    LinearLayout price_layout;
    int type = 0;

    public SearchListItem(Activity context, String from) {
        super(context);
        this.activity = context;
        this.from = from;
        // The ClockManager is built once per row and reused on every click.
        mClockManager = new ClockManager(context);
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot true places the layout's views directly under this
        // LinearLayout. This is why findViewById on this view can find the three containers below.
        LayoutInflater.from(getContext())
                .inflate(R.layout.item_search_list, this, true);
        layout_main = (LinearLayout) findViewById(R.id.layout_main);
        price_layout = (LinearLayout) findViewById(R.id.price_layout);
        priceTv = (TextView) findViewById(R.id.priceTv);
    }

    /**
     * A null bean is stored but nothing is drawn and no click handler is set. Any views from an
     * earlier call stay as they were.
     */
    public void setData(SearchResultItem bean) {
        this.bean = bean;
        if (bean != null) {
            // This TextView is never added to the layout. It only lends its 15dp paint for
            // measuring text widths into textLength.
            TextView type_nameTv = new TextView(activity);//景区层级
            type_nameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            type_nameTv.setBackgroundResource(0);
            type_nameTv.setTextColor(getResources().getColor(R.color.color_333333));
            // Reset on every call, so a reused row does not carry width from the bean it showed
            // before.
            textLength = 0;
            // The price row is shown only for type_id 12. If the gold tour info is null or its
            // price call throws, the catch hides the row, so a failure never leaves an earlier
            // price showing.
            try {
                if (bean.getType_id() == 12) {
                    price_layout.setVisibility(View.VISIBLE);
                    priceTv.setText("¥" + bean.getGold_tour_info().getMin_price());
                    // For a price of "¥99", textLength becomes the pixel width of that text plus
                    // 11dp of spacing.
                    textLength += (int) type_nameTv.getPaint().measureText(priceTv.getText().toString());
                    textLength += DisplayUtil.dip2px(BaseApplicationOld.app, 11);
                } else {
                    price_layout.setVisibility(GONE);
                }
            } catch (Exception e) {
                price_layout.setVisibility(GONE);
                e.printStackTrace();
            }
            if (bean.getType_name() != null) {
                type_nameTv.setText(bean.getType_name());
                // This is a plain assignment, so whenever a type name exists textLength becomes
                // its measured width alone. Any price width stored just before is replaced.
                textLength = (int) type_nameTv.getPaint().measureText(bean.getType_name());
            }

            // Clears the children from any earlier call before the new FlowLayout is added, so a
            // rebound row does not stack old content.
            layout_main.removeAllViews();
            FlowLayout flowLayout = new FlowLayout(activity);
            flowLayout.setFromSearchResult(true);
            flowLayout.setHorizontalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 2));
            flowLayout.setTextSizeDeffer(true);
            // The title goes first and is the only piece built with type 0. It reads textLength to
            // limit its own width, so it relies on the measuring steps above.
            setFlowTV(bean.getTitle(), flowLayout, 0);
            //拼接文字或者标签
            if (bean.getType_name() != null) {
                // The " | " prefix is part of the text itself, set in the smaller grey type-1
                // style.
                setFlowTV(" | " + bean.getType_name(), flowLayout, 1);
            }
            // Each tag becomes its own yellow type-2 chip, and they keep the order of the list. A
            // null or empty list adds no chips.
            if (bean.getTag() != null && bean.getTag().size() > 0) {
                for (String tag : bean.getTag()) {
                    setFlowTV(tag, flowLayout, 2);
                }
            }
            //如果是vip的课程icon，显示背景图片
            XLog.i("SearchListItem", "type=" + bean.getType());
            // The VIP mark needs both conditions: the string type is "fm_audio" and the album's
            // show_vip is 1. It is an empty-text view whose background is the VIP icon.
            if ("fm_audio".equals(bean.getType())) {
                if (bean.getAlbum_info() != null && bean.getAlbum_info().getShow_vip() == 1) {
                    setFlowTV("", flowLayout, 3);
                }
            }
            layout_main.addView(flowLayout);

            //点击事件
            layout_main.setOnClickListener(new View.OnClickListener() {
                // The handler uses the bean passed to this setData call. Any type_id not checked
                // below does nothing on click.
                @Override
                public void onClick(View view) {
                    // Types 2 and 3 behave the same. With from equal to "clock" the id is passed
                    // as a string to punchClock, and otherwise the same scenic screen opens with
                    // the id.
                    if (bean.getType_id() == 2) {
                        if (from != null && from.equals("clock")) {
                            mClockManager.punchClock(bean.getId()+"",bean.getTitle());
                        } else {
                            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                                    .withString("id", bean.getId())
                                    .navigation(activity);
                        }

                    } else if (bean.getType_id() == 3) {
                        if (from != null && from.equals("clock")) {
                            mClockManager.punchClock(bean.getId()+"",bean.getTitle());
                        } else {
                            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                                    .withString("id", bean.getId())
                                    .navigation(activity);
                        }
                    } else if (bean.getType_id() == 4) {
                        // Type 4 decides between opening ProgramDetailsActivity and showing a
                        // toast. With no album info it opens with audio_id only. If show_vip is
                        // not 1 it opens with both ids. If show_vip is 1, a logged-out user gets a
                        // toast, and for a whole-package album the stored VIP info decides.
                        if (bean.getAlbum_info() != null) {
                            if (bean.getAlbum_info().getShow_vip() == 1) {
                                // Login is checked before the package flag, so a logged-out user
                                // sees the toast even when the album is not a whole package.
                                if (SmuserManager.isLogin()) {
                                    if (bean.getAlbum_info().getIs_cultrue_package() == 1) {
                                        //是整包收听需要判断用户是否是会员或者是临时收听
                                        MyDataEntity.BaseFavorite baseFavorite = (MyDataEntity.BaseFavorite) MyDataMMKV.get().getObject(MyDataMMKV.vip_info);
                                        // The stored vip_info object is read at click time. A null
                                        // result counts as no membership.
                                        if (baseFavorite == null) {
                                            //非vip用户，不可直接进入慕课列表
                                            ToastUtil.showLongToast("需开通会员才能收听~.");
                                        } else {
                                            // A user with is_vr_vip equal to 1 opens the program
                                            // directly. For any other value, the album's is_listen
                                            // flag decides whether it opens or the toast is shown.
                                            if (baseFavorite.getIs_vr_vip() == 1) {
                                                // Integer.parseInt requires bean.getId() to be a
                                                // decimal integer string. Otherwise it throws
                                                // NumberFormatException inside the click handler,
                                                // and nothing here catches it.
                                                AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                                                        .withInt("audio_id", Integer.parseInt(bean.getId()))
                                                        .withInt("album_id", bean.getAlbum_info().getAlbum_id())
                                                        .navigation();
                                            } else {
                                                //判断该album是否可以临时收听
                                                if (bean.getAlbum_info().getIs_listen() == 1) {
                                                    AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                                                            .withInt("audio_id", Integer.parseInt(bean.getId()))
                                                            .withInt("album_id", bean.getAlbum_info().getAlbum_id())
                                                            .navigation();
                                                } else {
                                                    ToastUtil.showLongToast("需开通会员才能收听~");
                                                }
                                            }
                                        }
                                    } else {
                                        //不是整包收听可以直接跳转
                                        AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                                                .withInt("audio_id", Integer.parseInt(bean.getId()))
                                                .withInt("album_id", bean.getAlbum_info().getAlbum_id())
                                                .navigation();
                                    }
                                } else {
                                    ToastUtil.showLongToast("需开通会员才能收听~");
                                }
                            } else {
                                //非收费课程可以直接跳转
                                AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                                        .withInt("audio_id", Integer.parseInt(bean.getId()))
                                        .withInt("album_id", bean.getAlbum_info().getAlbum_id())
                                        .navigation();
                            }
                        } else {
                            //非收费课程可以直接跳转
                            AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                                    .withInt("audio_id", Integer.parseInt(bean.getId()))
                                    .navigation();
                        }
                    } else if (bean.getType_id() == 5) {
                        AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                                .withString("id", bean.getId())
                                .navigation(activity);

                    } else if (bean.getType_id() == 6) {
                        // Types 6 and 7 build the same BaoBean, holding the id and a DateBean with
                        // the item's date. They differ only in the gallery route they open.
                        BaoBean baoBean = new BaoBean();
                        DateBean dateBean = new DateBean();
                        dateBean.setCurrent_day(bean.getDate());
                        baoBean.setId(bean.getId());
                        baoBean.setDate(dateBean);
                        AppRouter.getInstance().build("/home/path/PaintingGalleryActivity")
                                .withSerializable("bean", baoBean)
                                .navigation();
                    } else if (bean.getType_id() == 7) {
                        BaoBean baoBean = new BaoBean();
                        DateBean dateBean = new DateBean();
                        dateBean.setCurrent_day(bean.getDate());
                        baoBean.setId(bean.getId());
                        baoBean.setDate(dateBean);

                        AppRouter.getInstance().build("/home/path/BaoGalleryActivity")
                                .withSerializable("bean", baoBean)
                                .navigation();
                    } else if (bean.getType_id() == 8) {
                        AppRouter.getInstance().build("/narration/path/ShowActivity")
                                .withString("id", bean.getId())
                                .navigation(activity);
                    } else if (bean.getType_id() == 9) {
                        AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                                .withString("id", bean.getId())
                                .navigation(activity);
                    } else if (bean.getType_id() == 10 || bean.getType_id() == 11) {
                        AppRouter.getInstance().build("/course/path/LecturerHomepageActivity")
                                .withString("id", bean.getId())
                                .navigation(activity);
                    } else if (bean.getType_id() == 12) {
                        // Type 12 opens through an EventBus event, not a route, and puts the jump
                        // URL in param2. If the gold tour info is null the event is built but
                        // never posted, so the click does nothing.
                        ActivityEvent event = new ActivityEvent("open", "WebActivity");
                        event.setParam1("");
                        if (bean.getGold_tour_info() != null) {
                            event.setParam2(bean.getGold_tour_info().getJump_url());
                            EventBus.getDefault().post(event);
                        }
                    } else if (bean.getType_id() == 13) {
                        AppRouter.getInstance().build("/course/path/TourGuiderHomepageActivity")
                                .withString("id", bean.getId())
                                .navigation(activity);
                    }
                }


            });
        }
    }

    /**
     * 根据字符串长度和view宽度，算出每行最大显示字数
     *
     * @param fontSize 字号，单位px
     * @param maxWidth view宽度
     */
    private int getLineMaxNumber(String text, float fontSize, float maxWidth) {
        if (text == null || "".equals(text)) {
            return 0;
        }

        // The average glyph width is the full text width divided by the character count. For
        // example, 120px over 8 characters gives 15px per character, and a 400px maxWidth then
        // returns 26.
        Paint paint = new Paint();
        paint.setTextSize(fontSize);

        float textWidth = paint.measureText(text);
        float textLength = text.length();
        float wordWidth = textWidth / textLength;
        // The cast truncates toward zero, so any partial character is dropped.
        return (int) (maxWidth / wordWidth);
    }

    private void setFlowTV(String name, ViewGroup viewGroup, int type) {
        // This 3dp inset is used as left padding on every piece and as right padding too on all
        // pieces except the title.
        int left = DisplayUtil.dip2px(activity, 3);
        TextView type_nameTv = new TextView(activity);
        type_nameTv.setText(name);
        type_nameTv.setGravity(Gravity.CENTER);
        if (type == 2) {//标签
            type_nameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            type_nameTv.setBackgroundResource(R.drawable.bg_tag_yellow);
            type_nameTv.setTextColor(getResources().getColor(R.color.color_yellow_tag));
            type_nameTv.setGravity(Gravity.CENTER_VERTICAL);
        } else if (type == 1) {//下面文字内容
            type_nameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            type_nameTv.setBackgroundResource(0);
            type_nameTv.setTextColor(getResources().getColor(R.color.color_999999));
            type_nameTv.setGravity(Gravity.CENTER_VERTICAL);
        } else if (type == 0) {//标题
            type_nameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            type_nameTv.setBackgroundResource(0);
            type_nameTv.setTextColor(getResources().getColor(R.color.color_333333));
            type_nameTv.setGravity(Gravity.CENTER_VERTICAL);
        } else if (type == 3) {//vip标识
            // Type 3 sets no text size or colour because its text is empty. Only the icon
            // background shows.
            type_nameTv.setBackgroundResource(R.mipmap.smy_icon_fm_vip);
            type_nameTv.setGravity(Gravity.CENTER_VERTICAL);
        }

        // Only the title gets a width cap, two lines and an end ellipsis, so it can wrap without
        // pushing the tags off the row.
        if (type == 0) {
            int width = (int) type_nameTv.getPaint().measureText(name);
            DisplayMetrics dm = ScreenUtil.getDisplayMetrics(activity);
            int margin = DisplayUtil.dip2px(activity, 4);
            // spaceTotal is two insets plus a 4dp margin, minus 30px. If dip2px gives 6 and 8,
            // that is 12 + 8 - 30 = -10, which widens the budget.
            int spaceTotal = left * 2 + margin - 30;
            // The budget is screen width minus four 15dp gutters, minus textLength, minus
            // spaceTotal. For example, with widthPixels 1080, 15dp at 45px, textLength 100 and
            // spaceTotal -10, this gives 1080 - 180 - 100 + 10 = 810.
            int scrennWidth = dm.widthPixels - DisplayUtil.dip2px(activity, 15) * 4
                    - textLength - spaceTotal;
            if (width > scrennWidth) {
                getLineMaxNumber(name, DisplayUtil.dip2px(activity, 13),
                        scrennWidth);
            }
            // Another two 15dp gutters come off the budget, so in the example the title is capped
            // at 810 - 90 = 720px.
            type_nameTv.setMaxWidth(scrennWidth - DisplayUtil.dip2px(activity, 15) * 2);
            type_nameTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            type_nameTv.setMaxLines(2);
            type_nameTv.setEllipsize(TextUtils.TruncateAt.END);
            //设置文字左边内边距
            type_nameTv.setPadding(left, 0, 0, 0);
            // Only the first match of the current keyword is coloured, spanning from its index for
            // the keyword's length. A null keyword makes contains throw, and the catch leaves the
            // plain text already set.
            try {
                if (name.contains(SearchCountryNewActivity.cur_keyword)) {
                    int startIndex = name.indexOf(SearchCountryNewActivity.cur_keyword);
                    int endIndex = SearchCountryNewActivity.cur_keyword.length();
                    SpannableString spannableString = new SpannableString(name);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#40C17F"));//设置字体颜色
                    spannableString.setSpan(colorSpan, startIndex, startIndex + endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // 设置颜色
                    type_nameTv.setText(spannableString);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//设置文字左右内边距
            type_nameTv.setPadding(left, 0, left, 0);
        }
        // Every piece is added to the given group in call order, so the order of calls in setData
        // sets the order on screen.
        viewGroup.addView(type_nameTv);
    }




}
