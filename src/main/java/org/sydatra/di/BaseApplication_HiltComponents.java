/*
 * Wires the Dagger component tree for the application. ApplicationC is the singleton root. Each
 * nested component is reached through a builder module that lists it as a subcomponent and binds
 * its Builder to the matching Hilt builder interface. The tree runs from ApplicationC to
 * ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC, from ActivityC to FragmentC
 * and ViewC, and from FragmentC to ViewWithFragmentC. The injector interfaces each component
 * implements decide which classes can be injected at that level.
 */
package org.sydatra.di;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.sydatra.NavigationActivity_GeneratedInjector;
import org.sydatra.RootActivity_GeneratedInjector;
import org.sydatra.di.modules.RepositoryModule;
import org.sydatra.ui.favorites.FavoritesFragmentViewModel_HiltModule;
import org.sydatra.ui.home.HomeFilterViewModel_HiltModule;
import org.sydatra.ui.home.HomeFragmentViewModel_HiltModule;
import org.sydatra.ui.orders.OrdersFragmentViewModel_HiltModule;
import org.sydatra.ui.registration.ui.step1servicetype.ServiceTypeFragmentViewModel_HiltModule;
import org.sydatra.ui.registration.ui.step1servicetype.ServiceTypeFragment_GeneratedInjector;

public final class BaseApplication_HiltComponents {
    /**
     * The private constructor keeps this class as a pure grouping of nested types that cannot be
     * instantiated from outside.
     */
    private BaseApplication_HiltComponents() {
    }

    /**
     * Makes ActivityC a child of the component that installs this module, which is
     * ActivityRetainedC. It exposes ActivityC's Builder as the generic ActivityComponentBuilder,
     * so activity components can be built without naming ActivityC.
     */
    @dagger.Module(
            subcomponents = {
                    ActivityC.class
            }
    )
    interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Makes ActivityRetainedC a child of ApplicationC and exposes its Builder under the generic
     * retained-component builder type.
     */
    @dagger.Module(
            subcomponents = {
                    ActivityRetainedC.class
            }
    )
    interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Makes ServiceC a child of ApplicationC and exposes its Builder under the generic
     * service-component builder type.
     */
    @dagger.Module(
            subcomponents = {
                    ServiceC.class
            }
    )
    interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Activity-level component under ActivityRetainedC. Implementing
     * NavigationActivity_GeneratedInjector and RootActivity_GeneratedInjector is what allows those
     * two activities to be injected here. The fragment and view builder modules make FragmentC and
     * ViewC its children.
     */
    @Subcomponent(
            modules = {
                    FragmentCBuilderModule.class,
                    ViewCBuilderModule.class,
                    DefaultViewModelFactories.ActivityModule.class,
                    HiltWrapper_ActivityModule.class,
                    ViewModelFactoryModules.ActivityModule.class
            }
    )
    public abstract static class ActivityC implements ActivityComponent, GeneratedComponent, NavigationActivity_GeneratedInjector, RootActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint {
        // Adds nothing to ActivityComponentBuilder; it exists so the builder binding in
        // ActivityCBuilderModule has a concrete target.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Component retained across activity recreation. Installing the five view-model modules here
     * places their factories into one string-keyed ViewModelAssistedFactory map. ActivityC and
     * FragmentC inherit that map because they are subcomponents below this one.
     */
    @Subcomponent(
            modules = {
                    ActivityCBuilderModule.class,
                    FavoritesFragmentViewModel_HiltModule.class,
                    HomeFilterViewModel_HiltModule.class,
                    HomeFragmentViewModel_HiltModule.class,
                    OrdersFragmentViewModel_HiltModule.class,
                    ServiceTypeFragmentViewModel_HiltModule.class
            }
    )
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Service-level component with no modules of its own, so it sees only bindings inherited from
     * ApplicationC.
     */
    @Subcomponent
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Fragment-level component under ActivityC. ServiceTypeFragment is the only fragment given an
     * injector here, and ViewWithFragmentC is created beneath it.
     */
    @Subcomponent(
            modules = {
                    ViewWithFragmentCBuilderModule.class,
                    DefaultViewModelFactories.FragmentModule.class,
                    ViewModelFactoryModules.FragmentModule.class
            }
    )
    public abstract static class FragmentC implements FragmentComponent, GeneratedComponent, ServiceTypeFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Makes FragmentC a child of ActivityC, the component that installs this module.
     */
    @dagger.Module(
            subcomponents = {
                    FragmentC.class
            }
    )
    interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Singleton-scoped root of the tree. ApplicationContextModule and RepositoryModule supply
     * application-wide bindings such as ServiceTypeFragmentRepository.
     * BaseApplication_GeneratedInjector lets the root inject the application object itself.
     */
    @Singleton
    @Component(
            modules = {
                    ApplicationContextModule.class,
                    ActivityRetainedCBuilderModule.class,
                    ServiceCBuilderModule.class,
                    RepositoryModule.class
            }
    )
    public abstract static class ApplicationC implements ApplicationComponent, GeneratedComponent, BaseApplication_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    }

    /**
     * Makes ViewC a child of ActivityC.
     */
    @dagger.Module(
            subcomponents = {
                    ViewC.class
            }
    )
    interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * View component without a fragment parent; it has no modules of its own.
     */
    @Subcomponent
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * View component created beneath FragmentC, so it can also see fragment-level bindings.
     */
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Makes ViewWithFragmentC a child of FragmentC.
     */
    @dagger.Module(
            subcomponents = {
                    ViewWithFragmentC.class
            }
    )
    interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }
}
