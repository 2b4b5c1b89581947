/*
 * Serializable holder for one picture, passed between screens through Bundle arguments. It only
 * stores values; callers do any fallback between its URLs, as PhotoFragment does when it prefers
 * pic_url over img_url and shows a play button for a non-empty video_url.
 */
package com.bratetra.basecomponet.showBigPhoto;

import java.io.Serializable;

/**
 * 大图浏览的图片
 */
public class PicBean implements Serializable {

    private String pic_url;
    private String img_url;
    private String name;
    private String video_url;
    private String nickname;
    /**
     * pic_res is a plain int, so it reads as 0 when never set, while the String fields read as
     * null.
     */
    private int pic_res;

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getPic_res() {
        return pic_res;
    }

    public void setPic_res(int pic_res) {
        this.pic_res = pic_res;
    }
}
