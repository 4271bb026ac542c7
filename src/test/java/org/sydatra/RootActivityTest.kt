/*
 * Robolectric tests of RootActivity's splash and intro flows, covering location permission,
 * location settings and navigation. launch() sets the permission grants and the location-provider
 * state before the activity is built, because the splash reads them at start. After that, the
 * tests advance the paused main looper's clock and answer permission or settings results by hand.
 * Every flow that succeeds ends with WebViewActivity started and the root activity finishing.
 * startedWeb and answerPermissions both consume the shadow's queue of started activities, so the
 * order of calls in a test matters.
 */
package org.sydatra

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.sydatra.ui.intro.ui.screens.Intro1FragmentDirections
import org.sydatra.ui.intro.ui.screens.Intro2FragmentDirections
import org.sydatra.ui.intro.ui.screens.Intro3FragmentDirections
import org.sydatra.ui.landing.LandingFragmentDirections
import org.sydatra.ui.login.ui.screens.LoginFragmentDirections
import org.sydatra.ui.login.ui.screens.LoginOtpFragmentDirections
import org.sydatra.ui.splash.SplashFragmentDirections
import org.sydatra.ui.web.WebViewActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RootActivityTest {
    /**
     * Fine first, then coarse. The request is compared in this order, and answerPermissions gives
     * its results in this order.
     */
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Without the grant, permission checks fail, so the splash has to ask. The location flag is
     * what the splash reads from the location manager.
     */
    private fun launch(granted: Boolean, locationOn: Boolean): RootActivity {
        val app = RuntimeEnvironment.getApplication()
        if (granted) shadowOf(app).grantPermissions(*locationPermissions)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(locationOn)
        return Robolectric.buildActivity(RootActivity::class.java).setup().get()
    }

    /**
     * Moves the looper's clock forward and runs every callback due within that time, including the
     * splash delay.
     */
    private fun afterSplash() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The activities started since the last call; permission requests are started activities too. */
    private fun startedWeb(activity: Activity) = generateSequence { shadowOf(activity).nextStartedActivity }
        .any { it.component?.className == WebViewActivity::class.java.name }

    private fun assertLeftForWeb(activity: Activity) {
        assertTrue(startedWeb(activity))
        // Leaving for web also finishes the root activity, so Back does not return to the splash.
        assertTrue(activity.isFinishing)
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    private fun navController(activity: RootActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    @Test
    fun splashWithPermissionsAndLocationGoesToWebAfterTwoSeconds() {
        val activity = launch(granted = true, locationOn = true)
        // At 1900 ms nothing has left yet. The extra 100 ms below reaches 2000 ms exactly, so the
        // delay is more than 1900 ms and at most 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertFalse(startedWeb(activity))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertLeftForWeb(activity)
    }

    @Test
    fun splashRotatedOrLeftWithinTwoSecondsDoesNotCrash() {
        val failures = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // A crash inside a posted callback may reach the thread's handler instead of the test, so
        // the handler collects such crashes for the assertion below.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failures.add(e) }
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*locationPermissions)
            val rotated = Robolectric.buildActivity(RootActivity::class.java).setup()
            val left = Robolectric.buildActivity(RootActivity::class.java).setup()
            // Both activities are halfway through the splash delay when one is recreated and the
            // other is destroyed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            rotated.recreate()
            left.pause().stop().destroy()
            // Three seconds have now passed since launch, and two since the recreation, so the new
            // instance's splash delay has run out.
            afterSplash()
            assertEquals(emptyList<Throwable>(), failures)
            // After recreate(), get() returns the new instance, and that instance is the one that
            // must leave for web.
            assertLeftForWeb(rotated.get())
        } finally {
            // The previous handler is restored even if an assertion fails, so later tests report
            // their crashes normally.
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
    }

    /** Answers the last permission request the way the system does, through the activity's result. */
    private fun answerPermissions(activity: Activity, vararg results: Int) {
        val shadow = shadowOf(activity)
        // Permission requests are recorded as started activities with this action. last() throws
        // if none was made, and the search consumes the queue.
        val asked = generateSequence { shadow.nextStartedActivity }.last { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        // The activity turns this result into onRequestPermissionsResult. The results array must
        // follow the order of the requested names.
        shadow.receiveResult(asked, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", shadow.lastRequestedPermission.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
    }

    @Test
    fun splashAsksForBothPermissionsAndAsksAgainWhenRefused() {
        val activity = launch(granted = false, locationOn = true)
        afterSplash()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(locationPermissions.toList(), request.requestedPermissions.toList())

        answerPermissions(activity, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        // The dialog cannot be dismissed, so the only way on is its positive button.
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals("DingDong PH needs to access user location", dialog.contentView!!.text.toString())
        assertFalse(startedWeb(activity))

        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        val again = shadowOf(activity).lastRequestedPermission
        // A new request object shows the button asked again, not that the earlier request was
        // reused.
        assertNotSame(request, again)
        assertEquals(locationPermissions.toList(), again.requestedPermissions.toList())

        // The grant is also recorded in the application, so permission checks made after the
        // result agree with it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*locationPermissions)
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)
        assertLeftForWeb(activity)
    }

    @Test
    fun splashWithOnlyFinePermissionGrantedShowsTheDialog() {
        val activity = launch(granted = false, locationOn = true)
        afterSplash()
        // One grant is not enough: the coarse denial alone still brings up the dialog.
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        assertTrue(latestDialog().isShowing)
        assertFalse(startedWeb(activity))
    }

    @Test
    fun locationSettingsResultHandedOnThroughRootActivity() {
        // Location off: the splash asks Play services' settings client, a device service that is
        // not here; its resolution's result is what reaches the activity with request code 1112.
        val activity = launch(granted = true, locationOn = false)
        afterSplash()
        assertFalse(startedWeb(activity))

        // A cancelled settings resolution gets the same undismissable dialog. Its positive button
        // does not lead on while location stays off.
        shadowOf(activity).callOnActivityResult(1112, Activity.RESULT_CANCELED, null)
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals("Brrring needs to access user location", dialog.contentView!!.text.toString())
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        assertFalse(startedWeb(activity))

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // With location now on, a successful result lets the splash leave for web.
        shadowOf(activity).callOnActivityResult(1112, Activity.RESULT_OK, null)
        assertLeftForWeb(activity)
    }

    @Test
    fun introScreensLeadToWebAndSetTheirStatusBarColours() {
        val activity = launch(granted = true, locationOn = true)
        val navController = navController(activity)
        // Jumps straight to the first intro screen. Its action is taken from the landing
        // directions while the splash is current.
        navController.navigate(LandingFragmentDirections.actionLandingFragmentToIntro1Fragment())
        shadowOf(Looper.getMainLooper()).idle()

        val steps = listOf(
            Triple(R.id.intro1Fragment, R.color.colorSecondary, R.id.tuts1NextBtn),
            Triple(R.id.intro2Fragment, R.color.color3rd, R.id.tuts2NextBtn),
            Triple(R.id.intro3Fragment, R.color.color4th, R.id.tuts3NextBtn))
        for ((destination, colour, next) in steps) {
            assertEquals(destination, navController.currentDestination!!.id)
            // Each intro screen sets its own status-bar colour through the activity's window.
            assertEquals(activity.getColor(colour), activity.window.statusBarColor)
            activity.findViewById<TextView>(next).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The third screen's next button ends the intro by leaving for web.
        assertLeftForWeb(activity)
    }

    @Test
    fun directionsActionsExistAndLeadWhereTheirNamesSay() {
        val graph = navController(launch(granted = true, locationOn = true)).graph
        val cases = listOf(
            Triple(R.id.splashFragment, SplashFragmentDirections.actionSplashFragmentToLandingFragment(), 0),
            Triple(R.id.splashFragment, LandingFragmentDirections.actionLandingFragmentToIntro1Fragment(), R.id.intro1Fragment),
            Triple(R.id.intro1Fragment, Intro1FragmentDirections.actionIntro1FragmentToIntro2Fragment(), R.id.intro2Fragment),
            Triple(R.id.intro2Fragment, Intro2FragmentDirections.actionIntro2FragmentToIntro3Fragment(), R.id.intro3Fragment),
            Triple(R.id.intro3Fragment, Intro3FragmentDirections.actionIntro3FragmentToLoginFragment(), 0),
            Triple(R.id.intro3Fragment, LoginFragmentDirections.actionLoginFragmentToLoginOtpFragment(), 0),
            Triple(R.id.intro3Fragment, LoginOtpFragmentDirections.actionLoginOtpFragmentToLoginProfFragment(), 0))
        for ((source, directions, destination) in cases) {
            // getAction also looks in the node's parent graph. The !! fails if the action can be
            // reached from neither.
            val action = graph.findNode(source)!!.getAction(directions.actionId)
            // An expected destination of 0 means the action's destination id is 0 in this graph.
            assertEquals(destination, action!!.destinationId)
        }
    }
}
