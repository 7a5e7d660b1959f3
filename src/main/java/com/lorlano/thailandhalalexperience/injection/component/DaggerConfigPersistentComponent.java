/*
 * Wires the app's activities and fragments to their presenters and list adapters, using an
 * AppComponent as the only outside dependency. The builder takes the AppComponent. initialize then
 * creates one DataManager provider that reads from it, plus one caching provider per presenter,
 * all owned by this outer object. activityComponent and fragmentComponent each return a new inner
 * component. Its member injectors read those shared presenter providers, so every screen injected
 * from the same outer instance gets the same presenter object of a given type. Adapters come from
 * providers local to each inner component and are not cached here, and build must succeed before
 * any inject call can happen.
 */
package com.lorlano.thailandhalalexperience.injection.component;

import com.lorlano.thailandhalalexperience.data.DataManager;
import com.lorlano.thailandhalalexperience.features.account.AccountActivity;
import com.lorlano.thailandhalalexperience.features.account.AccountActivity_MembersInjector;
import com.lorlano.thailandhalalexperience.features.account.AccountPresenter;
import com.lorlano.thailandhalalexperience.features.account.AccountPresenter_Factory;
import com.lorlano.thailandhalalexperience.features.account.ChangePasswordActivity;
import com.lorlano.thailandhalalexperience.features.account.ChangePasswordActivity_MembersInjector;
import com.lorlano.thailandhalalexperience.features.account.ChangePasswordPresenter;
import com.lorlano.thailandhalalexperience.features.account.ChangePasswordPresenter_Factory;
import com.lorlano.thailandhalalexperience.features.account.EditProfileActivity;
import com.lorlano.thailandhalalexperience.features.account.EditProfileActivity_MembersInjector;
import com.lorlano.thailandhalalexperience.features.account.EditProfilePresenter;
import com.lorlano.thailandhalalexperience.features.account.EditProfilePresenter_Factory;
import com.lorlano.thailandhalalexperience.features.account.EmailLoginActivity;
import com.lorlano.thailandhalalexperience.features.account.EmailLoginActivity_MembersInjector;
import com.lorlano.thailandhalalexperience.features.account.EmailLoginPresenter;
import com.lorlano.thailandhalalexperience.features.account.EmailLoginPresenter_Factory;
import com.lorlano.thailandhalalexperience.features.account.ForgotPasswordActivity;
import com.lorlano.thailandhalalexperience.features.account.ForgotPasswordActivity_MembersInjector;
import com.lorlano.thailandhalalexperience.features.account.ForgotPasswordPresenter;
import com.lorlano.thailandhalalexperience.features.account.ForgotPasswordPresenter_Factory;
import com.lorlano.thailandhalalexperience.features.account.LoginActivity;
import com.lorlano.thailandhalalexperience.features.account.LoginActivity_MembersInjector;
import com.lorlano.thailandhalalexperience.features.account.LoginPresenter;
import com.lorlano.thailandhalalexperience.features.account.LoginPresenter_Factory;
import com.lorlano.thailandhalalexperience.features.account.RegisterActivity;
import com.lorlano.thailandhalalexperience.features.account.RegisterActivity_MembersInjector;
import com.lorlano.thailandhalalexperience.features.account.RegisterPresenter;
import com.lorlano.thailandhalalexperience.features.account.RegisterPresenter_Factory;
import com.lorlano.thailandhalalexperience.features.article.ArticleDetailActivity;
import com.lorlano.thailandhalalexperience.features.article.ArticleDetailActivity_MembersInjector;
import com.lorlano.thailandhalalexperience.features.article.ArticleDetailPresenter;
import com.lorlano.thailandhalalexperience.features.article.ArticleDetailPresenter_Factory;
import com.lorlano.thailandhalalexperience.features.article.ArticleGalleryActivity;
import com.lorlano.thailandhalalexperience.features.article.ArticleGalleryActivity_MembersInjector;
import com.lorlano.thailandhalalexperience.features.article.ArticleGalleryAdapter;
import com.lorlano.thailandhalalexperience.features.article.ArticleGalleryAdapter_Factory;
import com.lorlano.thailandhalalexperience.features.article.ArticleGalleryPresenter;
import com.lorlano.thailandhalalexperience.features.article.ArticleGalleryPresenter_Factory;
import com.lorlano.thailandhalalexperience.features.article.ArticleGridAdapter;
import com.lorlano.thailandhalalexperience.features.article.ArticleGridAdapter_Factory;
import com.lorlano.thailandhalalexperience.features.article.ArticleListActivity;
import com.lorlano.thailandhalalexperience.features.article.ArticleListActivity_MembersInjector;
import com.lorlano.thailandhalalexperience.features.article.ArticleListAdapter;
import com.lorlano.thailandhalalexperience.features.article.ArticleListAdapter_Factory;
import com.lorlano.thailandhalalexperience.features.article.ArticleListPresenter;
import com.lorlano.thailandhalalexperience.features.article.ArticleListPresenter_Factory;
import com.lorlano.thailandhalalexperience.features.article.ArticleMapActivity;
import com.lorlano.thailandhalalexperience.features.article.ArticleMapActivity_MembersInjector;
import com.lorlano.thailandhalalexperience.features.article.ArticleMapPresenter;
import com.lorlano.thailandhalalexperience.features.article.ArticleMapPresenter_Factory;
import com.lorlano.thailandhalalexperience.features.base.BaseActivity;
import com.lorlano.thailandhalalexperience.features.base.BaseFragment;
import com.lorlano.thailandhalalexperience.features.calendar.CalendarActivity;
import com.lorlano.thailandhalalexperience.features.calendar.CalendarActivity_MembersInjector;
import com.lorlano.thailandhalalexperience.features.calendar.CalendarPresenter;
import com.lorlano.thailandhalalexperience.features.calendar.CalendarPresenter_Factory;
import com.lorlano.thailandhalalexperience.features.calendar.EventAdapter;
import com.lorlano.thailandhalalexperience.features.calendar.EventAdapter_Factory;
import com.lorlano.thailandhalalexperience.features.compass.CompassFragment;
import com.lorlano.thailandhalalexperience.features.compass.CompassFragment_MembersInjector;
import com.lorlano.thailandhalalexperience.features.compass.CompassPresenter;
import com.lorlano.thailandhalalexperience.features.compass.CompassPresenter_Factory;
import com.lorlano.thailandhalalexperience.features.compass.GoogleMapCompassActivity;
import com.lorlano.thailandhalalexperience.features.compass.GoogleMapCompassActivity_MembersInjector;
import com.lorlano.thailandhalalexperience.features.compass.GoogleMapCompassPresenter;
import com.lorlano.thailandhalalexperience.features.compass.GoogleMapCompassPresenter_Factory;
import com.lorlano.thailandhalalexperience.features.dashboard.HomeFragment;
import com.lorlano.thailandhalalexperience.features.dashboard.HomeFragment_MembersInjector;
import com.lorlano.thailandhalalexperience.features.dashboard.HomePresenter;
import com.lorlano.thailandhalalexperience.features.dashboard.HomePresenter_Factory;
import com.lorlano.thailandhalalexperience.features.emergency.EmergencyActivity;
import com.lorlano.thailandhalalexperience.features.emergency.EmergencyActivity_MembersInjector;
import com.lorlano.thailandhalalexperience.features.emergency.EmergencyAdapter;
import com.lorlano.thailandhalalexperience.features.emergency.EmergencyAdapter_Factory;
import com.lorlano.thailandhalalexperience.features.emergency.EmergencyPresenter;
import com.lorlano.thailandhalalexperience.features.emergency.EmergencyPresenter_Factory;
import com.lorlano.thailandhalalexperience.features.main.MainActivity;
import com.lorlano.thailandhalalexperience.features.main.MainActivity_MembersInjector;
import com.lorlano.thailandhalalexperience.features.main.MainPresenter;
import com.lorlano.thailandhalalexperience.features.main.MainPresenter_Factory;
import com.lorlano.thailandhalalexperience.features.news.NewsDetailActivity;
import com.lorlano.thailandhalalexperience.features.news.NewsDetailActivity_MembersInjector;
import com.lorlano.thailandhalalexperience.features.news.NewsDetailPresenter;
import com.lorlano.thailandhalalexperience.features.news.NewsDetailPresenter_Factory;
import com.lorlano.thailandhalalexperience.features.news.NewsFragment;
import com.lorlano.thailandhalalexperience.features.news.NewsFragment_MembersInjector;
import com.lorlano.thailandhalalexperience.features.news.NewsListAdapter;
import com.lorlano.thailandhalalexperience.features.news.NewsListAdapter_Factory;
import com.lorlano.thailandhalalexperience.features.news.NewsPresenter;
import com.lorlano.thailandhalalexperience.features.news.NewsPresenter_Factory;
import com.lorlano.thailandhalalexperience.features.prayer.PrayerScheduleFragment;
import com.lorlano.thailandhalalexperience.features.prayer.PrayerScheduleFragment_MembersInjector;
import com.lorlano.thailandhalalexperience.features.prayer.PrayerSchedulePresenter;
import com.lorlano.thailandhalalexperience.features.prayer.PrayerSchedulePresenter_Factory;
import com.lorlano.thailandhalalexperience.features.prayer.ScheduleGridAdapter;
import com.lorlano.thailandhalalexperience.features.prayer.ScheduleGridAdapter_Factory;
import com.lorlano.thailandhalalexperience.features.setting.InformationActivity;
import com.lorlano.thailandhalalexperience.features.setting.InformationActivity_MembersInjector;
import com.lorlano.thailandhalalexperience.features.setting.InformationPresenter;
import com.lorlano.thailandhalalexperience.features.setting.InformationPresenter_Factory;
import com.lorlano.thailandhalalexperience.injection.module.ActivityModule;
import com.lorlano.thailandhalalexperience.injection.module.FragmentModule;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * Passed into every presenter factory except the GoogleMapCompassPresenter one, so it has to be
   * assigned before those factories are created in initialize.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * The presenter provider fields below are filled once in initialize and afterwards only read by
   * the inner components. Each holds a DoubleCheck wrapper, so a presenter is built on its first
   * get and reused from then on.
   */
  private Provider<EmergencyPresenter> emergencyPresenterProvider;

  private Provider<CalendarPresenter> calendarPresenterProvider;

  private Provider<InformationPresenter> informationPresenterProvider;

  private Provider<NewsDetailPresenter> newsDetailPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<CompassPresenter> compassPresenterProvider;

  private Provider<NewsPresenter> newsPresenterProvider;

  private Provider<GoogleMapCompassPresenter> googleMapCompassPresenterProvider;

  private Provider<ArticleMapPresenter> articleMapPresenterProvider;

  private Provider<PrayerSchedulePresenter> prayerSchedulePresenterProvider;

  private Provider<ArticleDetailPresenter> articleDetailPresenterProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<ArticleListPresenter> articleListPresenterProvider;

  private Provider<ArticleGalleryPresenter> articleGalleryPresenterProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<AccountPresenter> accountPresenterProvider;

  private Provider<EmailLoginPresenter> emailLoginPresenterProvider;

  private Provider<EditProfilePresenter> editProfilePresenterProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * refused a missing AppComponent.
   */
  private DaggerConfigPersistentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty builder; appComponent must be called on it before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DataManagerProvider asks the AppComponent for a DataManager on every get, with no caching
    // added at this level. It is assigned first because each factory call below reads this field
    // at the moment it runs, and a field still null at that point would be handed along as null.
    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);

    // DoubleCheck.provider caches the result: the MainPresenter factory is not called until the
    // first get, and every later get on this component returns that same object. Its locking means
    // two threads racing on the first get still end up with one instance. The noOp members
    // injector means no fields of the presenter are set after construction.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(),
                dataManagerProvider));

    this.newsDetailPresenterProvider =
        DoubleCheck.provider(
            NewsDetailPresenter_Factory.create(MembersInjectors.<NewsDetailPresenter>noOp(),
                dataManagerProvider));

    // Unlike every other presenter here, this factory is given no DataManager provider, so
    // GoogleMapCompassPresenter is built without anything from the AppComponent.
    this.googleMapCompassPresenterProvider =
        DoubleCheck.provider(
            GoogleMapCompassPresenter_Factory.create(
                MembersInjectors.<GoogleMapCompassPresenter>noOp()));

    // Same shape as MainPresenter: a factory fed the shared dataManagerProvider and wrapped in
    // DoubleCheck, giving one ArticleListPresenter per outer component.
    this.articleListPresenterProvider =
        DoubleCheck.provider(
            ArticleListPresenter_Factory.create(MembersInjectors.<ArticleListPresenter>noOp(),
                dataManagerProvider));

    this.articleDetailPresenterProvider =
        DoubleCheck.provider(
            ArticleDetailPresenter_Factory.create(MembersInjectors.<ArticleDetailPresenter>noOp(),
                dataManagerProvider));
    // Example of the sharing: two ArticleMapActivity objects injected through two separate
    // activityComponent calls both receive the same ArticleMapPresenter, because both injectors
    // read this one field of the outer object.
    this.articleMapPresenterProvider = DoubleCheck.provider(ArticleMapPresenter_Factory.create(MembersInjectors.<ArticleMapPresenter>noOp(), dataManagerProvider));
    this.emergencyPresenterProvider = DoubleCheck.provider(EmergencyPresenter_Factory.create(MembersInjectors.<EmergencyPresenter>noOp(), dataManagerProvider));
    this.articleGalleryPresenterProvider = DoubleCheck.provider(ArticleGalleryPresenter_Factory.create(MembersInjectors.<ArticleGalleryPresenter>noOp(), dataManagerProvider));
    this.calendarPresenterProvider = DoubleCheck.provider(CalendarPresenter_Factory.create(MembersInjectors.<CalendarPresenter>noOp(), dataManagerProvider));
    this.informationPresenterProvider = DoubleCheck.provider(InformationPresenter_Factory.create(MembersInjectors.<InformationPresenter>noOp(), dataManagerProvider));

    // The account presenters are cached per outer component like the rest. These are login,
    // account, email login, edit profile, register, change password and forgot password. Any state
    // a presenter keeps between calls therefore lives as long as this outer component, not as long
    // as a single activity.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(),
                dataManagerProvider));

    this.accountPresenterProvider =
        DoubleCheck.provider(
            AccountPresenter_Factory.create(MembersInjectors.<AccountPresenter>noOp(),
                dataManagerProvider));

    this.emailLoginPresenterProvider =
        DoubleCheck.provider(
            EmailLoginPresenter_Factory.create(MembersInjectors.<EmailLoginPresenter>noOp(),
                dataManagerProvider));

    this.editProfilePresenterProvider =
        DoubleCheck.provider(
            EditProfilePresenter_Factory.create(MembersInjectors.<EditProfilePresenter>noOp(),
                dataManagerProvider));

    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(MembersInjectors.<RegisterPresenter>noOp(),
                dataManagerProvider));
    // The order of these presenter assignments among themselves does not matter, since none reads
    // another presenter provider; only dataManagerProvider must come before all of them.
    this.changePasswordPresenterProvider = DoubleCheck.provider(ChangePasswordPresenter_Factory.create(MembersInjectors.<ChangePasswordPresenter>noOp(), dataManagerProvider));
    this.forgotPasswordPresenterProvider = DoubleCheck.provider(ForgotPasswordPresenter_Factory.create(MembersInjectors.<ForgotPasswordPresenter>noOp(), dataManagerProvider));
    this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(), dataManagerProvider));
    this.prayerSchedulePresenterProvider = DoubleCheck.provider(PrayerSchedulePresenter_Factory.create(MembersInjectors.<PrayerSchedulePresenter>noOp(), dataManagerProvider));
    this.newsPresenterProvider = DoubleCheck.provider(NewsPresenter_Factory.create(MembersInjectors.<NewsPresenter>noOp(), dataManagerProvider));
    this.compassPresenterProvider = DoubleCheck.provider(CompassPresenter_Factory.create(MembersInjectors.<CompassPresenter>noOp(), dataManagerProvider));
  }

  /**
   * Each call builds a new ActivityComponentImpl with its own member injectors and adapter
   * providers. Those injectors point at this outer object's presenter providers, so presenters are
   * shared across every activity component made here. A null module fails with
   * NullPointerException in the inner constructor.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Fragment counterpart of activityComponent: a new inner component per call, sharing the outer
   * presenter providers, and a null module is rejected the same way.
   */
  @Override
  public FragmentComponent fragmentComponent(FragmentModule fragmentModule) {
    return new FragmentComponentImpl(fragmentModule);
  }

  /**
   * Collects the one required dependency before construction; its constructor is private, so the
   * static builder method is the only way to obtain one.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException, whose message names AppComponent's canonical class
     * name, when appComponent was never called. This keeps a null from reaching
     * DataManagerProvider, where it would only surface on a later get.
     */
    public ConfigPersistentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfigPersistentComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException from checkNotNull, and returns this so calls
     * chain as builder().appComponent(c).build(). Calling it twice keeps the last value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Static nested class, so it holds no reference to the outer component, only to the AppComponent
   * it was constructed with.
   */
  private static class DataManagerProvider implements Provider<DataManager> {
    private final AppComponent appComponent;

    DataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates to appComponent.dataManager() on each call. If that returns null, checkNotNull
     * throws NullPointerException with the message shown, so callers of this provider never
     * receive null.
     */
    @Override
    public DataManager get() {
      return Preconditions.checkNotNull(
          appComponent.dataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Inner, non-static class: it reads the presenter provider fields of the enclosing instance. It
   * can only be created through activityComponent on an already built outer component.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Null-checked in the constructor and held for the life of this component.
     */
    private final ActivityModule activityModule;

    /**
     * The adapter providers in this class are plain factories, not DoubleCheck wrappers, so this
     * component adds no caching for adapters.
     */
    private Provider<ArticleListAdapter> articleListAdapterProvider;

    private MembersInjector<ArticleListActivity> articleListActivityMembersInjector;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

    private MembersInjector<GoogleMapCompassActivity> googleMapCompassActivityMembersInjector;

    private MembersInjector<ArticleDetailActivity> articleDetailActivityMembersInjector;

    private MembersInjector<ArticleMapActivity> articleMapActivityMembersInjector;

    private Provider<EmergencyAdapter> emergencyAdapterProvider;

    private MembersInjector<EmergencyActivity> emergencyActivityMembersInjector;

    private Provider<ArticleGalleryAdapter> articleGalleryAdapterProvider;

    private MembersInjector<ArticleGalleryActivity> articleGalleryActivityMembersInjector;

    private Provider<EventAdapter> eventAdapterProvider;

    private MembersInjector<CalendarActivity> calendarActivityMembersInjector;

    private MembersInjector<InformationActivity> informationActivityMembersInjector;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private MembersInjector<AccountActivity> accountActivityMembersInjector;

    private MembersInjector<EmailLoginActivity> emailLoginActivityMembersInjector;

    private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

    private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;

    /**
     * The null check runs before initialize, so a null module stops construction before any
     * injector is built.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      initialize(activityModuleParam);
    }

    /**
     * Builds one members injector per activity type, each given the providers for what that
     * activity receives. Most take only a presenter provider, while the list, emergency, gallery
     * and calendar screens also take an adapter provider created just before their injector.
     */
    private void initialize(final ActivityModule activityModuleParam) {
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.mainPresenterProvider);

      this.newsDetailActivityMembersInjector =
          NewsDetailActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.newsDetailPresenterProvider);

      this.googleMapCompassActivityMembersInjector =
          GoogleMapCompassActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.googleMapCompassPresenterProvider);

      // Assigned before articleListActivityMembersInjector because that injector is handed this
      // field's current value; swapping the two statements would pass null.
      this.articleListAdapterProvider =
          ArticleListAdapter_Factory.create(MembersInjectors.<ArticleListAdapter>noOp());

      this.articleListActivityMembersInjector =
          ArticleListActivity_MembersInjector.create(
              articleListAdapterProvider,
              DaggerConfigPersistentComponent.this.articleListPresenterProvider);

      this.articleDetailActivityMembersInjector =
          ArticleDetailActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.articleDetailPresenterProvider);

      // The unqualified presenter provider names from here on resolve to the enclosing component's
      // fields. That is the same as the DaggerConfigPersistentComponent.this form used above,
      // since this class declares no fields with those names.
      this.articleMapActivityMembersInjector = ArticleMapActivity_MembersInjector.create(articleMapPresenterProvider);
      this.emergencyAdapterProvider = EmergencyAdapter_Factory.create(MembersInjectors.<EmergencyAdapter>noOp());
      // emergencyAdapterProvider is assigned on the line above for the same ordering reason; here
      // the adapter provider is passed before the presenter provider.
      this.emergencyActivityMembersInjector = EmergencyActivity_MembersInjector.create(emergencyAdapterProvider, emergencyPresenterProvider);
      this.articleGalleryAdapterProvider = ArticleGalleryAdapter_Factory.create(MembersInjectors.<ArticleGalleryAdapter>noOp());
      this.articleGalleryActivityMembersInjector = ArticleGalleryActivity_MembersInjector.create(articleGalleryAdapterProvider, articleGalleryPresenterProvider);
      this.eventAdapterProvider = EventAdapter_Factory.create(MembersInjectors.<EventAdapter>noOp());
      // Here the presenter provider comes before the adapter provider, the reverse of the
      // emergency and gallery injectors; the order has to match the parameters of
      // CalendarActivity_MembersInjector.create.
      this.calendarActivityMembersInjector = CalendarActivity_MembersInjector.create(calendarPresenterProvider, eventAdapterProvider);
      this.informationActivityMembersInjector = InformationActivity_MembersInjector.create(informationPresenterProvider);

      // Login and the account screens below take only their cached presenter provider, with no
      // adapter.
      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.loginPresenterProvider);

      this.accountActivityMembersInjector =
          AccountActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.accountPresenterProvider);

      this.emailLoginActivityMembersInjector =
          EmailLoginActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.emailLoginPresenterProvider);

      this.editProfileActivityMembersInjector =
          EditProfileActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.editProfilePresenterProvider);

      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.registerPresenterProvider);
      this.changePasswordActivityMembersInjector = ChangePasswordActivity_MembersInjector.create(changePasswordPresenterProvider);
      this.forgotPasswordActivityMembersInjector = ForgotPasswordActivity_MembersInjector.create(forgotPasswordPresenterProvider);
    }

    /**
     * BaseActivity gets a noOp injector, so this call sets no field; it fills the
     * ActivityComponent method for that type without doing any work.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      MembersInjectors.<BaseActivity>noOp().injectMembers(baseActivity);
    }

    /**
     * Each typed overload hands the activity to the injector built for its exact type. Java picks
     * the overload by the argument's static type, so an activity passed through a BaseActivity
     * reference goes to the noOp overload above and receives no presenter.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(NewsDetailActivity newsDetailActivity) {
      newsDetailActivityMembersInjector.injectMembers(newsDetailActivity);
    }

    @Override
    public void inject(GoogleMapCompassActivity googleMapCompassActivity) {
      googleMapCompassActivityMembersInjector.injectMembers(googleMapCompassActivity);
    }

    @Override
    public void inject(ArticleListActivity articleListActivity) {
      articleListActivityMembersInjector.injectMembers(articleListActivity);
    }

    @Override
    public void inject(ArticleDetailActivity articleDetailActivity) {
      articleDetailActivityMembersInjector.injectMembers(articleDetailActivity);
    }

    @Override
    public void inject(ArticleMapActivity activity) {
      articleMapActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(EmergencyActivity activity) {
      // EmergencyActivity receives both an adapter from this component's factory and the presenter
      // cached in the outer component.
      emergencyActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ArticleGalleryActivity activity) {
      articleGalleryActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CalendarActivity activity) {
      calendarActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(InformationActivity activity) {
      informationActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      loginActivityMembersInjector.injectMembers(loginActivity);
    }

    @Override
    public void inject(AccountActivity accountActivity) {
      accountActivityMembersInjector.injectMembers(accountActivity);
    }

    @Override
    public void inject(EmailLoginActivity emailLoginActivity) {
      emailLoginActivityMembersInjector.injectMembers(emailLoginActivity);
    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
      editProfileActivityMembersInjector.injectMembers(editProfileActivity);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      registerActivityMembersInjector.injectMembers(registerActivity);
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      changePasswordActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      forgotPasswordActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Fragment counterpart of ActivityComponentImpl: it owns its adapter providers and reads the
   * presenter providers of the enclosing instance, so it too is created only through a built outer
   * component.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Null-checked in the constructor and held for the life of this component.
     */
    private final FragmentModule fragmentModule;

    private Provider<ArticleGridAdapter> articleGridAdapterProvider;

    private MembersInjector<HomeFragment> homeFragmentMembersInjector;

    private Provider<ScheduleGridAdapter> scheduleGridAdapterProvider;

    private MembersInjector<PrayerScheduleFragment> prayerScheduleFragmentMembersInjector;
    private Provider<NewsListAdapter> newsListAdapterProvider;

    private MembersInjector<NewsFragment> newsFragmentMembersInjector;

    private MembersInjector<CompassFragment> compassFragmentMembersInjector;

    /**
     * As on the activity side, the null check runs before initialize, so a null module builds no
     * injectors.
     */
    private FragmentComponentImpl(FragmentModule fragmentModuleParam) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModuleParam);
      initialize(fragmentModuleParam);
    }

    /**
     * The annotation only silences unchecked-conversion warnings at compile time and has no effect
     * at run time.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fragmentModuleParam) {

      // Built before homeFragmentMembersInjector, which captures this field's value when it is
      // created.
      this.articleGridAdapterProvider =
          ArticleGridAdapter_Factory.create(MembersInjectors.<ArticleGridAdapter>noOp());

      // HomeFragment gets an ArticleGridAdapter from this component's factory and the
      // HomePresenter cached in the outer component. Two HomeFragments injected through separate
      // fragment components of one outer instance share the presenter, but each gets its adapter
      // from its own provider.
      this.homeFragmentMembersInjector =
          HomeFragment_MembersInjector.create(
              articleGridAdapterProvider,
              DaggerConfigPersistentComponent.this.homePresenterProvider);

      // Must precede the prayer schedule injector below, which is handed this provider.
      this.scheduleGridAdapterProvider =
          ScheduleGridAdapter_Factory.create(MembersInjectors.<ScheduleGridAdapter>noOp());

      this.prayerScheduleFragmentMembersInjector =
          PrayerScheduleFragment_MembersInjector.create(
              scheduleGridAdapterProvider,
              DaggerConfigPersistentComponent.this.prayerSchedulePresenterProvider);
      // The NewsListAdapter provider is set on this line and read on the next by the NewsFragment
      // injector, which pairs it with the outer NewsPresenter provider.
      this.newsListAdapterProvider = NewsListAdapter_Factory.create(MembersInjectors.<NewsListAdapter>noOp());
      this.newsFragmentMembersInjector = NewsFragment_MembersInjector.create(newsListAdapterProvider, newsPresenterProvider);
      // CompassFragment takes only a presenter, and it is CompassPresenter, which is fed the
      // DataManager provider, not the GoogleMapCompassPresenter used by the map compass activity.
      this.compassFragmentMembersInjector = CompassFragment_MembersInjector.create(compassPresenterProvider);
    }

    /**
     * noOp injector: no fields are set, and the same static-type overload rule applies, so a
     * fragment passed as BaseFragment gets nothing.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
      MembersInjectors.<BaseFragment>noOp().injectMembers(baseFragment);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      homeFragmentMembersInjector.injectMembers(homeFragment);
    }

    @Override
    public void inject(PrayerScheduleFragment prayerScheduleFragment) {
      prayerScheduleFragmentMembersInjector.injectMembers(prayerScheduleFragment);
    }

    @Override
    public void inject(NewsFragment newsFragment) {
      newsFragmentMembersInjector.injectMembers(newsFragment);
    }

    /**
     * Routes CompassFragment to its injector, which supplies the compass presenter cached in the
     * outer component.
     */
    @Override
    public void inject(CompassFragment compassFragment) {
      compassFragmentMembersInjector.injectMembers(compassFragment);
    }
  }
}
