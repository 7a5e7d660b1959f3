package com.lorlano.thailandhalalexperience.injection

import javax.inject.Qualifier

/**
 * Marks the application Context, as opposed to an activity's.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
