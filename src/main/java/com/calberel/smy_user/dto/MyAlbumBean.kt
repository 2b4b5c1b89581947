/*
 * Album page shapes: dated groups of photos with paging, plus two event classes with no fields
 * that signal a selection change or a needed reload. Both levels use the name list, outer for date
 * groups and inner for photos, and each is nullable.
 */
package com.calberel.smy_user.dto

/**
 * 我的相册：按日期分组的照片
 */
class MyAlbumBean {
    var list: MutableList<Picture>? = null
    var pagination: Pagination? = null

    /** 一天的照片 */
    class Picture {
        var date: String? = null
        var list: MutableList<Info>? = null

        /** 一张照片：status 2 为审核未通过，product_name 为关联的金牌导览产品，selected 为多选状态 */
        class Info {
            var photo_id: Int = 0
            var url: String? = null
            var thumbnail_url: String? = null
            var status: Int = 0
            var product_name: String? = null
            var selected: Boolean = false
        }
    }

    class Pagination {
        var page: Int = 0
        var size: Int = 0
    }
}

/** 相册的选中项有变化 */
class UpdateSelectPicture

/** 相册需要重新加载（删除了照片） */
class RefreshAlbumEvent
