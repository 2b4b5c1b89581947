/*
 * Holds a teacher profile as an id, an avatar URL, a nickname and a slogan, with plain accessors.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class TeacherBean implements Serializable {
    /**
     * teacher_id is a boxed Integer, so it reads null until set, and unboxing it into an int
     * before then throws a NullPointerException.
     */
    private Integer teacher_id;
    private String avatar_url;
    private String nickname;
    private String guider_slogan;

    public Integer getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(Integer teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGuider_slogan() {
        return guider_slogan;
    }

    public void setGuider_slogan(String guider_slogan) {
        this.guider_slogan = guider_slogan;
    }
}
