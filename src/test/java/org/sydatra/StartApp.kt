package org.sydatra

import android.app.Activity
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: starts the app as Android does, through the manifest's launcher
 * intent, and prints what it shows. Not part of the test suite (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = (activity as RootActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        println("Application: ${app.javaClass.name}")
        println("Started: ${activity.javaClass.name}, showing ${navHost.childFragmentManager.primaryNavigationFragment?.javaClass?.name}")
    }
}
