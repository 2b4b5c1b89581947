/*
 * Wraps a comment detail and its list of replies inside a nested Result, both built on
 * BaseResponseBean, and parcels them for passing between Android components. The outer parcel
 * holds a presence flag. When result is set, result's own data follows inline rather than as a
 * separate Parcelable.
 */
package com.calberel.smy_basemodule.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CommentBean;

import java.util.List;

public class DestinationCommentBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 0 means there is no result, and flag 1 means Result's fields follow; the parcel
        // constructor checks this flag before reading them.
        if (this.result == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.result.writeToParcel(dest, flags);
        }
    }

    public DestinationCommentBean() {
    }

    protected DestinationCommentBean(Parcel in) {
        // Any non-zero flag builds a Result from the same parcel; with flag 0 the field stays null
        // and nothing more is read.
        if (in.readInt() != 0) {
            this.result = new Result(in);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DestinationCommentBean> CREATOR = new Parcelable.Creator<DestinationCommentBean>() {
        @Override
        public DestinationCommentBean createFromParcel(Parcel source) {
            return new DestinationCommentBean(source);
        }

        @Override
        public DestinationCommentBean[] newArray(int size) {
            return new DestinationCommentBean[size];
        }
    };

    /**
     * Result is an inner, non-static class, so every instance is tied to an enclosing
     * DestinationCommentBean; the parcel constructor above creates it in that context.
     */
    public class Result extends BaseResponseBean {

        private CommentBean detail;
        private List<CommentBean> items;

        public CommentBean getDetail() {
            return detail;
        }

        public void setDetail(CommentBean detail) {
            this.detail = detail;
        }

        /**
         * The reply-list accessors read and write the items field, so the reply list and the items
         * list are one and the same.
         */
        public List<CommentBean> getReply_list() {
            return items;
        }

        public void setReply_list(List<CommentBean> reply_list) {
            this.items = reply_list;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The base-class data is written first and read first by super(in); detail and then
            // items follow in the same order on both sides.
            super.writeToParcel(dest, flags);
            dest.writeParcelable(this.detail, flags);
            dest.writeTypedList(this.items);
        }

        public Result() {
        }

        protected Result(Parcel in) {
            super(in);
            this.detail = in.readParcelable(CommentBean.class.getClassLoader());
            this.items = in.createTypedArrayList(CommentBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                return new Result(source);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }
}
