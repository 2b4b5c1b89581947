/*
 * Binds FabulousDto.Items into list rows of eighteen view types, 0 to 17, which the constructor
 * maps to layouts; several types share one layout. The base multi-item adapter inflates a layout
 * from each item's type, then calls convert. Convert switches on that type to load images through
 * GlideWrapper and fill text through the holder. For types 9 and 10, convert also computes an
 * unlock flag and writes it back onto the item. The flag comes from the item's date, the login and
 * VIP state, and id lists kept in MyDataMMKV, and it decides whether the lock icon shows. Type 16
 * rebuilds a row of tag TextViews on every bind.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.common.dto.FabulousDto;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.ex.SmyContextKt;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The item type is the generic argument, so each FabulousDto.Items must report one of the type
 * numbers registered below.
 */
public class FabulousAdapter extends BaseMultiItemQuickAdapter<FabulousDto.Items, BaseViewHolder> {
    /**
     * Matches a single ASCII letter. Convert tests each character of a tag with it to size the
     * title padding. The Pattern is immutable and shared across binds, while a new Matcher is made
     * per character.
     */
    Pattern p= Pattern.compile("[a-zA-Z]");

    Activity activity;

    /**
     * The adapter starts with an empty list, so rows appear only after data is handed to the base
     * adapter. Convert fills rows only for types 0 to 17, which is the same set registered here.
     */
    public FabulousAdapter(Activity act) {
        super(new ArrayList<FabulousDto.Items>());
        activity = act;

        // Each call binds one type number to a layout. Types that share a layout may only touch
        // view ids that layout contains. For example, convert sets tv_place for types 11, 13 and
        // 17, which all use my_service_strategy.
        addItemType(0, R.layout.my_service_strategy);
        addItemType(1, R.layout.my_service_sp);
        addItemType(2, R.layout.my_service_fm);
        addItemType(3, R.layout.my_service_zt);
        addItemType(4, R.layout.my_service_pl);
        addItemType(5, R.layout.my_service_jq);
        // Types 5 and 6 share the jq layout and one branch in convert. Types 9 and 10 likewise
        // share the mryb layout and differ only in which unlock list they read.
        addItemType(6, R.layout.my_service_jq);
        addItemType(7, R.layout.my_service_zl);
        addItemType(8, R.layout.my_service_kc);
        addItemType(9, R.layout.my_service_mryb);
        addItemType(10, R.layout.my_service_mryb);
        addItemType(11, R.layout.my_service_strategy);
        addItemType(12, R.layout.my_service_old_build);
        addItemType(13, R.layout.my_service_strategy);
        addItemType(14, R.layout.my_service_strategy);
        addItemType(15, R.layout.my_service_strategy);
        addItemType(16, R.layout.my_service_strategy);
        addItemType(17, R.layout.my_service_strategy);
    }

    /**
     * The base adapter calls this on every bind, including recycled rows. Each branch must
     * therefore set every view it uses; a view a branch skips keeps whatever the previous item put
     * there.
     */
    @Override
    protected void convert(BaseViewHolder holder, FabulousDto.Items item) {
        // Fetched once before the switch because the type 2 and type 4 branches write prepared
        // text straight into it. The other branches reach tvTitle through the holder instead.
        TextView tvTitle = holder.getView(R.id.tvTitle);
        // The holder's view type was set from the item's type when the row was created, so it
        // always matches the layout that was inflated.
        switch (holder.getItemViewType()) {

            case 0:
                GlideWrapper.loadRoundImage(mContext, item.getImg_url(), (ImageView) holder.getView(R.id.img), 6);
                holder.setText(R.id.tv_title, item.getTitle());
                break;

            case 1:
                GlideWrapper.loadRoundImage(mContext, item.getImg_url(), (ImageView) holder.getView(R.id.img), 6);
                holder.setText(R.id.tvTitle, item.getTitle());
                // An empty province shows only the country. Otherwise country and province are
                // joined with a middle dot, so country A and province B give "A·B".
                if (item.getProvince_name().isEmpty())
                    holder.setText(R.id.tv_address, item.getCountry_name());
                else
                    holder.setText(R.id.tv_address, item.getCountry_name() + "·" + item.getProvince_name());
                break;

            case 2:
                GlideWrapper.loadRoundImage(mContext, item.getImg_url(), (ImageView) holder.getView(R.id.img), 6);

                TextView tvTag = holder.getView(R.id.tvTag);
                // Leading spaces leave room for the tag drawn over the start of the title
                StringBuilder titleBuilder = new StringBuilder();
                // With at least one tag, only the first tag is shown in tvTag, and the title is
                // prefixed with padding sized to that tag. The padding is three spaces, then two
                // more per ASCII letter and three more per any other character. For a tag "ab"
                // followed by one Chinese character, that is 3+2+2+3 = 10 spaces. With no tags,
                // tvTag is gone and the title has no prefix.
                if (item.getTags() != null && item.getTags().length > 0) {
                    tvTag.setText(item.getTags()[0]);
                    tvTag.setVisibility(View.VISIBLE);
                    titleBuilder.append("   ");
                    // substring(i, i+1) takes one UTF-16 unit, so a character outside the Basic
                    // Multilingual Plane counts as two non-letters and adds six spaces.
                    for (int i = 0; i < item.getTags()[0].length(); i++) {
                        String s = item.getTags()[0].substring(i,i+1);
                        Matcher m = p.matcher(s);
                        if (m.find()) {
                            titleBuilder.append("  ");
                        } else {
                            titleBuilder.append("   ");
                        }
                    }
                } else {
                    tvTag.setVisibility(View.GONE);
                }
                // Concatenation uses the builder's toString, so an empty builder adds nothing in
                // front of the title.
                tvTitle.setText(titleBuilder+item.getTitle());
                holder.setText(R.id.tv_address, "专辑：" + item.getAlbum_title());
                break;

            case 3:
                GlideWrapper.loadRoundImage(mContext, item.getImg_url(), (ImageView) holder.getView(R.id.img), 6);
                holder.setText(R.id.tvTitle, item.getTitle());
                break;

            case 4:
                // Unlike every other branch, this loads head_img through the overload that takes
                // no context and no rounding argument.
                GlideWrapper.loadRoundImage(item.getHead_img(), (ImageView) holder.getView(R.id.img));
                holder.setText(R.id.tvContext, item.getContent());
                // A null target_title leaves only the label prefix, rather than appending the text
                // "null".
                if(item.getTarget_title()!=null) holder.setText(R.id.tvLy, "来源于：" + item.getTarget_title());
                else holder.setText(R.id.tvLy,"来源于：");

                // When is_me is 1, the nickname follows a three-character prefix. Any other value,
                // including 0, uses the wording that starts with the nickname.
                if(item.getIs_me()==1){
                    String s = "我赞了"+item.getNickname()+"的评论";
                    SpannableStringBuilder builder = new SpannableStringBuilder(s);
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
                    // The grey span starts at index 3, right after the three-character prefix, and
                    // covers the nickname. A 4-character nickname, for example, is coloured from 3
                    // to 7.
                    builder.setSpan(redSpan, 3, 3+item.getNickname().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvTitle.setText(builder);
                }else {
                    String s = item.getNickname()+"赞了我的评论";
                    SpannableStringBuilder builder = new SpannableStringBuilder(s);
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
                    // Here the nickname opens the string, so the span runs from 0 to the
                    // nickname's length. The unary plus has no effect.
                    builder.setSpan(redSpan, 0, +item.getNickname().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvTitle.setText(builder);
                }
                break;

            case 5:
            case 6:
                GlideWrapper.loadRoundImage(mContext, item.getImg_url(), (ImageView) holder.getView(R.id.img), 6);
                holder.setText(R.id.tvTitle, item.getTitle());
                holder.setText(R.id.tvJjdCount, item.getBpots_cnt() + "个讲解点");
                // Unlike type 1, this always joins with the dot, so an empty province gives "A·".
                holder.setText(R.id.tv_address, item.getCountry_name() + "·" + item.getProvince_name());
                break;
            case 7:
                GlideWrapper.loadRoundImage(mContext, item.getImg_url(), (ImageView) holder.getView(R.id.img), 6);
                holder.setText(R.id.tvTitle, item.getTitle());
                holder.setText(R.id.tv_address, item.getCountry_name() + "·" + item.getMuseum());
                holder.setText(R.id.tvTime, item.getSdate());
                break;
            case 8:
                GlideWrapper.loadRoundImage(mContext, item.getImg_url(), (ImageView) holder.getView(R.id.img), 6);
                holder.setText(R.id.tvTitle, item.getTitle());
                // Both tag views are hidden first because rows are recycled. Without this, a row
                // could keep tags from an item bound to it earlier.
                holder.setVisible(R.id.tvTag1, false);
                holder.setVisible(R.id.tvTag2, false);
                // Only the first two tags are shown; later indexes match neither branch and are
                // skipped. Three tags show tags 0 and 1, while one tag leaves tvTag2 hidden.
                if (item.getTags() != null) {
                    for (int i = 0; i < item.getTags().length; i++) {
                        if (i == 0) {
                            holder.setText(R.id.tvTag1, item.getTags()[i]);
                            holder.setVisible(R.id.tvTag1, true);
                        } else if (i == 1) {
                            holder.setText(R.id.tvTag2, item.getTags()[i]);
                            holder.setVisible(R.id.tvTag2, true);
                        }
                    }
                }
                break;
            case 9:
            case 10:
                // The lock icon depends on a flag that this branch recomputes on every bind, then
                // stores on the item through setUn_lock.
                ImageView iv_lock = holder.getView(R.id.iv_lock);

                // Unlocked when dated today, for VIPs, or when the id is in the stored unlock list
                if(item.getSdate()!=null && TimeUtils.isToday(item.getSdate(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"))){
                    // This is reached when sdate, read as yyyy-MM-dd, is today. A today date
                    // unlocks the item whatever the login or VIP state.
                    item.setUn_lock(true);
                }else {
                    // A user who is not logged in ends in the locked state set at the end of this
                    // block.
                    if (SmuserManager.isLogin()) {
                        // A VIP user unlocks every item of both types 9 and 10.
                        if(SmyContextKt.isVrVip()) {
                            item.setUn_lock(true);
                        }else {
                            List<Integer> ids;
                            // Type 9 reads the everyday_treasure_unlock list and type 10 reads the
                            // draw_talk_unlock list. Both are stored objects cast without a check
                            // to List<Integer>.
                            if( holder.getItemViewType()==9)
                                ids =  (List<Integer>) MyDataMMKV.get().getObject(MyDataMMKV.everyday_treasure_unlock);
                            else
                                ids =  (List<Integer>) MyDataMMKV.get().getObject(MyDataMMKV.draw_talk_unlock);
                            // A missing list counts as locked. Otherwise the flag starts false and
                            // turns true on the first id equal to the item's id, so ids [3, 8]
                            // unlock item 8 but not item 5.
                            if (ids != null) {
                                item.setUn_lock(false);
                                for (int id : ids) {
                                    if (id == item.getId()) {
                                        item.setUn_lock(true);
                                        break;
                                    }
                                }
                            } else {
                                item.setUn_lock(false);
                            }
                        }
                    } else {
                        item.setUn_lock(false);
                    }
                }

                // Because the flag is recomputed just above on each bind, the icon follows the
                // current login state and the stored lists, not a value left from an earlier bind.
                if(item.isUn_lock())
                    iv_lock.setVisibility(View.GONE);
                else
                    iv_lock.setVisibility(View.VISIBLE);

                GlideWrapper.loadRoundImage(mContext, item.getImg_url(), (ImageView) holder.getView(R.id.img), 6);
                holder.setText(R.id.tvTitle, item.getTitle());
                holder.setText(R.id.tv_address, item.getMuseum());
                holder.setText(R.id.tvTime, item.getSdate());
                break;

            case 11:
                GlideWrapper.loadRoundImage(mContext, item.getImg_url(), (ImageView) holder.getView(R.id.img), 6);
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_place, item.getScenic_name());
                break;
            // Types 12 and 13 fill the same views from the same fields, but on different layouts.
            case 12:
                GlideWrapper.loadRoundImage(mContext, item.getImg_url(), (ImageView) holder.getView(R.id.img), 6);
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_place, item.getCity_name());
                break;
            case 13:
                GlideWrapper.loadRoundImage(mContext, item.getImg_url(), (ImageView) holder.getView(R.id.img), 6);
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_place, item.getCity_name());
                break;

            case 14:
                GlideWrapper.loadRoundImage(mContext, item.getImg_url(), (ImageView) holder.getView(R.id.img), 6);
                holder.setText(R.id.tv_title, item.getTitle());
                break;

            case 15:
                GlideWrapper.loadRoundImage(mContext, item.getImg_url(), (ImageView) holder.getView(R.id.img), 6);
                holder.setText(R.id.tv_title, item.getTitle());
                break;
            case 16:
                GlideWrapper.loadRoundImage(mContext, item.getImg_url(), (ImageView) holder.getView(R.id.img), 6);
                holder.setText(R.id.tv_title, item.getTitle());
                // In this holder, setGone(id, true) makes the view visible and false makes it
                // gone. So a null or empty name list hides the flow row, and any names show it and
                // refill it.
                if (item.getScenic_name_arr() != null && !item.getScenic_name_arr().isEmpty()) {
                    holder.setGone(R.id.flowLayout, true);

                    LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // A single LayoutParams instance is shared by all tags. It gives 2.5dp top and
                    // bottom margins and a 5dp right margin, so tags are spaced only on their
                    // right.
                    mLayoutParams.setMargins(0, ConvertUtils.dp2px(2.5F), ConvertUtils.dp2px(5.0F), ConvertUtils.dp2px(2.5F));

                    FlowLayout flowLayout = (FlowLayout) holder.getView(R.id.flowLayout);
                    // Cleared first because the holder is recycled. Otherwise tags from an earlier
                    // item would remain, and the new tags would be appended after them.
                    flowLayout.removeAllViews();
                    for (String s : item.getScenic_name_arr()) {
                        // Each name becomes a new TextView styled in code: 10dp single-line text,
                        // 5dp horizontal and 1dp vertical padding, a drawable background and a
                        // colour resource.
                        TextView childAt = new TextView(mContext);
                        childAt.setText(s);
                        childAt.setPadding(ConvertUtils.dp2px(5.0F), ConvertUtils.dp2px(1.0F), ConvertUtils.dp2px(5.0F), ConvertUtils.dp2px(1.0F));
                        childAt.setSingleLine();
                        childAt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                        childAt.setBackgroundResource(R.drawable.common_shape_e2f3e2_4071cf_line_05_corner_4);
                        childAt.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.color_1bc76f, null));
                        childAt.setLayoutParams(mLayoutParams);
                        flowLayout.addView(childAt, mLayoutParams);
                    }
                } else {
                    holder.setGone(R.id.flowLayout, false);
                }
                break;
            case 17:
                GlideWrapper.loadRoundImage(mContext, item.getImg_url(), (ImageView) holder.getView(R.id.img), 6);
                holder.setText(R.id.tv_title, item.getTitle());
                // Type 17 fills the place line from the parent category name, where types 11 and
                // 13 use the scenic and city names.
                holder.setText(R.id.tv_place, item.getParent_cate_name());
                break;
        }
    }
}
