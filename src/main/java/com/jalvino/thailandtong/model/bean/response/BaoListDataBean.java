/*
 * Holds one date_list string; the class never assigns it, so it may be null.
 */
package com.jalvino.thailandtong.model.bean.response;

import java.io.Serializable;

public class BaoListDataBean implements Serializable {
    private String date_list;

    public String getDate_list() {
        return date_list;
    }
}
