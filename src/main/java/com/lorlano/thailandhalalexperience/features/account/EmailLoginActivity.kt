/*
 * Email-and-password sign-in screen. A tap on the login button reads both fields and checks the
 * email with isValidEmail. It also requires a password of at least eight characters before asking
 * EmailLoginPresenter to log in. The presenter answers through showProgress, showError and
 * redirectToAccountView. On success the user's token is written to preferences before
 * AccountActivity starts. The presenter must be injected before attachView in onCreate, and
 * onDestroy detaches it again.
 */
package com.lorlano.thailandhalalexperience.features.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.lorlano.thailandhalalexperience.util.isValidEmail
import javax.inject.Inject
import timber.log.Timber

class EmailLoginActivity : BaseActivity(), EmailLoginMvpView, ErrorView.ErrorListener {
    override fun getLayout(): Int = R.layout.activity_email_login

    /**
     * This field is lateinit and is set by inject in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: EmailLoginPresenter

    //region for binding
    @JvmField @BindView(R.id.email) var mEmail: EditText? = null
    @JvmField @BindView(R.id.password) var mPassword: EditText? = null
    @JvmField @BindView(R.id.errorView) var mErrorView: ErrorView? = null
    @JvmField @BindView(R.id.progress) var mProgress: ProgressBar? = null
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because attachView dereferences the lateinit presenter.
        activityComponent().inject(this)
        mPresenter.attachView(this)
        // This activity is the retry listener, but onReloadData is empty, so a retry from the
        // error view does nothing.
        mErrorView?.setErrorListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun onReloadData() {
        // do nothing for now
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            // Showing progress also hides the error view. Hiding progress leaves the error view as
            // it is.
            mProgress?.visibility = View.VISIBLE
            mErrorView?.visibility = View.GONE
        } else {
            mProgress?.visibility = View.GONE
        }
    }

    override fun showError(error: Throwable) {
        // The toast text is the same for every failure. The throwable's details go only to the
        // Timber log.
        Toast.makeText(this, resources.getString(R.string.cannot_login_message), Toast.LENGTH_LONG).show()
        Timber.e(error, "There was an error on login")
    }

    override fun redirectToAccountView(user: User) {
        // save prefs
        preferences()?.userToken = user.token
        startActivity(AccountActivity.getStartIntent(this))
    }

    @OnClick(R.id.login_twitter)
    fun onLoginClicked() {
        // If the binding is null, text is null, and Kotlin's toString on null yields the
        // four-character string "null" rather than throwing.
        val email: String = mEmail?.text.toString()
        val password: String = mPassword?.text.toString()
        if (email.isValidEmail()) {
            // The check is length > 7, so seven characters such as "abcdefg" are rejected and
            // eight such as "abcdefgh" are accepted.
            if (password.length > 7) {
                mPresenter.login(email, password)
            } else {
                Toast.makeText(this, resources.getString(R.string.password_invalid), Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(this, resources.getString(R.string.password_invalid), Toast.LENGTH_LONG).show()
        }
    }

    @OnClick(R.id.exit)
    fun onBackClicked() {
        finish()
    }

    @OnClick(R.id.forgotPassword)
    fun onForgotPasswordClicked() {
        startActivity(ForgotPasswordActivity.getStartIntent(this))
    }

    @OnClick(R.id.signUp)
    fun startSignUp() {
        startActivity(RegisterActivity.getStartIntent(this))
    }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, EmailLoginActivity::class.java)
        }
    }
}
