/*
 * Hosts the main screen: a bottom navigation bar that swaps fragments into one container, plus a
 * full-screen More dialog that opens article lists or other activities, or switches tabs. onCreate
 * injects and attaches the presenter, selects Home and loads it, and onResume restarts the
 * activity when the stored language differs from the one captured in onCreate. Tab taps flow
 * through onNavigationItemSelected into loadFragment. The dialog's buttons route through
 * handleMainMenu, which either starts an activity or sets the bar's selected item. Results from
 * Home's request are mapped to activities by an action_code extra.
 */
package com.lorlano.thailandhalalexperience.features.main

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import com.google.firebase.messaging.FirebaseMessaging
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.type.ArticleType
import com.lorlano.thailandhalalexperience.features.article.ArticleListActivity
import com.lorlano.thailandhalalexperience.features.base.BaseActivity
import com.lorlano.thailandhalalexperience.features.book.BookActivity
import com.lorlano.thailandhalalexperience.features.calendar.CalendarActivity
import com.lorlano.thailandhalalexperience.features.common.ErrorView
import com.lorlano.thailandhalalexperience.features.compass.CompassFragment
import com.lorlano.thailandhalalexperience.features.dashboard.HomeFragment
import com.lorlano.thailandhalalexperience.features.emergency.EmergencyActivity
import com.lorlano.thailandhalalexperience.features.news.NewsFragment
import com.lorlano.thailandhalalexperience.features.prayer.PrayerScheduleFragment
import com.lorlano.thailandhalalexperience.features.setting.SettingActivity
import timber.log.Timber
import javax.inject.Inject

class MainActivity : BaseActivity(), MainMvpView, ErrorView.ErrorListener,
        BottomNavigationView.OnNavigationItemSelectedListener {

    @Inject lateinit var mMainPresenter: MainPresenter
    @JvmField var mErrorView: ErrorView? = null
    @JvmField var mNavigationBar: BottomNavigationView? = null

    /**
     * Language captured in onCreate. onResume compares it with the current preference to decide
     * whether to relaunch.
     */
    private var mLang = "th"

    /** The last More menu shown, dismissed with the activity so an open one leaks no window. */
    private var mMenuDialog: Dialog? = null

    override fun getLayout() = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        mMainPresenter.attachView(this)
        mErrorView?.setErrorListener(this)

        mNavigationBar?.setOnNavigationItemSelectedListener(this)
        mNavigationBar?.selectedItemId = R.id.bottom_menu_item_home
        loadFragment(HomeFragment())

        // Requires both preferences() and its currentLanguage to be non-null, otherwise !! throws
        // NullPointerException. The same holds in onResume.
        mLang = preferences()?.currentLanguage!!
        // Registers this device for messages sent to the news topic.
        FirebaseMessaging.getInstance().subscribeToTopic("news")
    }

    override fun onDestroy() {
        super.onDestroy()
        mMainPresenter.detachView()
        mMenuDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        val newLang = preferences()?.currentLanguage!!
        // Example: the activity was created with th and the user switches to en in settings. On
        // return newLang is en, so this instance finishes and relaunches with its own intent, and
        // the new instance captures en.
        if (mLang != newLang) {
            finish()
            startActivity(intent)
        }
    }

    override fun showProgress(show: Boolean) {
        TODO("Not yet implemented")
    }

    override fun showError(error: Throwable) {
        // Only reveals the error view. Nothing in this class hides it again.
        mErrorView?.visibility = View.VISIBLE
        Timber.e(error,"There was an error retrieving the pokemon")
    }

    override fun onReloadData() {
        TODO("Not yet implemented")
    }

    /**
     * Replaces whatever occupies fragment_container and returns true, or returns false for null so
     * the navigation handler can report an unhandled item. commit() is asynchronous, so the swap
     * happens on a later main-thread pass.
     */
    private fun loadFragment(fragment: Fragment?): Boolean {
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit()
            return true
        }
        return false
    }

    /**
     * Returning true marks the tapped item as selected. More returns false after opening the
     * dialog, so the bar keeps its previous highlight. Unknown ids map to null and also return
     * false.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val fragment: Fragment? = when (item.itemId) {
            R.id.bottom_menu_item_home -> HomeFragment.newInstance()
            R.id.bottom_menu_item_compass -> CompassFragment.newInstance()
            R.id.bottom_menu_item_prayer -> PrayerScheduleFragment.newInstance()
            R.id.bottom_menu_item_news -> NewsFragment.newInstance()
            R.id.bottom_menu_item_more -> {
                showPopupMenu()
                return false
            }
            else -> null
        }

        return loadFragment(fragment)
    }

    /**
     * Each call builds a new dialog and overwrites mMenuDialog, so only the latest one is
     * dismissed in onDestroy.
     */
    fun showPopupMenu() {
        val menuDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        mMenuDialog = menuDialog
        menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so Back does not close it. Only the toolbar's navigation button or one
        // of the menu buttons does.
        menuDialog.setCancelable(false)
        menuDialog.setContentView(R.layout.dialog_menu)

        val toolBar = menuDialog.findViewById<Toolbar>(R.id.toolbar)
        toolBar?.setNavigationOnClickListener{
            // Closing through the toolbar also moves the bar's selection back to Home.
            mNavigationBar?.selectedItemId = R.id.bottom_menu_item_home
            menuDialog.dismiss()
        }

        // Each id must exist in dialog_menu, because findViewById's result is used below without a
        // null check.
        val menuItems = arrayOf(R.id.btnMosque, R.id.btnRestaurant, R.id.btnHotel, R.id.btnShopping, R.id.btnTravel,
                R.id.btnHealth, R.id.btnEducation, R.id.btnCompass, R.id.btnPray, R.id.btnCalendar,
                R.id.btnEmergency, R.id.btnFavorite, R.id.btnOfflineBook, R.id.btnNews)

        for (i in menuItems.indices) {
            val button = menuDialog.findViewById<Button>(menuItems[i])
            button.setOnClickListener {
                // it is the clicked view, cast to Button so handleMainMenu can switch on its id.
                // The dialog is dismissed after the action has started.
                handleMainMenu(it as Button)
                menuDialog.dismiss()
            }
        }
        menuDialog.show()
    }

    /**
     * The type is passed to ArticleListActivity as its toString() text, together with query.
     */
    fun startArticleActivity(type: ArticleType, query: String="") {
        startActivity(ArticleListActivity.getStartIntent(this, type.toString(), query))
    }

    /**
     * Article categories open ArticleListActivity. Compass, Pray and News switch tabs by setting
     * the bar's selected item instead of loading fragments directly. Calendar, Emergency and
     * Offline Book each start their own activity.
     */
    private fun handleMainMenu(sender: Button) {
        when (sender.id) {
            R.id.btnMosque -> startArticleActivity(ArticleType.Mosque)
            R.id.btnRestaurant -> startArticleActivity(ArticleType.Restaurant)
            R.id.btnHotel -> startArticleActivity(ArticleType.Hotel)
            R.id.btnShopping -> startArticleActivity(ArticleType.Shopping)
            R.id.btnTravel -> startArticleActivity(ArticleType.Travel)
            R.id.btnHealth -> startArticleActivity(ArticleType.Health)
            R.id.btnEducation -> startArticleActivity(ArticleType.Education)
            R.id.btnCompass -> mNavigationBar?.selectedItemId = R.id.bottom_menu_item_compass
            R.id.btnPray -> mNavigationBar?.selectedItemId = R.id.bottom_menu_item_prayer
            R.id.btnCalendar -> startActivity(CalendarActivity.getStartIntent(this))
            R.id.btnEmergency -> startActivity(EmergencyActivity.getStartIntent(this))
            R.id.btnFavorite -> startArticleActivity(ArticleType.Favorite)
            R.id.btnOfflineBook -> startActivity(BookActivity.getStartIntent(this))
            R.id.btnNews -> mNavigationBar?.selectedItemId = R.id.bottom_menu_item_news

            else -> {
                // no action
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only Home's account request with RESULT_OK is handled. data is then required to be
        // non-null, and an unknown action_code does nothing.
        if (requestCode == HomeFragment.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val action = data!!.getStringExtra("action_code")

            when (action) {
                "setting" -> startActivity(SettingActivity.getStartIntent(this))
                "book" -> startActivity(BookActivity.getStartIntent(this))
                "favorite" -> startArticleActivity(ArticleType.Favorite)
                "emergency" -> startActivity(EmergencyActivity.getStartIntent(this))
                "calendar" -> startActivity(CalendarActivity.getStartIntent(this))
            }
        }
    }

    companion object
}
