/*
 * Supplies a FragmentActivity from FragmentModule's providesContext method, a second route to the
 * same type beside the activity factory.
 */
package com.lorlano.thailandhalalexperience.injection.module;

import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;

public final class FragmentModule_ProvidesContext$app_releaseFactory
    implements Factory<FragmentActivity> {
  private final FragmentModule module;

  public FragmentModule_ProvidesContext$app_releaseFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * No null check is applied; the module's result is handed back exactly as returned.
   */
  @Override
  public FragmentActivity get() {
    return module.providesContext$app_release();
  }

  public static Factory<FragmentActivity> create(FragmentModule module) {
    return new FragmentModule_ProvidesContext$app_releaseFactory(module);
  }
}
