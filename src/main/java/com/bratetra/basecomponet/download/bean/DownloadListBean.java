/*
 * Serializable holder whose result field carries a list of ScenicZip entries, named by full
 * package path though it is in the same package; result is null until set.
 */
package com.bratetra.basecomponet.download.bean;

import java.io.Serializable;
import java.util.List;

public class DownloadListBean implements Serializable {
    private List<com.bratetra.basecomponet.download.bean.ScenicZip> result;

    public List<com.bratetra.basecomponet.download.bean.ScenicZip> getResult() {
        return result;
    }

    public void setResult(List<com.bratetra.basecomponet.download.bean.ScenicZip> result) {
        this.result = result;
    }
}
