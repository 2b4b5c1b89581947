/*
 * Shows a swipeable full-screen gallery. urlsOf turns the "photos" extra into a list of image
 * addresses. A ViewPager2 adapter gives each address its own ImageView, loaded through
 * GlideWrapper, and a page callback keeps the "n/N" counter in step as the user swipes.
 */
package com.calberel.smy_basemodule.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bratetra.basecomponet.common.bean.Member_vipBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.calberel.smy_basemodule.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Big pictures, one a page, over black: "photos" is the list the caller shows (the VIP page's
 * products, whose img_url is shown, or plain picture addresses), "position" the page to open at.
 * The count "n/N" follows the page; a tap on a picture closes the screen.
 */
public class ImageInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_info);
        List<String> urls = urlsOf(getIntent().getSerializableExtra("photos"));
        int position = getIntent().getIntExtra("position", 0);
        TextView tvIndex = findViewById(R.id.tv_image_info_index);
        ViewPager2 pager = findViewById(R.id.vp_image_info);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each page is a bare ImageView that fills the pager and is scaled to fit without
                // cropping.
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
                // The adapter position indexes straight into urls, which getItemCount keeps in
                // range.
                GlideWrapper.loadImage(urls.get(i), (ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                // Pages count from 0, so page 2 of 5 shows "3/5".
                tvIndex.setText((page + 1) + "/" + urls.size());
            }
        });
        // An out-of-range position is ignored, and the pager stays on the first page.
        if (position >= 0 && position < urls.size()) {
            // false jumps without the scroll animation.
            pager.setCurrentItem(position, false);
        }
        // Set here too, so the counter is right before any page callback; an empty list shows
        // nothing.
        tvIndex.setText(urls.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + urls.size());
    }

    /**
     * Anything that is not a List gives an empty list. Elements that are neither a ProductList nor
     * a String are skipped, and a ProductList's img_url is added as it comes, null included.
     */
    private static List<String> urlsOf(Serializable photos) {
        List<String> urls = new ArrayList<>();
        if (photos instanceof List) {
            for (Object o : (List<?>) photos) {
                if (o instanceof Member_vipBean.ProductList) {
                    urls.add(((Member_vipBean.ProductList) o).getImg_url());
                } else if (o instanceof String) {
                    urls.add((String) o);
                }
            }
        }
        return urls;
    }
}
