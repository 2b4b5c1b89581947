package com.calberel.smy_user.ui.fragment.my_service

import com.bratetra.basecomponet.download.bean.ScenicZip

/**
 * Orders ScenicZip items by status, highest first.
 */
class ScenicZipStatusDescComparator<T> : Comparator<T> {
    /**
     * Comparing b before a gives descending order, so status 5 sorts before 3.
     */
    override fun compare(a: T, b: T): Int = compareValues((b as ScenicZip).status, (a as ScenicZip).status)
}
