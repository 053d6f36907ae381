/*
 * Holds direct references to ten views of the fragment_image_view layout, among them a PhotoView,
 * a ButtonProgressBar and the toolbar. The static inflate and bind methods hand that layout id to
 * ViewDataBinding to produce an instance. No bindable variable is declared here, so the views are
 * reached only through the public final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.raltalor.carrier.R;

import github.ishaan.buttonprogressbar.ButtonProgressBar;

public abstract class FragmentImageViewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final PhotoView image;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView note;
    @NonNull
    public final MaterialButton openButton;
    @NonNull
    public final ConstraintLayout pdfContainer;
    @NonNull
    public final ImageView pdfIcon;
    @NonNull
    public final ButtonProgressBar progressButton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass supplies the views by position in this order; _localFieldCount is passed
     * through unchanged to ViewDataBinding.
     */
    protected FragmentImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardView, ConstraintLayout container, PhotoView image,
            NestedScrollView nestedScrollView, TextView note, MaterialButton openButton,
            ConstraintLayout pdfContainer, ImageView pdfIcon, ButtonProgressBar progressButton,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.container = container;
        this.image = image;
        this.nestedScrollView = nestedScrollView;
        this.note = note;
        this.openButton = openButton;
        this.pdfContainer = pdfContainer;
        this.pdfIcon = pdfIcon;
        this.progressButton = progressButton;
        this.toolbar = toolbar;
    }
    @NonNull
    public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is true the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated form that takes an explicit component. Every overload ends in inflateInternal
        // or bind with R.layout.fragment_image_view.
        return ViewDataBinding.<FragmentImageViewBinding>inflateInternal(inflater, R.layout.fragment_image_view, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentImageViewBinding>inflateInternal(inflater, R.layout.fragment_image_view, null, false, component);
    }
    @NonNull
    public static FragmentImageViewBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImageViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view has to come from fragment_image_view.
        return (FragmentImageViewBinding)bind(component, view, R.layout.fragment_image_view);
    }
}
