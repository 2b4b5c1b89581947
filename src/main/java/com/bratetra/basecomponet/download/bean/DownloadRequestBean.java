/*
 * Request bean that adds country and scenic IDs to whatever BaseRequestBean carries. The
 * snake_case field names carry over to the accessors, and both IDs are 0 until set.
 */
package com.bratetra.basecomponet.download.bean;

import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import java.io.Serializable;

public class DownloadRequestBean extends BaseRequestBean implements Serializable {
    private int country_id;
    private int scenic_id;

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public int getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }
}
