package com.lorlano.thailandhalalexperience.features.base

/**
 * Base interface of the views a presenter drives.
 */
interface MvpView
