/*
 * Supplies CommentAdapter objects. get() builds a new adapter with its no-argument constructor and
 * passes it through the members injector, so any field injections are applied before the adapter
 * is returned. create is a static shortcut for the constructor.
 */
package com.lorlano.thailandhalalexperience.features.article.widget;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommentAdapter_Factory implements Factory<CommentAdapter> {
  private final MembersInjector<CommentAdapter> commentAdapterMembersInjector;

  public CommentAdapter_Factory(MembersInjector<CommentAdapter> commentAdapterMembersInjector) {
    this.commentAdapterMembersInjector = commentAdapterMembersInjector;
  }

  @Override
  public CommentAdapter get() {
    return MembersInjectors.injectMembers(
        commentAdapterMembersInjector, new CommentAdapter());
  }

  public static Factory<CommentAdapter> create(
      MembersInjector<CommentAdapter> commentAdapterMembersInjector) {
    return new CommentAdapter_Factory(commentAdapterMembersInjector);
  }
}
