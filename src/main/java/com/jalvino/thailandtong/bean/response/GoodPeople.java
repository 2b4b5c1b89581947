/*
 * Person profile record: head picture, name, info and intro strings, each read-only;
 * GoodPeopleResponse holds a list of these.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class GoodPeople implements Serializable {
    private String head_pic;
    private String name;
    private String info;
    private String intro;

    public String getHead_pic() {
        return head_pic;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public String getIntro() {
        return intro;
    }
}
