/*
 * Supplies ArticleGalleryAdapter instances to Dagger. Each get() calls the no-argument constructor
 * and then applies the members injector, so any field injection on the adapter happens after
 * construction.
 */
package com.lorlano.thailandhalalexperience.features.article;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArticleGalleryAdapter_Factory implements Factory<ArticleGalleryAdapter> {
  private final MembersInjector<ArticleGalleryAdapter> articleGalleryAdapterMembersInjector;

  public ArticleGalleryAdapter_Factory(
      MembersInjector<ArticleGalleryAdapter> articleGalleryAdapterMembersInjector) {
    this.articleGalleryAdapterMembersInjector = articleGalleryAdapterMembersInjector;
  }

  @Override
  public ArticleGalleryAdapter get() {
    // A new adapter is built on every call. The injector returns the same object it was given,
    // fully injected.
    return MembersInjectors.injectMembers(
        articleGalleryAdapterMembersInjector, new ArticleGalleryAdapter());
  }

  public static Factory<ArticleGalleryAdapter> create(
      MembersInjector<ArticleGalleryAdapter> articleGalleryAdapterMembersInjector) {
    return new ArticleGalleryAdapter_Factory(articleGalleryAdapterMembersInjector);
  }
}
