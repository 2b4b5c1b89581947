/*
 * Event object holding one SalesPackage, which stays null until setSalesPackage is called, so a
 * receiver should check it before use.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.bean.FmCommentItemBean;
import com.bratetra.basecomponet.common.bean.PaintingImgBean;
import com.bratetra.basecomponet.common.bean.SalesPackage;

public class SalePackageClickEvent {

    private SalesPackage salesPackage;

    public SalesPackage getSalesPackage() {
        return salesPackage;
    }

    public void setSalesPackage(SalesPackage salesPackage) {
        this.salesPackage = salesPackage;
    }
}
