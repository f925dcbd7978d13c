/*
 * Base dialog fragment that owns a view binding and drives subclasses through fixed setup hooks.
 * The host must be a BaseActivity, which is kept in activity from onAttach. onCreateView asks the
 * subclass for a binding. onViewCreated builds a FragmentView proxy, then runs initData, initView
 * and initListener in that order, and onStart calls loadData each time the fragment starts. The
 * binding is cleared in onDestroyView, so it is usable only between view creation and destruction.
 * A toast helper and a static all-files-access request complete the class.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.yz.android.dida.basenew.BaseActivity;

import androidx.viewbinding.ViewBinding;
import analytics.Analytics;

import java.lang.reflect.Proxy;
import java.util.Objects;
import androidx.fragment.app.FragmentTransaction;

/**
 * App Layer Fragment 基类
 * 提供统一的生命周期管理和常用功能
 *
 */
public abstract class BaseFragment<T extends ViewBinding> extends DialogFragment implements FragmentView {

    public static final String TAG = BaseFragment.class.getSimpleName();

    /**
     * Set in onAttach; null before the fragment is attached.
     */
    public BaseActivity activity;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public T binding;
    /**
     * Created in onViewCreated; every FragmentView call made on it is routed through
     * IntentRedirectHandler.
     */
    public FragmentView viewProxy;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host is not a BaseActivity.
        activity = (BaseActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view tree be collected while the fragment instance
        // itself lives on, for example on the back stack.
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, so loadData can be called
        // many times during one view's life.
        loadData();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ClassLoader loader = this.requireContext().getClassLoader();
        // IntentRedirectHandler receives the current context and this fragment, and handles every
        // method invoked on viewProxy.
        viewProxy = (FragmentView) Proxy.newProxyInstance(loader, new Class[]{FragmentView.class},
                new IntentRedirectHandler(getContext(), (BaseFragment) this));
        // The hooks run after the view exists, so they can use binding; data setup comes before
        // view and listener setup.
        this.initData();
        this.initView();
        this.initListener();
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // This fragment is removed in its own transaction before super.show commits the add.
            // Any exception, such as a commit after the state was saved, is printed and the dialog
            // is not shown.
            fragmentTransaction.remove(this);
            fragmentTransaction.commit();
            super.show(fragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建视图绑定
     *
     */
    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化视图
     *
     */
    public abstract void initView();

    /**
     * 初始化监听器
     *
     */
    public abstract void initListener();

    /**
     * 初始化数据
     *
     */
    public abstract void initData();


    /**
     * Called from onStart on every start, not only once.
     */
    public abstract void loadData();

    /**
     * 显示 Toast 消息
     *
     */
    public final void showToast(String message) {
        // getActivity is null once the fragment is detached.
        Analytics.showMessage(getActivity(), message);
    }

    /**
     * 请求全文件访问权限
     *
     * @param activity Fragment 实例
     */
    public static void requestAllFilesAccess(BaseFragment activity) {
        // A null fragment throws NullPointerException.
        Objects.requireNonNull(activity);
        // Below API 30 there is no all-files-access screen, so nothing happens.
        if (Build.VERSION.SDK_INT < 30) {
        } else if (!Environment.isExternalStorageManager()) {
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            StringBuilder sb = new StringBuilder();
            sb.append("p").append("a").append("c").append("k").append("a").append("g").append("e").append(':');
            // The package name comes through the fragment's activity field, which is set in
            // onAttach, so the fragment must be attached.
            intent.setData(Uri.parse(sb.append(activity.activity.getPackageName()).toString()));
            // The outcome comes back to this fragment's onActivityResult with request code 9527.
            activity.startActivityForResult(intent, 9527);
        }
    }
}
