/*
 * Holds state for the service-type step. Hilt builds it with the repository passed into its
 * constructor, and it declares no other members.
 */
package org.sydatra.ui.registration.ui.step1servicetype

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel
import org.sydatra.ui.registration.ui.step1servicetype.repository.ServiceTypeFragmentRepository

class ServiceTypeFragmentViewModel @ViewModelInject constructor(
		private val repository: ServiceTypeFragmentRepository
) : ViewModel() {
}
