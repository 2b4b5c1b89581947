// Stand-in for the AMap SDK (Animation): an overlay animation. Nothing is drawn, so a started
// animation takes no time: its listener hears start and end at once.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public class Animation {
    private long duration;
    private Interpolator interpolator;
    private AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** Called by Marker.startAnimation. */
    public void runAtOnce() {
        AnimationListener current = listener;
        if (current != null) {
            current.onAnimationStart();
            current.onAnimationEnd();
        }
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
