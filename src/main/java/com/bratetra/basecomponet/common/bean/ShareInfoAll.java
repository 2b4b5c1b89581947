/*
 * Groups one ShareBean per share target (wechat, wechat_moments, weibo, qq and mini_program), each
 * in its own field with a getter and setter. Any target may be left null. The setters store the
 * given reference, so one ShareBean set into two slots is shared, and a change to it shows in
 * both.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class ShareInfoAll implements Serializable {

    private ShareBean wechat;
    private ShareBean wechat_moments;
    private ShareBean weibo;
    private ShareBean qq;
    private ShareBean mini_program;

    public ShareBean getWechat() {
        return wechat;
    }

    public void setWechat(ShareBean wechat) {
        this.wechat = wechat;
    }

    public ShareBean getWechat_moments() {
        return wechat_moments;
    }

    public void setWechat_moments(ShareBean wechat_moments) {
        this.wechat_moments = wechat_moments;
    }

    public ShareBean getWeibo() {
        return weibo;
    }

    public void setWeibo(ShareBean weibo) {
        this.weibo = weibo;
    }

    public ShareBean getQq() {
        return qq;
    }

    public void setQq(ShareBean qq) {
        this.qq = qq;
    }

    public ShareBean getMini_program() {
        return mini_program;
    }

    public void setMini_program(ShareBean mini_program) {
        this.mini_program = mini_program;
    }
}
