/*
 * Shows the service-type step as a dialog fragment built from its layout. Its view model is scoped
 * to the hosting activity.
 */
package org.sydatra.ui.registration.ui.step1servicetype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import org.sydatra.R

@AndroidEntryPoint
class ServiceTypeFragment : DialogFragment() {
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_service_type, container, false)
	}

	/**
	 * Resolved on first access from the activity's view model store, so every fragment in that
	 * activity gets the same instance.
	 */
	private val viewModel by activityViewModels<ServiceTypeFragmentViewModel>()
}
