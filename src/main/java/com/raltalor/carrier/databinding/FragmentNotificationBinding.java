/*
 * Abstract binding for the fragment_notification layout; it holds five views as public fields and
 * has no bindable variables. Every inflate overload ends in inflateInternal with this layout, and
 * both bind overloads resolve an existing view against the same layout. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.raltalor.carrier.R;

public abstract class FragmentNotificationBinding extends ViewDataBinding {

    public final TextView description;

    public final MaterialButton goToLogin;

    public final ImageView imageView2;

    public final TextView title;

    public final Toolbar toolbar;

    /**
     * Stores the views found by the subclass; _localFieldCount tells the base class how many
     * observed fields to track.
     */
    protected FragmentNotificationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView description, MaterialButton goToLogin,
            ImageView imageView2, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.goToLogin = goToLogin;
        this.imageView2 = imageView2;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Inflates under root, attaching the new view to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to place the returned
        // root itself.
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
    }

    public static FragmentNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from fragment_notification.
        return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
    }
}
