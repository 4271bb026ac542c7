package org.sydatra.di

import dagger.hilt.android.HiltAndroidApp

/**
 * The app's Application: the root of the Hilt component tree that the activities and view models
 * are made from.
 */
@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication()
