/*
 * Loads the exhibition list for the shared city_id and fills an ExhibitionAdapter. Tapping a row
 * or its card opens the detail route with the row's id. The request runs on an io thread, and
 * results are posted back to the view. The subscription is disposed with the view, so no callback
 * touches a destroyed view.
 */
package com.calberel.smy_basemodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.base.BaseFactory
import com.calberel.smy_basemodule.entity.HomeExhibitionDto
import com.calberel.smy_basemodule.widght.adapter.ExhibitionAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.http.RxHelper
import com.calberel.smy_comlibrary.http.bean.Response
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 展览列表（城市 city_id 下的展览），点开进入展览详情。city_id 由打开它的页面先写入。
 */
class ExhibitionFragmentNew : Fragment() {

    /**
     * Retrofit service. A null city_id leaves the query parameter out of the URL.
     */
    interface ExhibitionWebService {
        @GET("exhibition/list")
        fun getExhibitionList(@Query("city_id") city_id: String?): Flowable<Response<HomeExhibitionDto>>
    }

    /**
     * Held only so onDestroyView can cancel the request.
     */
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_exhibition_new, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = ExhibitionAdapter(requireContext(), 0)
        view.findViewById<RecyclerView>(R.id.rv_exhibition).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        // The adapter makes the row's layout_main a child-click view; the card sl over it reports an item click.
        adapter.setOnItemChildClickListener { _, _, position ->
            AppRouter.getInstance().build("/narration/path/ShowActivity")
                .withString("id", adapter.data[position].id.toString())
                .navigation(requireContext())
        }
        // Routes item clicks to the child-click handler so both taps open the same detail page.
        adapter.setOnItemClickListener { a, v, position -> adapter.onItemChildClickListener.onItemChildClick(a, v, position) }
        // city_id is read once when the view is created, so it must be set before the fragment is
        // shown.
        disposable = RetrofitClient.getsInstance()
            .create(ExhibitionWebService::class.java, BaseFactory.getSmyApiDomain())
            .getExhibitionList(city_id)
            .compose { RxHelper.handleResponse(it) }
            .subscribeOn(Schedulers.io())
            // Results arrive on the io thread; the views are touched on the main thread.
            .subscribe({ data ->
                view.post {
                    // A null list from the server also shows the empty text.
                    adapter.setNewData(data.exhibition)
                    view.findViewById<TextView>(R.id.tv_empty).visibility =
                        if (data.exhibition.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            }, {
                // On failure the list is left as it was and only the empty text is shown.
                view.post { view.findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE }
            })
    }

    override fun onDestroyView() {
        // Disposed before super, so no result is delivered after the view is gone.
        disposable?.dispose()
        super.onDestroyView()
    }

    /**
     * One static value shared by every instance; the last page to write it decides what the next
     * list loads.
     */
    companion object {
        @JvmField
        var city_id: String? = null
    }
}
