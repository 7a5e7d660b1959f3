package com.lorlano.thailandhalalexperience.features.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import butterknife.ButterKnife

import com.lorlano.thailandhalalexperience.R

/**
 * Shown in place of content when loading fails. Its reload button (bound by ErrorView_ViewBinding)
 * asks the listener to load again.
 */
class ErrorView : LinearLayout {

    private var mErrorListener: ErrorListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Inflated into this view first, so the reload button exists when ButterKnife binds it.
        LayoutInflater.from(context).inflate(R.layout.view_error, this)
        ButterKnife.bind(this)
    }

    fun onReloadButtonClick() {
        mErrorListener?.onReloadData()
    }

    fun setErrorListener(errorListener: ErrorListener) {
        mErrorListener = errorListener
    }

    interface ErrorListener {
        fun onReloadData()
    }
}
