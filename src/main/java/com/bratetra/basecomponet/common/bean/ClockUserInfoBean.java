/*
 * A serializable record of a signature text, avatar and level image URLs, a nickname and an int
 * rank, with plain accessors and no logic.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ClockUserInfoBean implements Serializable {
    private String autograph;
    private String avatar_url;
    private String level_url;
    private String nick_name;
    /**
     * Reads 0 when unset, which cannot be told apart from an explicit rank of 0.
     */
    private int rank;

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getLevel_url() {
        return level_url;
    }

    public void setLevel_url(String level_url) {
        this.level_url = level_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
