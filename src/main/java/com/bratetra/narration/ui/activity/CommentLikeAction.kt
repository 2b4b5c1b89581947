/*
 * Reports a comment like by handing the comment id to the adapter's view model.
 */
package com.bratetra.narration.ui.activity

import com.bratetra.narration.adapter.ScenicHomeAdapter

internal class CommentLikeAction(private val adapter: ScenicHomeAdapter) : (String) -> Unit {
    override fun invoke(id: String) {
        adapter.viewModel.setCommentLike(id)
    }
}
