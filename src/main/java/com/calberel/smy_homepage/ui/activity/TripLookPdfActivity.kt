/*
 * Shows a PDF fetched from the URL passed in the intent extra "smy_data". initView sets the
 * toolbar title and hands that extra to getPdf. getPdf opens the URL stream on a background
 * thread. Back on the main thread it either loads that stream into the binding's pdfView or shows
 * a short failure toast. A one-element array carries the stream from the background step to the UI
 * step.
 */
package com.calberel.smy_homepage.ui.activity

import android.os.AsyncTask
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_homepage.databinding.ActivityTripLookPdfBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import java.io.IOException
import java.io.InputStream
import java.net.URL

@Route(path = "/home/path/TripLookPdfActivity")
class TripLookPdfActivity : BaseActivityEx<ActivityTripLookPdfBinding, HomeVIewModel>() {
    override fun getBinding(): ActivityTripLookPdfBinding {
        return ActivityTripLookPdfBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }


    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        mToolBarTitle.text = "行程单"

        val data = intent.getStringExtra("smy_data")
        getPdf(data)
    }

    /**
     * The stream is opened in doInBackground because Android does not allow network I/O on the
     * main thread.
     */
    private fun getPdf(url: String?) {
        // The stream stays null if opening the URL fails
        val streamTemp = arrayOfNulls<InputStream>(1)
        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg params: Void?): Void? {
                try {
                    val url = URL(url)
                    streamTemp[0] = url.openStream()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)

                // onPostExecute runs on the main thread, so both the toast and the pdfView call
                // happen on the UI thread.
                if (streamTemp[0] == null) {
                    Toast.makeText(this@TripLookPdfActivity, "行程单加载失败", Toast.LENGTH_SHORT).show()
                    return
                }
                // pdfView reads directly from the still-open stream, and annotation rendering is
                // switched on so annotations are drawn along with the page content.
                binding.pdfView.fromStream(streamTemp[0])
                    .enableAnnotationRendering(true)
                    .load()
            }
        }.execute()
    }
}
