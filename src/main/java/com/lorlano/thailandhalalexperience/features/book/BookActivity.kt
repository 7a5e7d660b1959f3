/*
 * Shows a PDF bundled in the app's assets full screen, under a toolbar with an up button and a
 * blank title. The layout id comes from getLayout, and callers build the launch Intent through
 * getStartIntent.
 */
package com.lorlano.thailandhalalexperience.features.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.util.Log

import butterknife.BindView

import com.pdfview.PDFView
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.features.base.BaseActivity

class BookActivity : BaseActivity() {

    @BindView(R.id.mPdfView)
    @JvmField
    var mPdfView: PDFView? = null

    @BindView(R.id.mToolbar)
    @JvmField
    var mToolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        activityComponent().inject(this)

        setSupportActionBar(mToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = ""
        // Any failure to open or render the asset is only logged under the BOOK tag, so the screen
        // stays open with an empty viewer.
        try {
            mPdfView?.fromAsset("book.pdf")
            mPdfView?.show()
        }catch (e: Exception){
            Log.e("BOOK", e.message ?: e.toString())
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_book
    }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, BookActivity::class.java)
        }
    }
}
