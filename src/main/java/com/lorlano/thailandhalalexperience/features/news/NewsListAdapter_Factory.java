/*
 * Supplies NewsListAdapter instances to Dagger. Each get builds an adapter with the no-argument
 * constructor and runs the members injector on it before returning it.
 */
package com.lorlano.thailandhalalexperience.features.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsListAdapter_Factory implements Factory<NewsListAdapter> {
  private final MembersInjector<NewsListAdapter> newsListAdapterMembersInjector;

  public NewsListAdapter_Factory(MembersInjector<NewsListAdapter> newsListAdapterMembersInjector) {
    this.newsListAdapterMembersInjector = newsListAdapterMembersInjector;
  }

  @Override
  public NewsListAdapter get() {
    // Nothing is cached, so two get calls give two separate adapters, each one injected.
    return MembersInjectors.injectMembers(newsListAdapterMembersInjector, new NewsListAdapter());
  }

  public static Factory<NewsListAdapter> create(
      MembersInjector<NewsListAdapter> newsListAdapterMembersInjector) {
    return new NewsListAdapter_Factory(newsListAdapterMembersInjector);
  }
}
