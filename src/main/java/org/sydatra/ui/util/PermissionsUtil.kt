package org.sydatra.ui.util

import android.app.Activity

/**
 * Permission helper bound to one activity; the splash screen makes one.
 */
class PermissionsUtil(private val activity: Activity)
