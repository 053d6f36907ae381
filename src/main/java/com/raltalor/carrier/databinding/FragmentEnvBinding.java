/*
 * Holds typed references to the views of the fragment_env layout: the edit fields baseUrl,
 * chatUrl, landingUrl, webUrl and taskNumber, four TextInputLayout views, and the buttons qa1 to
 * qa4, stage, uat and save. No bindable variables are declared, so the class only gathers views.
 * The inflate overloads pass R.layout.fragment_env to ViewDataBinding.inflateInternal, and bind
 * wraps a view tree already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltalor.carrier.R;

public abstract class FragmentEnvBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText baseUrl;

  @NonNull
  public final TextInputLayout baseUrlWrap;

  @NonNull
  public final TextInputEditText chatUrl;

  @NonNull
  public final TextInputLayout chatUrlWrap;

  @NonNull
  public final TextInputEditText landingUrl;

  @NonNull
  public final TextInputLayout landingUrlWrap;

  @NonNull
  public final Button qa1;

  @NonNull
  public final Button qa2;

  @NonNull
  public final Button qa3;

  @NonNull
  public final Button qa4;

  @NonNull
  public final Button save;

  @NonNull
  public final Button stage;

  @NonNull
  public final TextInputEditText taskNumber;

  @NonNull
  public final Button uat;

  @NonNull
  public final TextInputEditText webUrl;

  @NonNull
  public final TextInputLayout webUrlWrap;

  /**
   * Takes sixteen views in alphabetical field order and stores each as a final field. A subclass
   * must keep that order exactly, because many arguments share a type and a swap would still
   * type-check. _localFieldCount sizes the base class's table of observed objects.
   */
  protected FragmentEnvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText baseUrl, TextInputLayout baseUrlWrap, TextInputEditText chatUrl,
      TextInputLayout chatUrlWrap, TextInputEditText landingUrl, TextInputLayout landingUrlWrap,
      Button qa1, Button qa2, Button qa3, Button qa4, Button save, Button stage,
      TextInputEditText taskNumber, Button uat, TextInputEditText webUrl,
      TextInputLayout webUrlWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseUrl = baseUrl;
    this.baseUrlWrap = baseUrlWrap;
    this.chatUrl = chatUrl;
    this.chatUrlWrap = chatUrlWrap;
    this.landingUrl = landingUrl;
    this.landingUrlWrap = landingUrlWrap;
    this.qa1 = qa1;
    this.qa2 = qa2;
    this.qa3 = qa3;
    this.qa4 = qa4;
    this.save = save;
    this.stage = stage;
    this.taskNumber = taskNumber;
    this.uat = uat;
    this.webUrl = webUrl;
    this.webUrlWrap = webUrlWrap;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static FragmentEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnvBinding>inflateInternal(inflater, R.layout.fragment_env, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches the result.
   */
  @NonNull
  public static FragmentEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnvBinding>inflateInternal(inflater, R.layout.fragment_env, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_env, using the default component.
   */
  public static FragmentEnvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for this layout id.
    return (FragmentEnvBinding)bind(component, view, R.layout.fragment_env);
  }
}
