/*
 * Builds ArticleMapPresenter objects for Dagger. Each get() call asks the provider for a
 * DataManager, passes it to the presenter's constructor, then runs the members injector on the new
 * presenter and returns that same object. Only the two collaborators given at construction are
 * kept, and create is a static shortcut for the constructor.
 */
package com.lorlano.thailandhalalexperience.features.article;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleMapPresenter_Factory implements Factory<ArticleMapPresenter> {
  private final MembersInjector<ArticleMapPresenter> articleMapPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ArticleMapPresenter_Factory(
      MembersInjector<ArticleMapPresenter> articleMapPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.articleMapPresenterMembersInjector = articleMapPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ArticleMapPresenter get() {
    // The constructor runs before field injection, so injected fields are never available inside
    // the presenter's constructor.
    return MembersInjectors.injectMembers(
        articleMapPresenterMembersInjector,
        new ArticleMapPresenter(mDataManagerProvider.get()));
  }

  public static Factory<ArticleMapPresenter> create(
      MembersInjector<ArticleMapPresenter> articleMapPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ArticleMapPresenter_Factory(articleMapPresenterMembersInjector, mDataManagerProvider);
  }
}
