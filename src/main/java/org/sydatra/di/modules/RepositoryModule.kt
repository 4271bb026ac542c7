/*
 * Gives Dagger a new ServiceTypeFragmentRepository on each injection, since this unscoped provider
 * calls its no-argument constructor.
 */
package org.sydatra.di.modules

import dagger.Module
import dagger.Provides
import org.sydatra.ui.registration.ui.step1servicetype.repository.ServiceTypeFragmentRepository

@Module
object RepositoryModule {

    @Provides
    fun providesServiceTypeFragmentRepository(): ServiceTypeFragmentRepository {
        return ServiceTypeFragmentRepository()
    }
}
