// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel, which no registry serves: the modules that
// give Hilt's activities and fragments a default view-model factory which makes each view model
// bound in the map of assisted factories (keyed by class name) and leaves any other to the
// ordinary SavedStateViewModelFactory.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.DefaultActivityViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultFragmentViewModelFactory;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @Module
    public abstract static class ActivityModule {
        @Multibinds
        abstract Map<String, ViewModelAssistedFactory<? extends ViewModel>> viewModelFactoriesMap();

        @Provides
        @IntoSet
        @DefaultActivityViewModelFactory
        static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            Bundle defaultArgs = activity.getIntent() == null ? null : activity.getIntent().getExtras();
            return new Factory((ComponentActivity) activity, defaultArgs, application, viewModelFactories);
        }
    }

    @Module
    public abstract static class FragmentModule {
        @Provides
        @IntoSet
        @DefaultFragmentViewModelFactory
        static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            return new Factory(fragment, fragment.getArguments(), application, viewModelFactories);
        }
    }

    static final class Factory implements ViewModelProvider.Factory {
        private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories;
        private final SavedStateViewModelFactory defaultFactory;
        private final AbstractSavedStateViewModelFactory assistedFactory;

        Factory(SavedStateRegistryOwner owner, Bundle defaultArgs, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            this.viewModelFactories = viewModelFactories;
            this.defaultFactory = new SavedStateViewModelFactory(application, owner, defaultArgs);
            this.assistedFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
                @NonNull
                @Override
                @SuppressWarnings("unchecked")
                protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
                        @NonNull SavedStateHandle handle) {
                    return (T) viewModelFactories.get(modelClass.getName()).get().create(handle);
                }
            };
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (viewModelFactories.containsKey(modelClass.getName())) {
                return assistedFactory.create(modelClass);
            }
            return defaultFactory.create(modelClass);
        }
    }
}
