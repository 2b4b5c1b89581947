/*
 * Builds one page of the big-photo viewer in code, with no layout file. newInstance packs the
 * picture, an optional override video URL and a background flag into the fragment arguments.
 * onCreateView reads them back to build a full-screen, fit-centred image over a white or black
 * background. It adds a centred play button only when the picture has a video URL, and that button
 * opens a fullscreen player.
 */
package com.bratetra.basecomponet.showBigPhoto;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.jzvd.Jzvd;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;

/**
 * 大图的一页：点击图片关闭页面；带视频（video_url）的图片显示播放键，播放 comment_video_url（为空时播放 video_url）
 */
public class PhotoFragment extends Fragment {

    /**
     * Arguments go into a Bundle rather than fields, so the framework can rebuild the fragment
     * with them after recreation; this is why PicBean must stay Serializable.
     */
    public static PhotoFragment newInstance(PicBean pic, String comment_video_url, boolean isWhiteBg) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putSerializable("pic", pic);
        args.putString("comment_video_url", comment_video_url);
        args.putBoolean("isWhiteBg", isWhiteBg);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // pic may be null when none was passed; the null check below then leaves an empty image
        // that still closes the activity on tap.
        PicBean pic = (PicBean) args.getSerializable("pic");
        String commentVideoUrl = args.getString("comment_video_url");
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(args.getBoolean("isWhiteBg") ? Color.WHITE : Color.BLACK);
        ImageView iv = new ImageView(requireContext());
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(iv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A tap finishes the whole hosting activity, not just this page.
        iv.setOnClickListener(v -> requireActivity().finish());
        if (pic != null) {
            // A null or empty pic_url falls back to img_url; Glide is bound to this fragment, so
            // the load follows the fragment's lifecycle.
            Glide.with(this).load(!TextUtils.isEmpty(pic.getPic_url()) ? pic.getPic_url() : pic.getImg_url()).into(iv);
            if (!TextUtils.isEmpty(pic.getVideo_url())) {
                // The listener captures videoUrl, so the choice is fixed when the view is built.
                String videoUrl = !TextUtils.isEmpty(commentVideoUrl) ? commentVideoUrl : pic.getVideo_url();
                ImageView play = new ImageView(requireContext());
                play.setImageResource(R.mipmap.icon_play_big);
                play.setOnClickListener(v -> Jzvd.startFullscreen(requireContext(), MyJzvdStd.class, videoUrl, ""));
                // The button is added after the image, so it is drawn on top and takes taps in the
                // centre before the image does.
                root.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        }
        return root;
    }
}
