package com.lorlano.thailandhalalexperience.injection.module

import android.app.Activity

import dagger.Module

// The checked-in components take it but ask it for nothing.
@Module
class ActivityModule(activity: Activity)
