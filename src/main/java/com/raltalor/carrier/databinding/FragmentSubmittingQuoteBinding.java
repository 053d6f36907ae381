package com.raltalor.carrier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltalor.carrier.R;
import com.raltalor.carrier.ui.main.loadboard.submit.SubmittingQuoteViewModel;

/**
 * Typed holder for the views of fragment_submitting_quote. Every view field is assigned once in
 * the constructor and never reassigned, so a reference stays valid as long as this binding does.
 */
public abstract class FragmentSubmittingQuoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextInputLayout comments;

  @NonNull
  public final TextInputEditText commentsInput;

  @NonNull
  public final TextView dimensionsTitle;

  @NonNull
  public final MaterialCheckBox dockHigh;

  @NonNull
  public final TextView errorTV;

  @NonNull
  public final TextView expireIn;

  @NonNull
  public final TextInputLayout height;

  @NonNull
  public final TextInputEditText heightInput;

  @NonNull
  public final TextInputLayout length;

  @NonNull
  public final TextInputEditText lengthInput;

  @NonNull
  public final MaterialCheckBox liftGate;

  @NonNull
  public final TextInputLayout milesOut;

  @NonNull
  public final TextInputEditText milesOutInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout quotePrice;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextInputLayout timeToPickUp;

  @NonNull
  public final MaskedEditText timeToPickUpInput;

  @NonNull
  public final TextView timeToPickUpLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton vehicleDetailsButton;

  @NonNull
  public final LinearLayout vehicleDetailsContainer;

  @NonNull
  public final TextInputLayout vehicleType;

  @NonNull
  public final MaterialAutoCompleteTextView vehicleTypeAutoComplete;

  @NonNull
  public final TextInputLayout width;

  @NonNull
  public final TextInputEditText widthInput;

  /**
   * Read by the bound expressions. Assign it only through setViewModel, which also schedules a
   * rebind; writing the field directly would leave the views showing the old model.
   */
  @Bindable
  protected SubmittingQuoteViewModel mViewModel;

  /**
   * Parameter order must match the order in which the subclass passes its bindings array entries.
   * Swapping two parameters of the same type would still compile but would silently bind the wrong
   * view to a field.
   */
  protected FragmentSubmittingQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttons, TextInputLayout comments, TextInputEditText commentsInput,
      TextView dimensionsTitle, MaterialCheckBox dockHigh, TextView errorTV, TextView expireIn,
      TextInputLayout height, TextInputEditText heightInput, TextInputLayout length,
      TextInputEditText lengthInput, MaterialCheckBox liftGate, TextInputLayout milesOut,
      TextInputEditText milesOutInput, ProgressBar progressBar, TextInputLayout quotePrice,
      NestedScrollView scroll, MaterialButton submit, TextInputLayout timeToPickUp,
      MaskedEditText timeToPickUpInput, TextView timeToPickUpLabel, Toolbar toolbar,
      MaterialButton vehicleDetailsButton, LinearLayout vehicleDetailsContainer,
      TextInputLayout vehicleType, MaterialAutoCompleteTextView vehicleTypeAutoComplete,
      TextInputLayout width, TextInputEditText widthInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.comments = comments;
    this.commentsInput = commentsInput;
    this.dimensionsTitle = dimensionsTitle;
    this.dockHigh = dockHigh;
    this.errorTV = errorTV;
    this.expireIn = expireIn;
    this.height = height;
    this.heightInput = heightInput;
    this.length = length;
    this.lengthInput = lengthInput;
    this.liftGate = liftGate;
    this.milesOut = milesOut;
    this.milesOutInput = milesOutInput;
    this.progressBar = progressBar;
    this.quotePrice = quotePrice;
    this.scroll = scroll;
    this.submit = submit;
    this.timeToPickUp = timeToPickUp;
    this.timeToPickUpInput = timeToPickUpInput;
    this.timeToPickUpLabel = timeToPickUpLabel;
    this.toolbar = toolbar;
    this.vehicleDetailsButton = vehicleDetailsButton;
    this.vehicleDetailsContainer = vehicleDetailsContainer;
    this.vehicleType = vehicleType;
    this.vehicleTypeAutoComplete = vehicleTypeAutoComplete;
    this.width = width;
    this.widthInput = widthInput;
  }

  /**
   * A null model is accepted, so callers may clear the model as well as set it.
   */
  public abstract void setViewModel(@Nullable SubmittingQuoteViewModel viewModel);

  @Nullable
  public SubmittingQuoteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static FragmentSubmittingQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors if compiling
   * an application that doesn't use data binding. This is done because the
   * DataBindingComponent class is only generated by the compiler
   * when data binding is used, so type Object is used and then cast to
   * DataBindingComponent within the inflate method.
   * See the documentation on BindingAdapter for more details.
   */
  @Deprecated
  @NonNull
  public static FragmentSubmittingQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built, so this cast type and
    // fragment_submitting_quote must stay paired.
    return ViewDataBinding.<FragmentSubmittingQuoteBinding>inflateInternal(inflater, R.layout.fragment_submitting_quote, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentSubmittingQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors if compiling
   * an application that doesn't use data binding. This is done because the
   * DataBindingComponent class is only generated by the compiler
   * when data binding is used, so type Object is used and then cast to
   * DataBindingComponent within the inflate method.
   * See the documentation on BindingAdapter for more details.
   */
  @Deprecated
  @NonNull
  public static FragmentSubmittingQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmittingQuoteBinding>inflateInternal(inflater, R.layout.fragment_submitting_quote, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy already inflated from fragment_submitting_quote.
   */
  public static FragmentSubmittingQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors if compiling
   * an application that doesn't use data binding. This is done because the
   * DataBindingComponent class is only generated by the compiler
   * when data binding is used, so type Object is used and then cast to
   * DataBindingComponent within the inflate method.
   * See the documentation on BindingAdapter for more details.
   */
  @Deprecated
  public static FragmentSubmittingQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding class, so the cast holds only for this
    // layout.
    return (FragmentSubmittingQuoteBinding)bind(component, view, R.layout.fragment_submitting_quote);
  }
}
