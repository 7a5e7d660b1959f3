/*
 * Shows a single image full screen in a zoomable PhotoView, with a toolbar that offers up
 * navigation. getStartIntent stores the URL under a private key, so that is the only way to pass
 * it in. onCreate then has Picasso load it into the view.
 */
package com.lorlano.thailandhalalexperience.features.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import butterknife.BindView
import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.Picasso
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.features.base.BaseActivity

class ImageViewerActivity : BaseActivity() {
    private var mPhotoView: PhotoView? = null
    @BindView(R.id.toolbar)
    @JvmField
    var mToolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityComponent().inject(this)

        // The view is looked up directly rather than bound, so it must exist in
        // activity_image_view.
        mPhotoView = findViewById<PhotoView>(R.id.photo_view)
        val articleImageUrl = intent.getStringExtra(EXTRA_ARTICLE_IMAGE_URL)
        // Picasso loads asynchronously, so the image appears after onCreate returns.
        Picasso.get().load(articleImageUrl).into(mPhotoView)


        setSupportActionBar(mToolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            // The empty title leaves the toolbar showing only the up arrow.
            supportActionBar.setTitle("")
        }

    }

    override fun getLayout(): Int = R.layout.activity_image_view

    companion object {

        private const val EXTRA_ARTICLE_IMAGE_URL = "EXTRA_ARTICLE_IMAGE_URL"

        fun getStartIntent(context: Context, url: String): Intent {
            val detailIntent = Intent(context, ImageViewerActivity::class.java)
            detailIntent.putExtra(EXTRA_ARTICLE_IMAGE_URL, url)
            return detailIntent
        }
    }

}
