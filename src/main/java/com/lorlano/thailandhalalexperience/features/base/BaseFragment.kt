/*
 * Fragment counterpart of BaseActivity, with its own id counter and component map, so fragment ids
 * and activity ids are kept apart. The component is set up in onCreate and the views in
 * onCreateView. Subclasses therefore inject in onCreateView or later, as CompassFragment does.
 */
package com.lorlano.thailandhalalexperience.features.base

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife

import com.lorlano.thailandhalalexperience.MvpStarterApplication
import com.lorlano.thailandhalalexperience.data.local.PreferencesHelper
import com.lorlano.thailandhalalexperience.injection.component.ConfigPersistentComponent
import com.lorlano.thailandhalalexperience.injection.component.DaggerConfigPersistentComponent
import com.lorlano.thailandhalalexperience.injection.component.FragmentComponent
import com.lorlano.thailandhalalexperience.injection.module.FragmentModule

import java.util.concurrent.atomic.AtomicLong

/**
 * Inflates getLayout() and binds its views. As in BaseActivity, the ConfigPersistentComponent is
 * kept under a saved id across configuration changes, so the component exists from onCreate on.
 */
abstract class BaseFragment : Fragment() {

    private var mFragmentComponent: FragmentComponent? = null
    private var mFragmentId: Long = 0

    abstract fun getLayout(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mFragmentId = savedInstanceState?.getLong(KEY_FRAGMENT_ID) ?: NEXT_ID.getAndIncrement()
        // requireContext throws if the fragment is detached; by onCreate the fragment has already
        // been attached.
        val configPersistentComponent = sComponents.getOrPut(mFragmentId) {
            DaggerConfigPersistentComponent.builder()
                    .appComponent(MvpStarterApplication[requireContext()].getComponent())
                    .build()
        }
        mFragmentComponent = configPersistentComponent.fragmentComponent(FragmentModule(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(getLayout(), container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(KEY_FRAGMENT_ID, mFragmentId)
    }

    override fun onDestroy() {
        // A detached fragment has no activity, and the comparison with true treats that case as
        // final and releases the component. Only a configuration change of the host keeps it.
        if (activity?.isChangingConfigurations != true) {
            sComponents.remove(mFragmentId)
        }
        super.onDestroy()
    }

    fun fragmentComponent(): FragmentComponent = mFragmentComponent!!

    /**
     * Returns null when the fragment has no context, that is, before attach or after detach.
     */
    fun preferences(): PreferencesHelper? = context?.let { MvpStarterApplication[it].getComponent().preferences() }

    companion object {
        private const val KEY_FRAGMENT_ID = "KEY_FRAGMENT_ID"
        private val NEXT_ID = AtomicLong(0)
        private val sComponents = HashMap<Long, ConfigPersistentComponent>()
    }
}
