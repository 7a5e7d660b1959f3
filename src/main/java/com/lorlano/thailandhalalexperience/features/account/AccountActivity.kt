/*
 * Shows the user's name and photo, loaded through AccountPresenter, and acts as a menu whose
 * entries either open profile editing or close the screen with an action code. onCreate injects
 * the presenter, attaches this screen as its view and starts the load. The presenter then calls
 * showProgress, onReceivedUser or showError. Returning from editing with RESULT_OK reloads the
 * profile, and onDestroy detaches the view so that later presenter callbacks reach no screen.
 */
package com.lorlano.thailandhalalexperience.features.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.support.v7.app.ActionBar
import android.support.v7.widget.Toolbar

import butterknife.BindView
import butterknife.OnClick

import com.squareup.picasso.Picasso
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.User
import com.lorlano.thailandhalalexperience.features.base.BaseActivity
import com.lorlano.thailandhalalexperience.features.common.ErrorView

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

import timber.log.Timber

class AccountActivity : BaseActivity(), AccountMvpView, ErrorView.ErrorListener {

    @Inject
    lateinit var mPresenter: AccountPresenter

    /**
     * Holds the last User delivered by onReceivedUser; it stays null until the first load
     * succeeds.
     */
    var mUser: User? = null

    @BindView(R.id.txt_profile_name)
    @JvmField
    var txtProfileName: TextView? = null
    @BindView(R.id.img_profile)
    @JvmField
    var imgProfile: CircleImageView? = null
    @BindView(R.id.progress)
    @JvmField
    var mProgress: ProgressBar? = null
    @BindView(R.id.error_view)
    @JvmField
    var mErrorView: ErrorView? = null
    @BindView(R.id.toolbar)
    @JvmField
    var mToolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before attachView, and attachView must come before loadProfile,
        // whose checkViewAttached expects an attached view.
        activityComponent().inject(this)
        mPresenter.attachView(this)

        mErrorView?.setErrorListener(this)

        mPresenter.loadProfile()
        setSupportActionBar(mToolbar)
        val supportActionBar: ActionBar? = getSupportActionBar()
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar.setTitle("")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun getLayout(): Int = R.layout.activity_account

    /**
     * Showing progress also hides the error view, so a new load clears an earlier failure; hiding
     * progress leaves the error view as it is.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            mProgress?.visibility = View.VISIBLE
            mErrorView?.visibility = View.GONE
        } else {
            mProgress?.visibility = View.GONE
        }
    }

    override fun showError(error: Throwable) {
        mErrorView?.visibility = View.VISIBLE
        Timber.e(error, "There was an error retrieving the user data")
    }

    override fun onReceivedUser(user: User) {
        mUser = user

        txtProfileName?.text = user.name
        val image = user.image
        // Only values beginning with "http" are loaded. A null, empty or relative value such as
        // "/img/a.png" leaves the current image untouched.
        if (null != image && image.isNotEmpty() && image.startsWith("http")) {
            Picasso.get().load(user.image).into(imgProfile)
        }
    }

    override fun onReloadData() {
    }

    /**
     * The profile reloads only when editing, started by onEditProfileClicked, returns RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EditProfileActivity.EDIT_PROFILE_REQUEST && resultCode == Activity.RESULT_OK) { mPresenter.loadProfile() }
    }

    @OnClick(R.id.lin_edit_profile)
    fun onEditProfileClicked() {
        startActivityForResult(EditProfileActivity.getStartIntent(this), EditProfileActivity.EDIT_PROFILE_REQUEST)
    }

    @OnClick(R.id.lin_calendar)
    fun onCalendarClicked() {
        // Each menu entry returns RESULT_OK with an "action_code" extra ("calendar", "book",
        // "emergency", "favorite" or "setting") and finishes, leaving it to whoever reads the
        // result to act on the code.
        val intent = Intent()
        intent.putExtra("action_code", "calendar")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    @OnClick(R.id.lin_offline_book)
    fun onOfflineBookClicked() {
        val intent = Intent()
        intent.putExtra("action_code", "book")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    @OnClick(R.id.lin_emergency)
    fun onEmergencyClicked() {
        val intent = Intent()
        intent.putExtra("action_code", "emergency")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    @OnClick(R.id.lin_favorite)
    fun onFavoriteClicked() {
        val intent = Intent()
        intent.putExtra("action_code", "favorite")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    @OnClick(R.id.lin_setting)
    fun onSettingClicked() {
        val intent = Intent()
        intent.putExtra("action_code", "setting")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, AccountActivity::class.java)
        }
    }
}
