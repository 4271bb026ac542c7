/*
 * These Robolectric tests cover the Activity extension functions, and each test runs against a
 * WebViewActivity that has been through its full setup. Posted work such as a snackbar or a
 * fragment transaction only runs when the test drains the main looper with idle(). Started
 * intents, permission requests, toasts and soft-input state are read from Robolectric shadows. The
 * API test serves JSON from a real loopback HTTP server, so createApi is exercised over an actual
 * socket.
 */
package org.sydatra.ui.extensions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.R as MaterialR
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.sydatra.NavigationActivity
import org.sydatra.ui.comingsoon.ComingSoonActivity
import org.sydatra.ui.web.WebViewActivity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ActivityKtTest {
    /**
     * JUnit makes a fresh instance for each test, so every test gets its own activity; setup()
     * takes it through create, start and resume so its views and action bar exist.
     */
    private val activity = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()

    /**
     * Runs the tasks queued on the main looper, which stay pending until this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    data class Dish(val name: String, val price: Int)

    /**
     * The path is relative to the base URL, so with a base ending in "/api/", dish(7) requests
     * "/api/dishes/7".
     */
    interface MenuApi {
        @GET("dishes/{id}")
        fun dish(@Path("id") id: Int): Call<Dish>
    }

    @Test
    fun createApiCallsTheServerAtTheBaseUrlAndParsesItsJson() {
        // Port 0 lets the system pick a free port, which is read back through server.address.port
        // when the base URL is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/dishes/") { exchange ->
            val id = exchange.requestURI.path.substringAfterLast('/')
            val body = """{"name":"Dish $id","price":${id.toInt() * 10}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length must equal the byte count of the body that is written.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val api = activity.createApi("http://127.0.0.1:${server.address.port}/api/", MenuApi::class.java)
            // execute() blocks on the test thread; body() is null for a non-2xx response, so a
            // server error shows up as a mismatch against null.
            assertEquals(Dish("Dish 7", 70), api.dish(7).execute().body())
        } finally {
            // Stopping in finally frees the port even when the assertion fails; 0 means no wait
            // for open exchanges.
            server.stop(0)
        }
    }

    @Test
    fun toastAndSnackbarShowTheirMessages() {
        activity.toastError()
        assertEquals("There is something wrong with the connection", ShadowToast.getTextOfLatestToast())

        activity.snackbarError(activity.findViewById(android.R.id.content))
        // The snackbar view is only added once its posted show has run, so the lookup below needs
        // this idle.
        idle()
        // The id comes from the Material library's R because the text view belongs to the
        // Snackbar's own layout.
        val snackbarText = activity.findViewById<TextView>(MaterialR.id.snackbar_text)
        assertEquals("No internet connection!", snackbarText.text.toString())
    }

    @Test
    fun hideActionBarHidesIt() {
        activity.hideActionBar()
        assertFalse(activity.supportActionBar!!.isShowing)
    }

    @Test
    fun startActivityClearsTheActivitiesAboveOnlyWhenAsked() {
        activity.startActivity<NavigationActivity>(true)
        // nextStartedActivity removes the intent from the shadow's queue, so the later call sees
        // the second start.
        val cleared = shadowOf(activity).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, cleared.component!!.className)
        // Comparing the whole flags value checks that CLEAR_TOP is the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, cleared.flags)

        activity.startActivity<ComingSoonActivity>(false)
        val onTop = shadowOf(activity).nextStartedActivity
        assertEquals(ComingSoonActivity::class.java.name, onTop.component!!.className)
        // Zero means the intent carries no flags at all.
        assertEquals(0, onTop.flags)
    }

    @Test
    fun resetActivitiesStartsANewTaskAndFinishesThisOne() {
        val other = Robolectric.buildActivity(ComingSoonActivity::class.java).setup().get()
        activity.resetActivities<NavigationActivity>()
        (other as FragmentActivity).resetActivities<NavigationActivity>()
        for (from in listOf(activity, other)) {
            val intent = shadowOf(from).nextStartedActivity
            assertEquals(NavigationActivity::class.java.name, intent.component!!.className)
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
            // isFinishing is true only once finish() has been called on that activity.
            assertTrue(from.isFinishing)
        }
    }

    @Test
    fun putFragmentReplacesTheFragmentAndKeepsTheOldOneOnTheBackStack() {
        val first = Fragment()
        val second = Fragment()
        activity.putFragment(android.R.id.content, first)
        idle()
        activity.putFragment(android.R.id.content, second)
        idle()
        val fragments = activity.supportFragmentManager
        assertSame(second, fragments.findFragmentById(android.R.id.content))
        // Two entries show that the first putFragment was added to the back stack too.
        assertEquals(2, fragments.backStackEntryCount)
        fragments.popBackStack()
        idle()
        // Popping the top entry reverses the second replace, so the first fragment is shown again.
        assertSame(first, fragments.findFragmentById(android.R.id.content))
    }

    @Test
    fun permissionsAreCheckedAndRequested() {
        // Only fine location is granted, so coarse location stays denied for the checks below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertTrue(activity.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION))
        assertFalse(activity.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION))
        assertEquals(PackageManager.PERMISSION_DENIED, activity.permission(Manifest.permission.ACCESS_COARSE_LOCATION))

        activity.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION, 7)
        val single = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), single.requestedPermissions.toList())
        assertEquals(7, single.requestCode)

        val batch = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val other = Robolectric.buildActivity(ComingSoonActivity::class.java).setup().get()
        other.requestBatchPermissions(batch, 8)
        val both = shadowOf(other).lastRequestedPermission
        assertEquals(batch.toList(), both.requestedPermissions.toList())
        assertEquals(8, both.requestCode)
    }

    @Test
    fun hideKeyboardHidesTheKeyboardOfTheFocusedView() {
        val field = EditText(activity)
        activity.setContentView(field)
        field.requestFocus()
        // Robolectric keeps the activity's current focus apart from the window's.
        shadowOf(activity).setCurrentFocus(field)
        val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(field, 0)
        // Confirms the keyboard really was shown, so the final assertion can only pass because of
        // hideKeyboard.
        assertTrue(shadowOf(keyboard).isSoftInputVisible)
        activity.hideKeyboard()
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }
}
