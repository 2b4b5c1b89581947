/*
 * A RelativeLayout that inflates the share-button layout into itself, keeps the layout's icon
 * ImageView and loads the static FloatingShareButton.FloatShareIcon URL into it when
 * StringUtils.isEmpty reports it non-empty. Two other children of the layout are hidden at
 * construction. showImage repeats the load, so the icon can be refreshed after the static URL
 * changes.
 */
package com.calberel.smy_basemodule.widght.floatbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

public class FloatShareButtonRelativeLayout extends RelativeLayout {

    private ImageView stateIcon;

    private MainImageLoader imageLoader;

    public FloatShareButtonRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init runs before imageLoader is assigned; it loads through the ImageLoader singleton,
        // not this field.
        init(context);
        imageLoader = new MainImageLoader(context, FloatShareButtonRelativeLayout.class.getName());

    }

    private void init(Context context) {
        // attachToRoot true adds the inflated children straight into this layout, which is why
        // findViewById on this finds them.
        LayoutInflater.from(context).inflate(R.layout.layout_share_button, this, true);
        stateIcon = findViewById(R.id.iv_list_btn);

        // With an empty URL nothing is loaded and the icon keeps whatever the layout gives it.
        if (!StringUtils.isEmpty(FloatingShareButton.FloatShareIcon)) {
            ImageLoader.getInstance().displayImage(FloatingShareButton.FloatShareIcon, stateIcon, DisplayImageOption.getRectangleImageOptions());
        }
        
        //隐藏start_btn
        findViewById(R.id.iv_start_btn).setVisibility(GONE);
        //隐藏moved_button
        findViewById(R.id.iv_mb).setVisibility(GONE);

    }

    public void showImage(){
        if (!StringUtils.isEmpty(FloatingShareButton.FloatShareIcon)) {
            ImageLoader.getInstance().displayImage(FloatingShareButton.FloatShareIcon, stateIcon, DisplayImageOption.getRectangleImageOptions());
        }
    }

    public ImageView getStateIcon() {
        return stateIcon;
    }

    /**
     * Only swaps the stored reference that showImage and FloatingShareButton load into; the new
     * view is not added to this layout.
     */
    public void setStateIcon(ImageView stateIcon) {
        this.stateIcon = stateIcon;
    }

}
