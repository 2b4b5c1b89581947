// Stand-in for html-textview's HtmlHttpImageGetter (org.sufficientlysecure.htmltextview): answers each
// <img> of the HTML with a drawable that is empty at first and shows the picture once Glide (served)
// has fetched it; relative sources are read against the base URL. With matchParentWidth the picture
// is scaled to the text view's width. The text view lays itself out again when a picture arrives.
package org.sufficientlysecure.htmltextview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView view;
    private final String baseUrl;
    private final boolean matchParentWidth;

    public HtmlHttpImageGetter(TextView view, String baseUrl, boolean matchParentWidth) {
        this.view = view;
        this.baseUrl = baseUrl;
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        final Holder holder = new Holder();
        String url = source;
        if (baseUrl != null && source != null && Uri.parse(source).getScheme() == null)
            url = java.net.URI.create(baseUrl).resolve(source).toString();
        Glide.with(view.getContext().getApplicationContext()).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int w = resource.getIntrinsicWidth(), h = resource.getIntrinsicHeight();
                int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                if (matchParentWidth && width > 0 && w > 0) {
                    h = Math.round(h * width / (float) w);
                    w = width;
                }
                resource.setBounds(0, 0, w, h);
                holder.inner = resource;
                holder.setBounds(0, 0, w, h);
                view.setText(view.getText()); // lays the text out again around the picture
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }

    /** Stands in the text for a picture until it is fetched. */
    private static class Holder extends Drawable {
        Drawable inner;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (inner != null) inner.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
