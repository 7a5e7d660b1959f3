package com.lorlano.thailandhalalexperience.features.compass

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.ProgressBar

import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.features.base.BaseFragment
import com.lorlano.thailandhalalexperience.features.common.ErrorView
import com.lorlano.thailandhalalexperience.features.main.MainActivity
import com.lorlano.thailandhalalexperience.location.Compass

import javax.inject.Inject

/**
 * The compass tab: the dial turns against the device heading and the arrow points to the qibla
 * bearing stored by GoogleMapCompassActivity.
 */
class CompassFragment : BaseFragment(), CompassMvpView {

    @JvmField
    var mErrorView: ErrorView? = null
    @JvmField
    var mProgress: ProgressBar? = null
    @JvmField
    var mToolbar: Toolbar? = null
    @JvmField
    var imageDial: ImageView? = null
    @JvmField
    var arrowViewQiblat: ImageView? = null

    @Inject
    lateinit var mPresenter: CompassPresenter

    private var compass: Compass? = null
    private var currentDialAngle: Float = 0.0F
    private var currentArrowAngle: Float = 0.0F

    override fun getLayout(): Int = R.layout.fragment_compass

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        fragmentComponent().inject(this)
        mPresenter.attachView(this)

        // The back arrow switches the bottom bar to home, as in the other tabs.
        mToolbar?.setNavigationOnClickListener {
            (activity as? MainActivity)?.mNavigationBar?.selectedItemId = R.id.bottom_menu_item_home
        }

        setupCompass()
        return view
    }

    override fun onResume() {
        super.onResume()
        compass?.start()
    }

    override fun onPause() {
        super.onPause()
        compass?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView()
    }

    private fun setupCompass() {
        compass = Compass(requireContext())
        compass?.setListener(object : Compass.CompassListener {
            override fun onNewAzimuth(azimuth: Float) {
                adjustDial(azimuth)
                adjustArrowQiblat(azimuth)
            }
        })
    }

    fun adjustDial(azimuth: Float) {
        currentDialAngle = rotate(imageDial, currentDialAngle, -azimuth)
    }

    fun adjustArrowQiblat(azimuth: Float) {
        // With no stored bearing the arrow points north, like the dial.
        val kiblatBearing = preferences()?.kiblatDerajat ?: 0f
        currentArrowAngle = rotate(arrowViewQiblat, currentArrowAngle, kiblatBearing - azimuth)
    }

    /**
     * Animates the view from its last angle to the new one, the short way round, and keeps the
     * end angle. Returns the angle reached.
     */
    private fun rotate(view: ImageView?, from: Float, to: Float): Float {
        var target = to
        while (target - from > 180) target -= 360
        while (target - from < -180) target += 360
        val an = RotateAnimation(from, target, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        an.duration = 500
        an.repeatCount = 0
        an.fillAfter = true
        view?.startAnimation(an)
        return target
    }

    fun showGoogleMap() {
        context?.let { startActivity(GoogleMapCompassActivity.getStartIntent(it)) }
    }

    companion object {
        fun newInstance() = CompassFragment()
    }
}
