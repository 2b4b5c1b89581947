/*
 * Full-screen photo pager built entirely in code: a FrameLayout holding a ViewPager and a
 * page-number label near the bottom. onCreate copies the serialized list from the intent and keeps
 * only PicBean entries. A state-saving fragment adapter then creates one PhotoFragment per page,
 * passing the shared comment video URL and background choice. The page-change listener and the
 * initial call both go through showIndex, which writes the one-based position over the total.
 */
package com.bratetra.basecomponet.showBigPhoto;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图：extras "photos"（PicBean 列表）、"position"（起始下标）、"isWhiteBg"（白底）、"comment_video_url"（评论视频）；每页为 PhotoFragment
 */
public class PhotoDetailActivity extends FragmentActivity {

    private final List<PicBean> photos = new ArrayList<>();
    private TextView tvIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra("photos");
        if (extra instanceof List) {
            for (Object o : (List<?>) extra) {
                // Entries that are not PicBean are skipped, so the page count and the start index
                // both refer to the filtered list.
                if (o instanceof PicBean) photos.add((PicBean) o);
            }
        }
        boolean whiteBg = getIntent().getBooleanExtra("isWhiteBg", false);
        String commentVideoUrl = getIntent().getStringExtra("comment_video_url");
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(whiteBg ? Color.WHITE : Color.BLACK);
        ViewPager pager = new ViewPager(this);
        // Fragment pager adapters need the pager to have a view id, so a framework id is borrowed
        // for it.
        pager.setId(android.R.id.list);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvIndex = new TextView(this);
        tvIndex.setTextColor(whiteBg ? Color.BLACK : Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converts 40 dp to pixels, e.g. 120 px at density 3.0.
        lp.bottomMargin = (int) (40 * getResources().getDisplayMetrics().density);
        root.addView(tvIndex, lp);
        setContentView(root);

        // With this behaviour only the visible page's fragment is resumed; neighbours kept by the
        // pager are only started.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return PhotoFragment.newInstance(photos.get(position), commentVideoUrl, whiteBg);
            }

            @Override
            public int getCount() {
                return photos.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // A start position out of range falls back to the first page, so position 7 with five
        // photos opens photo 1.
        if (position < 0 || position >= photos.size()) position = 0;
        pager.setCurrentItem(position, false);
        // Setting the label directly means the first page does not depend on a page-change
        // callback.
        showIndex(position);
    }

    private void showIndex(int position) {
        // Shows, for example, 3/5 for index 2 of five photos, and an empty label when no photos
        // were passed.
        tvIndex.setText(photos.isEmpty() ? "" : (position + 1) + "/" + photos.size());
    }
}
