/*
 * Shows a lock marker view on the scale image view, using a different layout for the MORE type.
 * Touching the view stores this marker in the static SubsamplingScaleImageView.touchBasemarker
 * without consuming the event, so that view can tell which marker was touched. The title text goes
 * into a StrokeTextView found by id, and the OnLockMarkerClickListener interface is what
 * PlaneNavigetePicture implements to post its lock event.
 */
package com.calberel.smy_basemodule.utils.map.marker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.utils.map.subscaleview.SubsamplingScaleImageView;
import com.calberel.smy_basemodule.widght.StrokeTextView;

public class LockMarker extends BaseMarker{
    private View lockMarkerView;
    private boolean touchMarker = false;
    private BaseMarker baseMarker;
    private SubsamplingScaleImageView subScaleImageView;
    private boolean is_thailand;
    private Context context;

    public LockMarker(final Context context, SubsamplingScaleImageView subScaleImageView, String type, LockMarker.OnLockMarkerClickListener listener){
        this.context = context;
        this.baseMarker = this;
        this.subScaleImageView = subScaleImageView;
        setMarkerType(type);
        // type must not be null, because equals is called on it.
        if(type.equals(BaseMarker.MORE_TYPE))
         lockMarkerView = LayoutInflater.from(context).inflate(R.layout.layout_marker_lock_more, null);
        else
         lockMarkerView = LayoutInflater.from(context).inflate(R.layout.layout_marker_lock, null);
        // The tag lets code find this view inside a container with findViewWithTag.
        lockMarkerView.setTag("lockMarkerView");
        lockMarkerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                  // This is a static field shared by all markers, so it always holds the most
                  // recently touched one.
                  SubsamplingScaleImageView.touchBasemarker = baseMarker;
                // Returning false leaves the touch unconsumed, so other touch and click handling
                // still runs.
                return false;
            }
        });
            this.listener = listener;
        // Set after setMarkerType, so marker_type always ends as MARKER_LOCK whatever type was
        // passed in.
        marker_type = BaseMarker.MARKER_LOCK;
    }


    @Override
    public View getInfoView() {
        return null;
    }

    @Override
    public View getRootView() {
        if(lockMarkerView != null)
            return lockMarkerView;
        return null;
    }
    public void setPointTitle(String title){
      if(null == lockMarkerView)
          return;
        // Both lock layouts must declare tv_title as a StrokeTextView, or this cast fails.
        StrokeTextView titleTV = (StrokeTextView) lockMarkerView.findViewById(R.id.tv_title);

        titleTV.setText(title);
    }

    public TextView getPointTitle(){
        if(null == lockMarkerView)
            return null;
        return (StrokeTextView) lockMarkerView.findViewById(R.id.tv_title);
    }

    @Override
    protected void remove(RelativeLayout container){
        if(lockMarkerView != null && container != null)
            container.removeView(lockMarkerView);
    }

    public View getLockMarkerView(){
        return  lockMarkerView;
    }
    public void setVisible(boolean isVisible){
        if(isVisible){
            lockMarkerView.setVisibility(View.VISIBLE);
        }else{
            lockMarkerView.setVisibility(View.GONE);
        }
    }

    /**
     * 回调函数
     */
    public interface OnLockMarkerClickListener {
         /**
          * Called when a locked marker is tapped; PlaneNavigetePicture responds by posting a
          * LockSpotClickEvent.
          */
         void onLockMarkerClick();
    }

}
