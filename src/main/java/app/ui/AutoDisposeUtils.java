/*
 * Builds an AutoDispose converter that ends an Rx subscription when the given lifecycle owner
 * reaches ON_DESTROY.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public final class AutoDisposeUtils {
    /**
     * 绑定到生命周期，在 ON_DESTROY 事件时解除订阅
     *
     */
    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner lifecycleOwner) {
        Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
        // Only this owner's lifecycle is watched; subscriptions stay active through pause and stop
        // and end on its destroy event.
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        AndroidLifecycleScopeProvider scopeProvider = AndroidLifecycleScopeProvider.from(lifecycle, event);
        // The same converter can serve any element type T.
        return AutoDispose.autoDisposable(scopeProvider);
    }
}
