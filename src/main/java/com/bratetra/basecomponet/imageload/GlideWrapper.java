/*
 * Static helpers that start Glide image requests into an ImageView. Each one fixes a combination
 * of source type, decode mode, corner rounding, blur, placeholder and error image. Requests go
 * either through getGlide, which binds them to the application-wide RequestManager, or through
 * Glide.with on a caller's Context, Activity or View, which ties them to that owner's lifecycle.
 * Most helpers build a RequestOptions, apply it and call into(imageView). The two download-based
 * blur helpers instead fetch the original file, then decode, blur and tint it by hand before
 * setting the drawable. No state is kept between calls.
 */
package com.bratetra.basecomponet.imageload;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.utils.BlurUtil;

import java.io.File;

public class GlideWrapper {

    /**
     * Uses the application context in BaseApplicationOld.app, so these requests are not paused or
     * cleared when an Activity or Fragment stops; that field must be set before any helper calling
     * this runs.
     */
    public static RequestManager getGlide() {
        return Glide.with(BaseApplicationOld.app);
    }

    /**
     * asBitmap decodes to one Bitmap, so an animated GIF shows only its first frame; with no
     * placeholder or error image, a failed load leaves the view's previous content.
     */
    public static void loadImage(String uri, ImageView imageView) {
        GlideWrapper.getGlide().asBitmap().load(uri).into(imageView);
    }

    /**
     * The one resource covers both loading and failure.
     */
    public static void loadImageDefault(String uri, ImageView imageView, int defaultImg) {
        GlideWrapper.getGlide().asBitmap().load(uri).error(defaultImg).placeholder(defaultImg).into(imageView);
    }

    public static void loadImage(int resId, ImageView imageView) {
        GlideWrapper.getGlide().asBitmap().load(resId).into(imageView);
    }

    public static void loadRoundImage(String uri, ImageView imageView) {

        // override(300, 300) decodes at 300 by 300 pixels rather than the view's size, and the
        // result is circle-cropped; logo_oval covers loading and failure.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(30)).override(300, 300).circleCrop();
        getGlide().load(uri)
                .apply(requestOptions)
                .error(com.bratetra.basecomponet.R.mipmap.logo_oval)
                .placeholder(com.bratetra.basecomponet.R.mipmap.logo_oval)
                .into(imageView);
    }
    public static void loadRoundAvatarImage(String uri, ImageView imageView) {
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(30)).override(300, 300).circleCrop();
        getGlide().load(uri)
                .apply(requestOptions)
                .error(R.mipmap.icon_avatar_default)
                .placeholder(R.mipmap.icon_avatar_default)
                .into(imageView);
    }

    /**
     * Same as the two-argument overload, but the request follows the given context's lifecycle
     * instead of the application's.
     */
    public static void loadRoundAvatarImage(Context context, String uri, ImageView imageView) {
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(30)).override(300, 300).circleCrop();
        Glide.with(context).load(uri)
                .apply(requestOptions)
                .error(R.mipmap.icon_avatar_default)
                .placeholder(R.mipmap.icon_avatar_default)
                .into(imageView);
    }


    /**
     * The caller's round value goes to GlideRoundTransform unchanged; the File and int overloads
     * further down follow the same steps for other source types.
     */
    public static void loadRounddedCornersImage(String uri, ImageView imageView, int round) {
        RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(round));
        getGlide().load(uri)
                .apply(requestOptions)
                .error(R.mipmap.smy_img_default)
                .placeholder(R.mipmap.smy_img_default)
                .into(imageView);
    }
    public static void loadRoundImage(Activity activity, String uri, ImageView imageView, int round) {
        RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(round));
        Glide.with(activity)
                .load(uri)
                .apply(requestOptions)
                .error(R.mipmap.smy_img_default)
                .placeholder(R.mipmap.smy_img_default)
                .into(imageView);
    }

    /**
     * Glide.with(View) follows the lifecycle of the Fragment or Activity that holds the view.
     */
    public static void loadRoundImage(View view, String uri, ImageView imageView, int round) {
        RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(round));
        Glide.with(view)
                .load(uri)
                .apply(requestOptions)
                .error(R.mipmap.smy_img_default)
                .placeholder(R.mipmap.smy_img_default)
                .into(imageView);
    }

    /**
     * round is in dp and is converted before RoundedCorners runs, e.g. round 8 on a density-2
     * screen gives 16 px; CenterCrop runs first, so the corners are cut on the cropped bitmap that
     * fills the view.
     */
    public static void loadRoundImage(Context context, String uri, ImageView imageView, int round) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.smy_img_default)//图片加载出来前，显示的图片
                .error(R.mipmap.smy_img_default) //图片加载失败后，显示的图片
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(round))));

        // The thumbnail loads the default image with the same crop and rounding, so it appears in
        // the final rounded shape; the square placeholder shows only until that thumbnail is
        // ready.
        Glide.with(context)
                .load(uri)
                .apply(options)
                .thumbnail(Glide.with(context)
                        .load(R.mipmap.smy_img_default)
                        .apply(new RequestOptions()
                                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(round))))))
                .into(imageView);
    }

    /**
     * Same dp-based rounding as the String overload, without the rounded thumbnail.
     */
    public static void loadRoundImage(Context context, Uri uri, ImageView imageView, int round) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.smy_img_default)//图片加载出来前，显示的图片
                .error(R.mipmap.smy_img_default) //图片加载失败后，显示的图片
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(round))));

        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    public static void display(String url, ImageView imageView, int round) {
        RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(round));
        getGlide().load(url)
                .apply(requestOptions)
                .error(R.mipmap.smy_img_default)
                .placeholder(R.mipmap.smy_img_default)
                .into(imageView);
    }

    public static void displayStagger(String url, ImageView imageView, int round) {
        getGlide().load(url)
                .apply(getDefaultRequestOptions(round))
                .transition((new DrawableTransitionOptions().crossFade()))
                .into(imageView);
    }

    /**
     * DiskCacheStrategy.ALL stores both the downloaded data and the transformed result on disk, so
     * a repeat request can skip download and decode.
     */
    private static RequestOptions getDefaultRequestOptions(int round) {
        return new RequestOptions()
                //磁盘缓存策略
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                //裁剪
                .centerCrop()
                //圆角
                .transform(new GlideRoundTransform(round))
                //错误图片
                .error(R.mipmap.smy_img_default)
                //占位图
                .placeholder(R.mipmap.smy_img_default);


    }


    public static void loadRounddedCornersImage(File uri, ImageView imageView, int round) {
        RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(round));
        getGlide().load(uri)
                .apply(requestOptions)
                .error(R.mipmap.smy_img_default)
                .placeholder(R.mipmap.smy_img_default)
                .into(imageView);
    }

    /**
     * The int is loaded as an Android resource id.
     */
    public static void loadRounddedCornersImage(int uri, ImageView imageView, int round) {
        RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(round));
        getGlide().load(uri)
                .apply(requestOptions)
                .error(R.mipmap.smy_img_default)
                .placeholder(R.mipmap.smy_img_default)
                .into(imageView);
    }

    public static void loadmageHome(String uri, ImageView imageView, int defaultImg) {
        getGlide()
                .load(uri)
                .error(defaultImg)
                .placeholder(defaultImg)
                .into(imageView);
    }

    /**
     * Without asBitmap, Glide decodes a GIF as an animated drawable and any other image as a
     * normal drawable.
     */
    public static void loadImageGIF(String uri, ImageView imageView) {
        getGlide().load(uri).into(imageView);
    }

    public static void loadImageGIF(int uri, ImageView imageView) {
        getGlide().load(uri).into(imageView);
    }

    public static void loadImageGIF2(String uri, ImageView imageView, int defaultImg) {
        RequestOptions operation = new RequestOptions();
        operation.placeholder(defaultImg);
        getGlide().load(uri).apply(operation).into(imageView);
    }

    /**
     * CenterCrop runs first, then three RoundedCornersTransformationNew passes at 6 dp for
     * TOP_LEFT, TOP_RIGHT and BOTTOM_LEFT; BOTTOM_RIGHT is not among them. There is no placeholder
     * or error image.
     */
    public static void loadRounddedCornersImageBesideBR(Context context, String uri, ImageView imageView) {
        //圆角
        RoundedCornersTransformationNew transformationL = new RoundedCornersTransformationNew(
                DisplayUtil.dip2px(context, 6), 0, RoundedCornersTransformationNew.CornerType.TOP_LEFT);
        RoundedCornersTransformationNew transformationR = new RoundedCornersTransformationNew(
                DisplayUtil.dip2px(context, 6), 0, RoundedCornersTransformationNew.CornerType.TOP_RIGHT);
        //创建新的对象
        RoundedCornersTransformationNew transformationBL = new RoundedCornersTransformationNew(
                DisplayUtil.dip2px(context, 6), 0, RoundedCornersTransformationNew.CornerType.BOTTOM_LEFT);
        MultiTransformation multi = new MultiTransformation<>(
                new CenterCrop(),
                transformationL,
                transformationR,
                transformationBL);
        Glide.with(context).load(uri).apply(RequestOptions.bitmapTransform(multi)).into(imageView);
    }

    /**
     * The blur runs as a Glide transformation, and DiskCacheStrategy.RESOURCE keeps only the
     * blurred result on disk, so a repeat load reads it back without blurring again. Here 10 is
     * passed without dp conversion.
     */
    public static void loadImageGSMH(@NonNull Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        //磁盘缓存并只会的出处理后的图片
        options = RequestOptions.bitmapTransform(new BlurTransformation_lu(context, 10, 1))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        getGlide().load(url).apply(options).into(imageView);
    }
    /**
     * Takes any model Glide accepts, but a String argument selects the overload above. Here 10
     * goes through dp2px first, so on a density-3 screen BlurTransformation_lu receives 30.
     */
    public static void loadImageGSMH(@NonNull Context context, Object url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        //磁盘缓存并只会的出处理后的图片
        options = RequestOptions.bitmapTransform(new BlurTransformation_lu(context, ConvertUtils.dp2px(10), 1))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        getGlide().load(url).apply(options).into(imageView);
    }

    public static void loadImageGSMHWhite(String url, ImageView img) {
        // downloadOnly hands back the cached source File without Glide decoding it, so the blur
        // and tint below are done by hand on the full-size image.
        getGlide().load(url).downloadOnly(new ProgressTarget<String, File>(url, null) {

            @Override
            public void getSize(SizeReadyCallback cb) {
                // Reporting SIZE_ORIGINAL starts the request at once at the image's own size
                // instead of waiting for a view measurement.
                cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
            }

            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                try {
                    // Any exception from decoding through setting the drawable is only printed,
                    // and the view keeps its previous content.
                    Bitmap bitmap = BitmapFactory.decodeFile(resource.getPath());
                    Bitmap newBitmap = BlurUtil.doBlur(bitmap, 20, 1);
                    Drawable drawable = ImageUtils.bitmap2Drawable(newBitmap);
                    // MULTIPLY with GRAY (0x88 per channel) scales each channel by about 0.53,
                    // darkening the blur; a channel at 200 ends near 107.
                    drawable.setColorFilter(Color.GRAY, android.graphics.PorterDuff.Mode.MULTIPLY);
                    // Recycled only after doBlur has produced newBitmap; only newBitmap, tinted
                    // gray, is put on the view.
                    bitmap.recycle();
                    img.setImageDrawable(drawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @SuppressLint("CheckResult")
            @Override
            public void onProgress(long bytesRead, long expectedLength) {

            }
        });
    }

    public static void loadImageGSMHNew(String url, ImageView img) {
        getGlide().load(url).downloadOnly(new ProgressTarget<String, File>(url, null) {

            @Override
            public void getSize(SizeReadyCallback cb) {
                cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
            }

            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(resource.getPath());
                    // Same download-and-decode path as loadImageGSMHWhite, but doBlur gets 10
                    // instead of 1 as its last argument.
                    Bitmap newBitmap = BlurUtil.doBlur(bitmap, 20, 10);
                    Drawable drawable = ImageUtils.bitmap2Drawable(newBitmap);
                    // Multiplying by WHITE scales each channel by 1, so colors stay as they are: a
                    // channel at 200 stays 200.
                    drawable.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    bitmap.recycle();
                    img.setImageDrawable(drawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @SuppressLint("CheckResult")
            @Override
            public void onProgress(long bytesRead, long expectedLength) {

            }
        });
    }
}
