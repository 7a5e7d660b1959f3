/*
 * Turns two map points into a Google Maps directions link and hands it to the system as a view
 * intent, which starts whichever app handles that link.
 */
package com.lorlano.thailandhalalexperience.features.article

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.google.android.gms.maps.model.LatLng
import com.lorlano.thailandhalalexperience.data.DataManager
import com.lorlano.thailandhalalexperience.features.base.BasePresenter
import com.lorlano.thailandhalalexperience.injection.ConfigPersistent

import javax.inject.Inject

@ConfigPersistent
class ArticleMapPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<ArticleMapMvpView>() {

    /**
     * Opens Google Maps directions from one point to the other.
     */
    fun openGoogleMap(context: Context, from: LatLng, to: LatLng) {
        // Each point is written as latitude,longitude, so a from point of 13.7, 100.5 gives
        // origin=13.7,100.5 in the query.
        val uri = Uri.parse("https://www.google.com/maps/dir/?api=1" +
                "&origin=${from.latitude},${from.longitude}" +
                "&destination=${to.latitude},${to.longitude}")
        // If no installed app can view the link, startActivity throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
