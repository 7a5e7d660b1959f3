/*
 * Exposes FragmentModule's activity method as a FragmentActivity provider, keeping the module it
 * was constructed with.
 */
package com.lorlano.thailandhalalexperience.injection.module;

import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;

public final class FragmentModule_ProvideActivity$app_releaseFactory
    implements Factory<FragmentActivity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivity$app_releaseFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * Unlike the null-checked factories, this one passes back whatever the module returns, including
   * null, unchanged.
   */
  @Override
  public FragmentActivity get() {
    return module.provideActivity$app_release();
  }

  public static Factory<FragmentActivity> create(FragmentModule module) {
    return new FragmentModule_ProvideActivity$app_releaseFactory(module);
  }
}
