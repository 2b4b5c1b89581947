/*
 * The single-scenic-spot variant of the city download list: it copies the arguments built by the
 * city fragment's factory and sets type 1 before returning.
 */
package com.calberel.smy_user.ui.fragment.my_service

/**
 * 已购商品里按单个景点列出的离线包（与城市页同一列表，按 type 1 请求）
 */
class SingleScenicDownloadFragment : CityDownloadFragment() {

    companion object {
        fun newInstance(obj_type: Int, product_no: String, order_id: Int): SingleScenicDownloadFragment {
            val fragment = SingleScenicDownloadFragment()
            fragment.arguments = CityDownloadFragment.newInstance(obj_type, product_no, order_id).arguments
            fragment.type = 1
            return fragment
        }
    }
}
