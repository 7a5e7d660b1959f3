/*
 * Builds ArticleDetailPresenter instances for Dagger. Each get() asks the DataManager provider for
 * a value, passes it to the presenter's constructor, and then runs the members injector on the new
 * object before returning it. Both collaborators are fixed at construction, either directly or
 * through the static create method.
 */
package com.lorlano.thailandhalalexperience.features.article;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
  private final MembersInjector<ArticleDetailPresenter> articleDetailPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ArticleDetailPresenter_Factory(
      MembersInjector<ArticleDetailPresenter> articleDetailPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.articleDetailPresenterMembersInjector = articleDetailPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ArticleDetailPresenter get() {
    // A new presenter is constructed on every call. Constructor injection happens first and member
    // injection second, so members can rely on the DataManager already being set.
    return MembersInjectors.injectMembers(
        articleDetailPresenterMembersInjector, new ArticleDetailPresenter(mDataManagerProvider.get()));
  }

  public static Factory<ArticleDetailPresenter> create(
      MembersInjector<ArticleDetailPresenter> articleDetailPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ArticleDetailPresenter_Factory(
        articleDetailPresenterMembersInjector, mDataManagerProvider);
  }
}
