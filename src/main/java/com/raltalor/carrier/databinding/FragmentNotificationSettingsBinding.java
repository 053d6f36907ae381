/*
 * Abstract binding for the fragment_notification_settings layout. It exposes the toolbar, three
 * text views and four Switch views as public fields, and keeps one bindable
 * NotificationSettingsViewModel. Subclasses supply setViewModel, and getViewModel only returns the
 * stored field. Every inflate and bind overload resolves against this one layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;
import com.raltalor.carrier.app.view.Switch;
import com.raltalor.carrier.ui.main.profile.notification.NotificationSettingsViewModel;

public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {

    public final TextView emailSettingsTitle;

    public final TextView goToSettings;

    public final Switch newLoadOffer;

    public final Switch newMessage;

    public final TextView notifyMeTitle;

    public final Switch shipmentIsAssign;

    public final Switch shipmentIsUnposted;

    public final Toolbar toolbar;

    /**
     * Set by subclasses through setViewModel, and it may be null when no view model is bound.
     */
    @Bindable
    protected NotificationSettingsViewModel mViewModel;

    /**
     * Parameter order must match the casts made by the subclass constructor; _localFieldCount is
     * the number of observed fields the base class tracks.
     */
    protected FragmentNotificationSettingsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView emailSettingsTitle, TextView goToSettings, Switch newLoadOffer,
            Switch newMessage, TextView notifyMeTitle, Switch shipmentIsAssign,
            Switch shipmentIsUnposted, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailSettingsTitle = emailSettingsTitle;
        this.goToSettings = goToSettings;
        this.newLoadOffer = newLoadOffer;
        this.newMessage = newMessage;
        this.notifyMeTitle = notifyMeTitle;
        this.shipmentIsAssign = shipmentIsAssign;
        this.shipmentIsUnposted = shipmentIsUnposted;
        this.toolbar = toolbar;
    }

    /**
     * getViewModel reads mViewModel, so an implementation has to store the value there for the
     * getter to return it.
     */
    public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);

    @Nullable
    public NotificationSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Attaches the inflated root to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is not attached anywhere.
        return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, null, false, component);
    }

    public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationSettingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view has to come from fragment_notification_settings for the cast to hold.
        return (FragmentNotificationSettingsBinding)bind(component, view, R.layout.fragment_notification_settings);
    }
}
