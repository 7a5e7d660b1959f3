/*
 * Creates ArticleGalleryPresenter objects for Dagger. The DataManager provider feeds the
 * constructor, and the members injector then finishes any field injection on the new presenter.
 * Both dependencies are held from construction and read again on every get().
 */
package com.lorlano.thailandhalalexperience.features.article;

import com.lorlano.thailandhalalexperience.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleGalleryPresenter_Factory implements Factory<ArticleGalleryPresenter> {
  private final MembersInjector<ArticleGalleryPresenter> articleGalleryPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ArticleGalleryPresenter_Factory(
      MembersInjector<ArticleGalleryPresenter> articleGalleryPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.articleGalleryPresenterMembersInjector = articleGalleryPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ArticleGalleryPresenter get() {
    // The DataManager is requested once per presenter, and a new presenter is built each call.
    // Member injection runs only after the constructor has returned.
    return MembersInjectors.injectMembers(
        articleGalleryPresenterMembersInjector, new ArticleGalleryPresenter(mDataManagerProvider.get()));
  }

  public static Factory<ArticleGalleryPresenter> create(
      MembersInjector<ArticleGalleryPresenter> articleGalleryPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ArticleGalleryPresenter_Factory(
        articleGalleryPresenterMembersInjector, mDataManagerProvider);
  }
}
