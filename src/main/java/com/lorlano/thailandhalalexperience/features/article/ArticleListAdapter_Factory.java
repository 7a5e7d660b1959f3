/*
 * Supplies ArticleListAdapter instances to Dagger. Each get() calls the no-argument constructor
 * and then runs the members injector on the new adapter.
 */
package com.lorlano.thailandhalalexperience.features.article;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArticleListAdapter_Factory implements Factory<ArticleListAdapter> {
  private final MembersInjector<ArticleListAdapter> articleListAdapterMembersInjector;

  public ArticleListAdapter_Factory(
      MembersInjector<ArticleListAdapter> articleListAdapterMembersInjector) {
    this.articleListAdapterMembersInjector = articleListAdapterMembersInjector;
  }

  @Override
  public ArticleListAdapter get() {
    // A separate adapter is created per call and returned only after member injection completes.
    return MembersInjectors.injectMembers(
        articleListAdapterMembersInjector, new ArticleListAdapter());
  }

  public static Factory<ArticleListAdapter> create(
      MembersInjector<ArticleListAdapter> articleListAdapterMembersInjector) {
    return new ArticleListAdapter_Factory(articleListAdapterMembersInjector);
  }
}
