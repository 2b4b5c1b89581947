/*
 * Holds a paged list of article records and moves it between Android components as a Parcelable.
 * AllTradeInfoBean wraps one Article, which pairs a list of ArticleInfo items with a PageInfo.
 * Each level writes its child with writeParcelable and reads it back with readParcelable, so the
 * nested tree travels in one call. Inside Article only pagination crosses the parcel, so items is
 * null again after unparceling.
 */
package com.calberel.smy_guide.bean

import android.os.Parcel
import android.os.Parcelable

class AllTradeInfoBean() : Parcelable{

    /**
     * Null until set or read; writeParcelable records a null marker for a null value, so a null
     * article comes back as null.
     */
    var article: Article? = null

    /**
     * Rebuilds the object from a parcel written by writeToParcel. Article's class loader is passed
     * so the nested type can be resolved while reading.
     */
    constructor(parcel: Parcel) : this() {
        article = parcel.readParcelable(Article::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(article, flags)
    }

    /**
     * Returning 0 means the contents hold no file descriptors; every class here returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable framework can find it. newArray returns an
     * array of nulls of the requested size, for example an empty array for size 0.
     */
    companion object CREATOR : Parcelable.Creator<AllTradeInfoBean> {
        override fun createFromParcel(parcel: Parcel): AllTradeInfoBean {
            return AllTradeInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<AllTradeInfoBean?> {
            return arrayOfNulls(size)
        }
    }


    class Article() : Parcelable{

        // items are not written to or read from the parcel
        var items: List<ArticleInfo>? = null
        var pagination: PageInfo? = null

        /**
         * Reads only pagination, so items keeps its null default after this constructor.
         */
        constructor(parcel: Parcel) : this() {
            pagination = parcel.readParcelable(PageInfo::class.java.classLoader)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(pagination, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Article> {
            override fun createFromParcel(parcel: Parcel): Article {
                return Article(parcel)
            }

            override fun newArray(size: Int): Array<Article?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each page counter is -1 until a value is assigned or read from a parcel.
         */
        class PageInfo() : Parcelable{
            var page:Int = -1
            var size:Int = -1
            var total:Int = -1
            var total_pages:Int = -1

            /**
             * Reads four ints in the order writeToParcel writes them: page, size, total,
             * total_pages. Swapping the order on one side only would shift every value into the
             * wrong field.
             */
            constructor(parcel: Parcel) : this() {
                page = parcel.readInt()
                size = parcel.readInt()
                total = parcel.readInt()
                total_pages = parcel.readInt()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(page)
                parcel.writeInt(size)
                parcel.writeInt(total)
                parcel.writeInt(total_pages)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<PageInfo> {
                override fun createFromParcel(parcel: Parcel): PageInfo {
                    return PageInfo(parcel)
                }

                override fun newArray(size: Int): Array<PageInfo?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * One article record. Every field, including counters such as clicks and sort_num, is a
         * nullable String.
         */
        class ArticleInfo() : Parcelable{

            var id: String? = null
            var cdate: String? = null
            var mdate: String? = null
            var title: String? = null
            var sub_title: String? = null
            var link: String? = null
            var content: String? = null
            var type: String? = null
            var sort_num: String? = null
            var clicks: String? = null
            var cate_id: String? = null
            var source: String? = null
            var img_url: String? = null

            /**
             * Reads thirteen strings in exactly the order writeToParcel writes them. writeString
             * and readString carry null through as null. A new field must go at the same position
             * in both methods.
             */
            constructor(parcel: Parcel) : this() {
                id = parcel.readString()
                cdate = parcel.readString()
                mdate = parcel.readString()
                title = parcel.readString()
                sub_title = parcel.readString()
                link = parcel.readString()
                content = parcel.readString()
                type = parcel.readString()
                sort_num = parcel.readString()
                clicks = parcel.readString()
                cate_id = parcel.readString()
                source = parcel.readString()
                img_url = parcel.readString()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(cdate)
                parcel.writeString(mdate)
                parcel.writeString(title)
                parcel.writeString(sub_title)
                parcel.writeString(link)
                parcel.writeString(content)
                parcel.writeString(type)
                parcel.writeString(sort_num)
                parcel.writeString(clicks)
                parcel.writeString(cate_id)
                parcel.writeString(source)
                parcel.writeString(img_url)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ArticleInfo> {
                override fun createFromParcel(parcel: Parcel): ArticleInfo {
                    return ArticleInfo(parcel)
                }

                override fun newArray(size: Int): Array<ArticleInfo?> {
                    return arrayOfNulls(size)
                }
            }

        }

    }


}
