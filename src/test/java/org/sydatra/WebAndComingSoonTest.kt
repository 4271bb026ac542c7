/*
 * Robolectric smoke tests for two activities that no navigation flow here reaches. One checks that
 * the web view loads the web_url string resource. The other checks that the coming-soon screen
 * shows its single content view with the action bar hidden.
 */
package org.sydatra

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.sydatra.ui.comingsoon.ComingSoonActivity
import org.sydatra.ui.web.WebViewActivity

@RunWith(RobolectricTestRunner::class)
class WebAndComingSoonTest {
    @Test
    fun webViewActivityLoadsTheUrlSetting() {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertTrue(webView.isShown)
        // The web view shadow records the last URL passed to loadUrl, so this shows the page was
        // requested.
        assertEquals(activity.getString(R.string.web_url), shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun comingSoonShowsItsScreenWithoutTheActionBar() {
        val activity = Robolectric.buildActivity(ComingSoonActivity::class.java).setup().get()
        assertTrue(activity.findViewById<android.view.View>(android.R.id.content).isShown)
        // The content frame holds just the one layout that was set.
        assertEquals(1, activity.findViewById<android.view.ViewGroup>(android.R.id.content).childCount)
        // The !! requires an action bar to exist; the check is that it is hidden.
        assertFalse(activity.supportActionBar!!.isShowing)
    }
}
