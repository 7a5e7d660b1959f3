/*
 * Lets the user enter a new password twice and, when both entries match and are long enough,
 * passes it to ChangePasswordPresenter. The presenter reports through showProgress, through
 * showError as a toast, or through changePasswordSuccess, which closes the screen. The view
 * attaches in onCreate and detaches in onDestroy.
 */
package com.lorlano.thailandhalalexperience.features.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.ActionBar
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import butterknife.BindView
import butterknife.OnClick

import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.User
import com.lorlano.thailandhalalexperience.features.base.BaseActivity
import com.lorlano.thailandhalalexperience.features.common.ErrorView

import javax.inject.Inject

class ChangePasswordActivity : BaseActivity(), ChangePasswordMvpView, ErrorView.ErrorListener {
    @Inject
    lateinit var mPresenter: ChangePasswordPresenter

    @BindView(R.id.edt_password)
    @JvmField
    var mPassword: EditText? = null
    @BindView(R.id.edt_confirm_password)
    @JvmField
    var mConfirmPassword: EditText? = null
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
        // Injection must come before attachView so that mPresenter is initialised.
        activityComponent().inject(this)
        mPresenter.attachView(this)
        mErrorView?.setErrorListener(this)

        setSupportActionBar(mToolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setTitle("")
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun getLayout(): Int = R.layout.activity_change_password

    override fun onReloadData() {

    }

    /**
     * Showing progress also hides the error view; hiding progress leaves the error view unchanged.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            mProgress?.visibility = View.VISIBLE
            mErrorView?.visibility = View.GONE
        } else {
            mProgress?.visibility = View.GONE
        }
    }

    /**
     * Every failure shows the same long toast from R.string.cannot_save_profile, and the throwable
     * itself is neither shown nor logged.
     */
    override fun showError(error: Throwable) {
        Toast.makeText(this, resources.getString(R.string.cannot_save_profile), Toast.LENGTH_LONG).show()
    }

    /**
     * The returned User is unused; success simply closes the screen.
     */
    override fun changePasswordSuccess(user: User) {
        finish()
    }

    @OnClick(R.id.btn_save)
    fun onSaveClicked() {
        val password = mPassword?.text.toString()
        val confirm = mConfirmPassword?.text.toString()
        // Validation happens here, before any request: both fields must match and hold at least 8
        // characters. So "abcdefg" (7 characters) gets the invalid-password toast, while
        // "abcdefgh" typed twice is sent.
        if (password == confirm && password.length > 7) {
            mPresenter.changePassword(password)
        } else {
            Toast.makeText(this, resources.getString(R.string.password_invalid), Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, ChangePasswordActivity::class.java)
        }
    }
}
