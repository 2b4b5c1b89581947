/*
 * Read-only banner record of URL, title, picture and about text; SenicListBean.Result holds a list
 * of these.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private String url;
    private String title;
    private String pic;
    private String about;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getAbout() {
        return about;
    }
}
