/*
 * Builds ArticleListPresenter objects for Dagger. Each get() reads a DataManager from its provider
 * and passes it to the constructor. It then applies the members injector and returns the same
 * injected instance. The injector and provider are fixed when the factory is made.
 */
package com.lorlano.thailandhalalexperience.features.article;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleListPresenter_Factory implements Factory<ArticleListPresenter> {
  private final MembersInjector<ArticleListPresenter> articleListPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ArticleListPresenter_Factory(
      MembersInjector<ArticleListPresenter> articleListPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.articleListPresenterMembersInjector = articleListPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ArticleListPresenter get() {
    // The constructor receives the DataManager before member injection runs, so injected members
    // can use it.
    return MembersInjectors.injectMembers(
        articleListPresenterMembersInjector, new ArticleListPresenter(mDataManagerProvider.get()));
  }

  public static Factory<ArticleListPresenter> create(
      MembersInjector<ArticleListPresenter> articleListPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ArticleListPresenter_Factory(
        articleListPresenterMembersInjector, mDataManagerProvider);
  }
}
