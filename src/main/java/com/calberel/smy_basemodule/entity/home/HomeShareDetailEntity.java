/*
 * Holds one list of HomeShareData entries named scenic, with a plain getter and setter and no
 * parceling.
 */
package com.calberel.smy_basemodule.entity.home;

import java.util.List;

public class HomeShareDetailEntity {

    private List<HomeShareData> scenic;

    public List<HomeShareData> getScenic() {
        return scenic;
    }

    public void setScenic(List<HomeShareData> scenic) {
        this.scenic = scenic;
    }
}
