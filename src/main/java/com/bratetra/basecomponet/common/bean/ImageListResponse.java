/*
 * Serializable response tree for image lists. The top level holds a Result. A Result carries paged
 * items with their pagination and three image groups, and each group is an ImageList that wraps
 * another Result. The structure is therefore recursive: a group's own page is read as
 * group.getResult().getItems() and getPagination(). Any level can be null when absent, so callers
 * walk it with null checks.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class ImageListResponse implements Serializable {
    private ImageListResponse.Result result;

    public ImageListResponse.Result getResult() {
        return result;
    }

    public void setResult(ImageListResponse.Result result) {
        this.result = result;
    }

    /**
     * The items with their pagination plus the grouped image lists; any field stays null if it was
     * never set.
     */
    public static class Result implements Serializable {
        private ImageListResponse.ImageList comment_img;
        private ImageListResponse.ImageList imgs;
        /**
         * Items use PicBean from the big-photo viewer package, referenced by its full name.
         */
        private List<com.bratetra.basecomponet.showBigPhoto.PicBean> items;
        private FmPagination pagination;
        private ImageListResponse.ImageList zhanlan_comment_imgs;

        public ImageListResponse.ImageList getComment_img() {
            return comment_img;
        }

        public void setComment_img(ImageListResponse.ImageList comment_img) {
            this.comment_img = comment_img;
        }

        public ImageListResponse.ImageList getImgs() {
            return imgs;
        }

        public void setImgs(ImageListResponse.ImageList imgs) {
            this.imgs = imgs;
        }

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

        public ImageListResponse.ImageList getZhanlan_comment_imgs() {
            return zhanlan_comment_imgs;
        }

        public void setZhanlan_comment_imgs(ImageListResponse.ImageList zhanlan_comment_imgs) {
            this.zhanlan_comment_imgs = zhanlan_comment_imgs;
        }
    }

    /**
     * 一类图片（imgs / comment_img / zhanlan_comment_imgs）的一页：result 里是分页与图片
     */
    public static class ImageList implements Serializable {
        /**
         * Holds the same Result type as the top level, which is what makes the tree nest.
         */
        private ImageListResponse.Result result;

        public ImageListResponse.Result getResult() {
            return result;
        }

        public void setResult(ImageListResponse.Result result) {
            this.result = result;
        }
    }
}
