/*
 * Declares which activities can receive @Inject fields from the activity-level subcomponent that
 * BaseActivity builds in onCreate from the kept ConfigPersistentComponent. Each inject method
 * fills the members of exactly the type it names, so an activity whose fields need injecting must
 * have its own method here. Bindings scoped @ConfigPersistent, such as ArticleMapPresenter, are
 * held by the parent, so a rotated screen gets the same instances back.
 */
package com.lorlano.thailandhalalexperience.injection.component

import com.lorlano.thailandhalalexperience.features.account.AccountActivity
import com.lorlano.thailandhalalexperience.features.account.ChangePasswordActivity
import com.lorlano.thailandhalalexperience.features.account.EditProfileActivity
import com.lorlano.thailandhalalexperience.features.account.EmailLoginActivity
import com.lorlano.thailandhalalexperience.features.account.ForgotPasswordActivity
import com.lorlano.thailandhalalexperience.features.account.LoginActivity
import com.lorlano.thailandhalalexperience.features.account.RegisterActivity
import com.lorlano.thailandhalalexperience.features.article.ArticleDetailActivity
import com.lorlano.thailandhalalexperience.features.article.ArticleGalleryActivity
import com.lorlano.thailandhalalexperience.features.article.ArticleListActivity
import com.lorlano.thailandhalalexperience.features.article.ArticleMapActivity
import com.lorlano.thailandhalalexperience.features.base.BaseActivity
import com.lorlano.thailandhalalexperience.features.calendar.CalendarActivity
import com.lorlano.thailandhalalexperience.features.compass.GoogleMapCompassActivity
import com.lorlano.thailandhalalexperience.features.emergency.EmergencyActivity
import com.lorlano.thailandhalalexperience.features.main.MainActivity
import com.lorlano.thailandhalalexperience.features.news.NewsDetailActivity
import com.lorlano.thailandhalalexperience.features.setting.InformationActivity
import com.lorlano.thailandhalalexperience.injection.module.ActivityModule

import dagger.Subcomponent

/**
 * ActivityModule is the only module, and it is passed in as an instance through
 * ConfigPersistentComponent.activityComponent.
 */
@Subcomponent(modules = [ActivityModule::class])
interface ActivityComponent {
    /**
     * Dagger picks the overload by static type, so passing a subclass through a BaseActivity
     * reference injects only BaseActivity's own members.
     */
    fun inject(baseActivity: BaseActivity)

    fun inject(mainActivity: MainActivity)

    fun inject(newsDetailActivity: NewsDetailActivity)

    fun inject(googleMapCompassActivity: GoogleMapCompassActivity)

    fun inject(articleListActivity: ArticleListActivity)

    fun inject(articleDetailActivity: ArticleDetailActivity)

    /**
     * Only the parameter type decides which members are filled; the parameter name plays no part.
     */
    fun inject(activity: ArticleMapActivity)

    fun inject(activity: EmergencyActivity)

    fun inject(activity: ArticleGalleryActivity)

    fun inject(activity: CalendarActivity)

    fun inject(activity: InformationActivity)

    /**
     * LoginActivity's presenter field is set here through LoginActivity_MembersInjector.
     */
    fun inject(loginActivity: LoginActivity)

    fun inject(accountActivity: AccountActivity)

    fun inject(emailLoginActivity: EmailLoginActivity)

    fun inject(editProfileActivity: EditProfileActivity)

    fun inject(registerActivity: RegisterActivity)

    fun inject(activity: ChangePasswordActivity)

    fun inject(activity: ForgotPasswordActivity)
}
