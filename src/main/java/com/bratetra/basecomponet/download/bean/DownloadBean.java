/*
 * Response wrapper whose result holds a ScenicZipBean; the other response fields come from
 * BaseResponseBean.
 */
package com.bratetra.basecomponet.download.bean;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

public class DownloadBean extends BaseResponseBean {

    private ScenicZipBean result;

    public ScenicZipBean getResult() {
        return result;
    }

    public void setResult(ScenicZipBean result) {
        this.result = result;
    }

}
