/*
 * Holds one recognized plant as a name, a description and a ShareInfoAll object, each read and
 * written unchanged through its accessors.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class RecognizePlantResultBean implements Serializable {
    private String desc;
    private String name;
    /**
     * The fully qualified name reaches the same ShareInfoAll class the simple name would find in
     * this package.
     */
    private com.bratetra.basecomponet.common.bean.ShareInfoAll share_info;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public com.bratetra.basecomponet.common.bean.ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(com.bratetra.basecomponet.common.bean.ShareInfoAll share_info) {
        this.share_info = share_info;
    }
}
