// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel, which no registry serves: makes one kind
// of view model, handing it the SavedStateHandle of its owner.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
