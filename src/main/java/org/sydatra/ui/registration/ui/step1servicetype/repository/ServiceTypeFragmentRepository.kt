/*
 * An injectable type with no dependencies or members, which Hilt builds for the service-type view
 * model.
 */
package org.sydatra.ui.registration.ui.step1servicetype.repository

import javax.inject.Inject

class ServiceTypeFragmentRepository @Inject constructor( ) {
}
