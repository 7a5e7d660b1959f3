/*
 * Produces ArticleGridAdapter instances for Dagger. Each get() builds the adapter with its
 * no-argument constructor, then hands it to the members injector.
 */
package com.lorlano.thailandhalalexperience.features.article;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArticleGridAdapter_Factory implements Factory<ArticleGridAdapter> {
  private final MembersInjector<ArticleGridAdapter> articleGridAdapterMembersInjector;

  public ArticleGridAdapter_Factory(
      MembersInjector<ArticleGridAdapter> articleGridAdapterMembersInjector) {
    this.articleGridAdapterMembersInjector = articleGridAdapterMembersInjector;
  }

  @Override
  public ArticleGridAdapter get() {
    // Each call returns a newly constructed adapter, after members injection has run on it.
    return MembersInjectors.injectMembers(
        articleGridAdapterMembersInjector, new ArticleGridAdapter());
  }

  public static Factory<ArticleGridAdapter> create(
      MembersInjector<ArticleGridAdapter> articleGridAdapterMembersInjector) {
    return new ArticleGridAdapter_Factory(articleGridAdapterMembersInjector);
  }
}
