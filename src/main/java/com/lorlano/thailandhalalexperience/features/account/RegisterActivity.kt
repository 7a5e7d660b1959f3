/*
 * Runs the sign-up screen: it reads the name, email and both password fields, checks the email and
 * password locally, and only then passes the values to RegisterPresenter. The presenter reports
 * back through the RegisterMvpView methods here. It can toggle the progress bar, show a failure
 * toast, or close this screen and open LoginActivity. The presenter must be injected before
 * attachView in onCreate, and it is detached again in onDestroy.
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
import com.lorlano.thailandhalalexperience.features.base.BaseActivity
import com.lorlano.thailandhalalexperience.features.common.ErrorView
import com.lorlano.thailandhalalexperience.util.isValidEmail

import javax.inject.Inject

import timber.log.Timber

class RegisterActivity : BaseActivity(), RegisterMvpView, ErrorView.ErrorListener {
    /**
     * Set by activityComponent().inject in onCreate. Because it is lateinit, any use before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: RegisterPresenter

    @BindView(R.id.progress)
    @JvmField
    var mProgress: ProgressBar? = null
    @BindView(R.id.error_view)
    @JvmField
    var mErrorView: ErrorView? = null
    @BindView(R.id.name)
    @JvmField
    var mName: EditText? = null
    @BindView(R.id.email)
    @JvmField
    var mEmail: EditText? = null
    @BindView(R.id.password)
    @JvmField
    var mPassword: EditText? = null
    @BindView(R.id.confirm_password)
    @JvmField
    var mConfirmPassword: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before attachView, because mPresenter is only set by this injection.
        activityComponent().inject(this)
        mPresenter.attachView(this)
        mErrorView?.setErrorListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun getLayout(): Int = R.layout.activity_register

    /**
     * Showing progress also hides the error view. Hiding progress leaves the error view as it was.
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
        // The toast always shows the same fixed message. The throwable itself goes only to the
        // Timber log.
        Toast.makeText(this, resources.getString(R.string.cannot_register), Toast.LENGTH_LONG).show()
        Timber.e(error, "There was an error on register")
    }

    override fun onReloadData() {
    }

    /**
     * Finishing first drops this screen from the back stack, so Back from the login screen does
     * not return here. startActivity still works on a finishing activity.
     */
    override fun redirectToLogin() {
        finish()
        startActivity(LoginActivity.getStartIntent(this))
    }

    @OnClick(R.id.sign_up_button)
    fun onSignUpClicked() {
        // If a field reference were null, text would be null, and toString() would give the
        // literal string "null" rather than an empty string.
        val email: String = mEmail?.text.toString()
        val password: String = mPassword?.text.toString()
        val passwordConfirm: String = mConfirmPassword?.text.toString()
        val name: String = mName?.text.toString()

        // For example, a valid email with password "abcdefgh" and a matching confirm field reaches
        // register. With "abcdefg" (7 characters) it gets the toast instead.
        if (email.isValidEmail()) {
            // Longer than 7 means at least 8 characters, and the confirm field must match; the name
            // is not checked here. A mismatch shows the same password_invalid toast.
            if (password.length > 7 && password == passwordConfirm) {
                // The name is passed on as the username. From here the presenter drives the
                // progress bar and the outcome.
                mPresenter.register(name, email, password)
            } else {
                Toast.makeText(this, resources.getString(R.string.password_invalid), Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(this, resources.getString(R.string.password_invalid), Toast.LENGTH_LONG).show()
        }
    }

    @OnClick(R.id.btn_back)
    fun onBackClicked() {
        finish()
    }

    companion object {

        /**
         * Builds a plain intent for this screen with no extras.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, RegisterActivity::class.java)
        }
    }
}
