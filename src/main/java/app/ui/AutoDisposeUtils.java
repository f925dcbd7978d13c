package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import deferred.DeferredCompletable;
import scope.CompletableScopeConverter;
import scope.ScopeConverter;
import scope.ScopeSource;

public final class AutoDisposeUtils {
    /**
     * 绑定到生命周期，在 ON_DESTROY 事件时解除订阅
     *
     */
    public static <T> ScopeConverter<T> bindLifecycle(LifecycleOwner lifecycleOwner) {
        // The subscription ends at ON_DESTROY. The lifecycle is read now, when the converter is
        // built.
        Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        com.uber.autodispose.android.lifecycle.a_2.a_3 provider = new com.uber.autodispose.android.lifecycle.a_2.a_3(event);
        com.uber.autodispose.android.lifecycle.a_2 scopeProvider = new com.uber.autodispose.android.lifecycle.a_2(lifecycle, provider);
        ScopeSource scopeSource = new ScopeSource(scopeProvider);
        DeferredCompletable deferredScope = new DeferredCompletable<>(scopeSource);
        // Unchecked cast, so the same converter can serve any element type T.
        return (ScopeConverter<T>) new CompletableScopeConverter(deferredScope);
    }
}
