/*
 * Entry screen for signing in. Both the login and login_email buttons open EmailLoginActivity, and
 * exit finishes this screen. startSignUp, from LoginMvpView, opens RegisterActivity. The presenter
 * is injected and attached in onCreate and detached in onDestroy.
 */
package com.lorlano.thailandhalalexperience.features.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import butterknife.OnClick
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.features.base.BaseActivity
import javax.inject.Inject

class LoginActivity : BaseActivity(), LoginMvpView {
    override fun getLayout(): Int = R.layout.activity_login

    @Inject
    lateinit var mPresenter: LoginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView, because mPresenter is lateinit.
        activityComponent().inject(this)
        mPresenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun startEmailLogin() {
        startActivity(EmailLoginActivity.getStartIntent(this))
    }

    override fun startSignUp() {
        startActivity(RegisterActivity.getStartIntent(this))
    }

    @OnClick(R.id.login)
    fun onLoginClicked() {
        // Both sign-in buttons take the same route to EmailLoginActivity.
        startEmailLogin()
    }

    @OnClick(R.id.login_email)
    fun onLoginEmailClicked() {
        startEmailLogin()
    }

    @OnClick(R.id.exit)
    fun onBackClicked() {
        finish()
    }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }
}
