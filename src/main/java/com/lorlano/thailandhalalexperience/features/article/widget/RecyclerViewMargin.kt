package com.lorlano.thailandhalalexperience.features.article.widget

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Spaces the items of a grid with the given number of columns by margin pixels: every item gets
 * right and bottom margins, the first row a top margin and the first column a left margin.
 */
class RecyclerViewMargin(private val margin: Int, private val columns: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        outRect.right = margin
        outRect.bottom = margin
        if (position < columns) {
            outRect.top = margin
        }
        if (position % columns == 0) {
            outRect.left = margin
        }
    }
}
