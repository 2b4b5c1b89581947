/*
 * The country-level variant of the city download list: it reuses the arguments built by the city
 * fragment's factory and sets type 2 before returning.
 */
package com.calberel.smy_user.ui.fragment.my_service

/**
 * 已购商品里按国家列出的离线包（与城市页同一列表，按 type 2 请求）
 */
class CountryDownloadFragment : CityDownloadFragment() {

    companion object {
        fun newInstance(obj_type: Int, product_no: String, order_id: Int): CountryDownloadFragment {
            val fragment = CountryDownloadFragment()
            fragment.arguments = CityDownloadFragment.newInstance(obj_type, product_no, order_id).arguments
            fragment.type = 2
            return fragment
        }
    }
}
