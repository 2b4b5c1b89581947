/*
 * Wraps one page of media: a nested Result holding a list of PicBean items from the showBigPhoto
 * package and an FmPagination describing the page.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class MediaResult implements Serializable {
    private MediaResult.Result result;

    public MediaResult.Result getResult() {
        return result;
    }

    public void setResult(MediaResult.Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        /**
         * PicBean is named by its full package because it lives in another package and is not
         * imported; the list is stored and returned without copying.
         */
        private List<com.bratetra.basecomponet.showBigPhoto.PicBean> items;
        private FmPagination pagination;

        public List<com.bratetra.basecomponet.showBigPhoto.PicBean> getItems() {
            return items;
        }

        public void setItems(List<com.bratetra.basecomponet.showBigPhoto.PicBean> items) {
            this.items = items;
        }

        public FmPagination getPagination() {
            return pagination;
        }

        public void setPagination(FmPagination pagination) {
            this.pagination = pagination;
        }
    }
}
