/*
 * Supplies ServiceTypeFragmentRepository to the container by delegating to the provider method of
 * the RepositoryModule singleton. One shared factory instance serves every request.
 */
package org.sydatra.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.sydatra.ui.registration.ui.step1servicetype.repository.ServiceTypeFragmentRepository;

public final class RepositoryModule_ProvidesServiceTypeFragmentRepositoryFactory implements Factory<ServiceTypeFragmentRepository> {
    public static RepositoryModule_ProvidesServiceTypeFragmentRepositoryFactory create(
    ) {
        return InstanceHolder.INSTANCE;
    }

    public static ServiceTypeFragmentRepository providesServiceTypeFragmentRepository(
    ) {
        // If the module method returns null, checkNotNull throws with this message, because the
        // binding is not declared nullable.
        return Preconditions.checkNotNull(RepositoryModule.INSTANCE.providesServiceTypeFragmentRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ServiceTypeFragmentRepository get() {
        return providesServiceTypeFragmentRepository();
    }

    /**
     * The holder class creates the shared factory only when create first reads it, and class
     * initialization makes that lazy setup thread-safe.
     */
    private static final class InstanceHolder {
        private static final RepositoryModule_ProvidesServiceTypeFragmentRepositoryFactory INSTANCE = new RepositoryModule_ProvidesServiceTypeFragmentRepositoryFactory();
    }
}
