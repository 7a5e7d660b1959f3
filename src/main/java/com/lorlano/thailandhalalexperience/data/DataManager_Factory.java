/*
 * Builds a DataManager on request by taking an ArticleApi from the supplied provider and passing
 * it to the constructor, while the static create method wires that provider in.
 */
package com.lorlano.thailandhalalexperience.data;

import com.lorlano.thailandhalalexperience.data.remote.ArticleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<ArticleApi> mArticleApiProvider;

  public DataManager_Factory(Provider<ArticleApi> mArticleApiProvider) {
    this.mArticleApiProvider = mArticleApiProvider;
  }

  @Override
  public DataManager get() {
    return new DataManager(mArticleApiProvider.get());
  }

  public static Factory<DataManager> create(Provider<ArticleApi> mArticleApiProvider) {
    return new DataManager_Factory(mArticleApiProvider);
  }
}
