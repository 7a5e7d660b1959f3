package com.lorlano.thailandhalalexperience.injection

import javax.inject.Scope

/**
 * Scope of ConfigPersistentComponent: its instances live as long as the screen that made the
 * component, across configuration changes.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigPersistent
