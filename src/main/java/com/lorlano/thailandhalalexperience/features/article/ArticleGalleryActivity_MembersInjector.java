/*
 * Sets two fields on an existing ArticleGalleryActivity from Dagger providers: the gallery adapter
 * and the gallery presenter. Both providers are fixed at construction. Each injectMembers call
 * asks both of them again, so repeat calls replace the activity's current objects.
 */
package com.lorlano.thailandhalalexperience.features.article;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleGalleryActivity_MembersInjector
    implements MembersInjector<ArticleGalleryActivity> {
  private final Provider<ArticleGalleryAdapter> mAdapterProvider;

  private final Provider<ArticleGalleryPresenter> mPresenterProvider;

  public ArticleGalleryActivity_MembersInjector(
      Provider<ArticleGalleryAdapter> mAdapterProvider,
      Provider<ArticleGalleryPresenter> mPresenterProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleGalleryActivity> create(
      Provider<ArticleGalleryAdapter> mAdapterProvider,
      Provider<ArticleGalleryPresenter> mPresenterProvider) {
    return new ArticleGalleryActivity_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleGalleryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The adapter is assigned before the presenter. If the adapter provider throws, the presenter
    // field is left untouched.
    instance.mAdapter = mAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

}
