/*
 * Holds a route's id, title, content, node list, duration and spot count as received, plus an int
 * play_speed and two booleans, selected and allowAnimate, that default to false.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 导览路线
 */
public class Route implements Serializable {

    private String id;
    private String title;
    private String content;
    /**
     * nodes is not initialised, so getNodes returns null until setNodes is called.
     */
    private List<RouteNode> nodes;
    /**
     * duration and spot_cnt are strings, so displaying them needs no conversion but counting or
     * summing does.
     */
    private String duration;
    private String spot_cnt;
    private int play_speed;
    /**
     * selected and allowAnimate are plain booleans with no logic behind them; nothing here keeps
     * only one Route selected at a time.
     */
    private boolean selected;
    private boolean allowAnimate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<RouteNode> getNodes() {
        return nodes;
    }

    public void setNodes(List<RouteNode> nodes) {
        this.nodes = nodes;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSpot_cnt() {
        return spot_cnt;
    }

    public void setSpot_cnt(String spot_cnt) {
        this.spot_cnt = spot_cnt;
    }

    public int getPlay_speed() {
        return play_speed;
    }

    public void setPlay_speed(int play_speed) {
        this.play_speed = play_speed;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isAllowAnimate() {
        return allowAnimate;
    }

    public void setAllowAnimate(boolean allowAnimate) {
        this.allowAnimate = allowAnimate;
    }
}
