/*
 * Password-reset request screen. Tapping reset passes the email field's text to
 * ForgotPasswordPresenter as it is. The presenter replies through showProgress, showError and
 * forgotPasswordDone. Success shows a confirmation toast and finishes the activity. Failure shows
 * a fixed toast and leaves the form open for another try.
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
import javax.inject.Inject

class ForgotPasswordActivity : BaseActivity(), ForgotPasswordMvpView, ErrorView.ErrorListener {

    override fun getLayout(): Int = R.layout.activity_forgot_password

    /**
     * This field is lateinit and is set by inject in onCreate, before attachView uses it.
     */
    @Inject
    lateinit var mPresenter: ForgotPasswordPresenter

    //region for binding views
    @JvmField @BindView(R.id.email) var mEmail: EditText? = null
    @JvmField @BindView(R.id.errorView) var mErrorView: ErrorView? = null
    @JvmField @BindView(R.id.progress) var mProgress: ProgressBar? = null
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView, because the presenter is not set until then.
        activityComponent().inject(this)
        mPresenter.attachView(this)
        mErrorView?.setErrorListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun onReloadData() {
        // do nothing
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            mProgress?.visibility = View.VISIBLE
            // Showing progress hides the error view. Hiding progress does not bring the error view
            // back.
            mErrorView?.visibility = View.GONE
        } else {
            mProgress?.visibility = View.GONE
        }
    }

    override fun showError(error: Throwable) {
        // The toast ignores the throwable's content. The presenter prints its stack trace.
        Toast.makeText(this, resources.getString(R.string.forgot_password_problem), Toast.LENGTH_LONG).show()
    }

    override fun forgotPasswordDone() {
        Toast.makeText(this, resources.getString(R.string.forgot_password_done), Toast.LENGTH_LONG).show()
        // finish closes the screen only after a successful reset request.
        finish()
    }

    @OnClick(R.id.reset)
    fun onResetPasswordClicked() {
        // A null binding would produce the string "null" here, which is then sent as the address.
        val email = mEmail?.text.toString()
        mPresenter.forgotPassword(email)
    }

    @OnClick(R.id.exit)
    fun onBackClicked() {
        finish()
    }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, ForgotPasswordActivity::class.java)
        }
    }
}
