/*
 * Extends the zoomable image view so floor-plan markers and a route follow the image as it is
 * scaled and panned. Marker views live in a RelativeLayout handed to addMarker, and every draw
 * re-positions them by converting each marker's source-pixel x and y to view coordinates, so they
 * track gestures without extra listeners. addRoute and removeRoute only swap the route field and
 * request a redraw; onDraw paints the route.
 */
package com.calberel.smy_basemodule.utils.map.subscaleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.calberel.smy_basemodule.utils.map.marker.BaseMarker;
import com.bratetra.basecomponet.common.bean.Route;
import com.bratetra.basecomponet.common.bean.RouteNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 平面图：com.davemorrissey.labs 的缩放图片控件，加上浮在图上的 marker（随缩放、拖动移动）和一条路线
 */
public class SubsamplingScaleImageView extends com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView {

    /**
     * 最近一次按下的 marker
     */
    public static BaseMarker touchBasemarker;

    private final List<BaseMarker> markers = new ArrayList<>();
    /**
     * Remembers only the last container passed to addMarker, and clearMarkers removes views from
     * that one container.
     */
    private RelativeLayout markerContainer;
    private Route route;
    private final Paint routePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        routePaint.setColor(Color.parseColor("#1E59C4"));
        routePaint.setStrokeWidth(6);
        routePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 图已就绪时（调用方先查 isReady）返回动画
     */
    @Override
    @androidx.annotation.NonNull
    public AnimationBuilder animateScaleAndCenter(float scale, PointF sCenter) {
        return super.animateScaleAndCenter(scale, sCenter);
    }

    @Override
    @androidx.annotation.NonNull
    public AnimationBuilder animateCenter(PointF sCenter) {
        return super.animateCenter(sCenter);
    }

    public List<BaseMarker> getMarkers() {
        return markers;
    }

    /**
     * marker 的 view 加到 container 里（container 里也放着本控件）
     */
    public void addMarker(BaseMarker marker, RelativeLayout container) {
        markerContainer = container;
        markers.add(marker);
        container.addView(marker.getRootView());
        // Laid out at once so the new view is placed, or hidden if the image is not ready yet.
        refreshMarkers();
    }

    public void clearMarkers() {
        if (markerContainer != null) {
            for (BaseMarker marker : markers) {
                markerContainer.removeView(marker.getRootView());
            }
        }
        markers.clear();
    }

    /**
     * 按当前缩放和中心重新摆放 marker；图片没准备好时隐藏
     */
    public void refreshMarkers() {
        for (BaseMarker marker : markers) {
            View view = marker.getRootView();
            if (view == null) continue;
            // sourceToViewCoord needs a loaded image, so readiness is checked first; a missing
            // image or a null point hides the view.
            PointF p = isReady() ? sourceToViewCoord(marker.getX(), marker.getY()) : null;
            if (p == null) {
                view.setVisibility(View.INVISIBLE);
                continue;
            }
            view.setVisibility(View.VISIBLE);
            // Anchors the view's bottom centre on the point: a 60x40 view at point (300,500) goes
            // to (270,460). Before the view is first laid out its size is 0, so it sits with its
            // top-left on the point until a later refresh.
            marker.setCurrentX(p.x - view.getWidth() / 2f);
            marker.setCurrentY(p.y - view.getHeight());
            view.setX(marker.getCurrentX());
            view.setY(marker.getCurrentY());
        }
    }

    /**
     * 动画结束后再摆放 marker
     */
    public void delayRefresh(long delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshMarkers();
            }
        }, delay);
    }

    public void addRoute(Route route) {
        this.route = route;
        invalidate();
    }

    public void removeRoute() {
        this.route = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Markers are re-laid only while the image is ready; before that they keep whatever
        // visibility they had.
        if (!isReady()) return;
        refreshMarkers();
        if (route == null || route.getNodes() == null) return;
        PointF last = null;
        for (RouteNode node : route.getNodes()) {
            PointF p;
            try {
                // A node's lng is used as the source x and its lat as the source y, both parsed
                // from strings; a node that fails to parse or to convert is skipped and the line
                // joins its neighbours.
                p = sourceToViewCoord(Float.parseFloat(node.getLng()), Float.parseFloat(node.getLat()));
            } catch (Exception e) {
                continue;
            }
            if (p == null) continue;
            if (last != null) canvas.drawLine(last.x, last.y, p.x, p.y, routePaint);
            last = p;
        }
    }
}
