/*
 * The same comment popup plus a five-column grid of picked media below the text field. The popup
 * never picks images itself: tapping add calls onAddPicAction, and the caller pushes the chosen
 * items back in through refreshData. Tapping an image calls onClickPicAction, and send works like
 * the text-only popup through onSubmitAction. The adapter is a lazy property, so refreshData can
 * run before onCreate, but the grid only displays items once onCreate has attached the adapter.
 */
package com.calberel.smy_basemodule.widght

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.widght.adapter.CommentGridImageAdapter
import com.bratetra.ex.dp

class CustomEditTextBottomPopup(
    context: Context,
    val mA: Activity
) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.custom_edittext_bottom_popup
    }

    /**
     * The adapter is built on first use with mA and a null list. Item clicks forward only the
     * position to onClickPicAction, which is read at click time.
     */
    private val mCommentGridImageAdapter: CommentGridImageAdapter by lazy {
        val adapter = CommentGridImageAdapter(mA, null)
        adapter.setOnItemClickListener { position, view ->
            onClickPicAction?.invoke(position)
        }
        adapter
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.imgClose).setOnClickListener { dismiss() }

        val text = findViewById<EditText>(R.id.et_comment)
        // Hides the keyboard and drops focus from the field before handing control to the caller's
        // add-picture handler.
        findViewById<View>(R.id.lltAddpic).setOnClickListener {
            KeyboardUtils.hideSoftInput(text)
            text.clearFocus()
            onAddPicAction?.invoke()
        }
        var recPic = findViewById<RecyclerView>(R.id.recPic)
        var lengthView = findViewById<TextView>(R.id.tv_length)
        findViewById<TextView>(R.id.tv_send_new).setOnClickListener {
            val str: String = text.text.toString().trim()
            if (TextUtils.isEmpty(str)) {
                ToastUtils.showShort("内容不能为空")
            } else {
                KeyboardUtils.hideSoftInput(text)
                onSubmitAction?.invoke(str)
            }
        }

        text.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                lengthView.setText(text.getText().length.toString() + "/200")
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // The adapter is configured with a maximum of 10 items before it is attached to the list.
        mCommentGridImageAdapter.setSelectMax(10)
        mCommentGridImageAdapter.setEnabled(false)
        // The span count of 5 must match the value given to GridItemDecoration, because the
        // decoration divides the space by its own span count.
        val manager: FullyGridLayoutManager = FullyGridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
        recPic.addItemDecoration(GridItemDecoration(5, 6f.dp))
        recPic.setLayoutManager(manager)
        recPic.setAdapter(mCommentGridImageAdapter)
    }

    /**
     * Replaces the whole adapter list with news and redraws every cell; an empty list clears the
     * grid.
     */
    fun refreshData(news: List<LocalMedia>) {
        mCommentGridImageAdapter.setList(news)
        mCommentGridImageAdapter.notifyDataSetChanged()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    // 提交事件
    var onSubmitAction: ((String) -> Unit)? = null

    // 添加图片
    var onAddPicAction: (() -> Unit)? = null
    // 获取输入内容
    fun getComment() : String{
        return findViewById<EditText>(R.id.et_comment).text.toString()
    }

    /**
     * Gives every cell the same offsets, whatever its column: left is space/span, and right and
     * bottom are space minus that. For example, with a space of 18 px and 5 columns, left is 3 px
     * and right and bottom are 15 px each.
     */
    class GridItemDecoration(private val mSpanCount :  Int,private val mSpace : Int) : RecyclerView.ItemDecoration() {


        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val i = parent.getChildAdapterPosition(view)
            val itemsInRow = i % mSpanCount
            outRect.left = mSpace / mSpanCount
            outRect.bottom = mSpace - mSpace / mSpanCount
            // Right reuses the bottom value, so the two gaps are always equal.
            outRect.right = outRect.bottom
        }
    }

    /**
     * Receives the adapter position of the tapped image, as passed on by the lazy adapter's item
     * listener.
     */
    var onClickPicAction: ((Int) -> Unit)? = null
}
