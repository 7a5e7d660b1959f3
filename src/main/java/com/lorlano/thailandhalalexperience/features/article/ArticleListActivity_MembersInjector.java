/*
 * Completes an existing ArticleListActivity by assigning its list adapter and list presenter from
 * two Dagger providers. The providers are captured at construction. Every injectMembers call
 * queries both again and overwrites the fields, so the activity sees whatever the providers return
 * at that time.
 */
package com.lorlano.thailandhalalexperience.features.article;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleListActivity_MembersInjector
    implements MembersInjector<ArticleListActivity> {
  private final Provider<ArticleListAdapter> mAdapterProvider;

  private final Provider<ArticleListPresenter> mPresenterProvider;

  public ArticleListActivity_MembersInjector(
      Provider<ArticleListAdapter> mAdapterProvider,
      Provider<ArticleListPresenter> mPresenterProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleListActivity> create(
      Provider<ArticleListAdapter> mAdapterProvider,
      Provider<ArticleListPresenter> mPresenterProvider) {
    return new ArticleListActivity_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in a fixed order, adapter then presenter. A failure in the adapter provider
    // leaves both fields unset.
    instance.mAdapter = mAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

}
