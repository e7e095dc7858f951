package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Lifecycle's coroutine scopes: g a lifecycle's scope, i a view model's scope. */
public final class S_2 {
    private S_2() {
    }

    public static CoroutineScope g(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
