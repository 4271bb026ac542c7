/*
 * Checks that ServiceTypeFragment, shown as a dialog over NavigationActivity, gets a Hilt-built
 * view model scoped to the activity. It reads the fragment's lazy delegate by reflection, which
 * creates the view model the same way the fragment's own first use would. It then confirms that
 * the activity's ViewModelProvider returns the same instance and that the repository was injected.
 */
package org.sydatra

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.sydatra.ui.registration.ui.step1servicetype.ServiceTypeFragment
import org.sydatra.ui.registration.ui.step1servicetype.ServiceTypeFragmentViewModel
import org.sydatra.ui.registration.ui.step1servicetype.repository.ServiceTypeFragmentRepository

@RunWith(RobolectricTestRunner::class)
class ServiceTypeFragmentTest {
    @Test
    fun showsWithAViewModelThatHiltMakesForTheActivity() {
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val fragment = ServiceTypeFragment()
        // The fragment is shown on the activity's own fragment manager, outside any nav graph. The
        // idle below commits it.
        fragment.show(activity.supportFragmentManager, "serviceType")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.requireDialog().isShowing)
        assertTrue(fragment.requireView().isShown)

        // The fragment's own lazy view model, read as its code would on first use.
        val delegate = ServiceTypeFragment::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
        val viewModel = (delegate.get(fragment) as Lazy<*>).value as ServiceTypeFragmentViewModel
        // Asking the activity's provider again returns the same instance, so the view model is
        // stored at activity scope. The provider uses the activity's default factory, which comes
        // from Hilt.
        assertSame(viewModel, ViewModelProvider(activity).get(ServiceTypeFragmentViewModel::class.java))

        val repository = ServiceTypeFragmentViewModel::class.java.getDeclaredField("repository").apply { isAccessible = true }
        // The repository field is set when Hilt creates the view model.
        assertNotNull(repository.get(viewModel) as ServiceTypeFragmentRepository)
    }
}
