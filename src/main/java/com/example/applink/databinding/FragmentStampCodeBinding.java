/*
 * Exposes the views of the stamp code layout as public final fields, along with a bindable
 * GetStampCodeViewModel that a subclass stores and binds. The static factories either inflate the
 * layout or bind a view hierarchy that is already inflated. Every inflate overload ends in the
 * four-argument one, which passes R.layout.fragment_stamp_code to inflateInternal. Both bind
 * overloads end in the two-argument one. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.example.applink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.applink.R;
import com.example.applink.helper.component.CommonButtonWidget;
import com.example.applink.presentation.mainTop.viewModel.GetStampCodeViewModel;

public abstract class FragmentStampCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CommonHeaderBinding commonHeader;

  @NonNull
  public final TextView expr;

  @NonNull
  public final TextView expr1;

  @NonNull
  public final TextView expr3;

  @NonNull
  public final ImageView iconCode;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final LinearLayout inputCodeBx;

  @NonNull
  public final ConstraintLayout mainBasic;

  @NonNull
  public final CommonButtonWidget registerButton;

  @NonNull
  public final TextView registerButtonInactive;

  /**
   * Current model, assigned by the subclass's setViewModel; it stays null until that has been
   * called.
   */
  @Bindable
  protected GetStampCodeViewModel mViewModel;

  /**
   * Each view argument is stored as given, so the subclass must pass them in this parameter order
   * or fields will point at the wrong views.
   */
  protected FragmentStampCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, CommonHeaderBinding commonHeader, TextView expr, TextView expr1,
      TextView expr3, ImageView iconCode, EditText inputCode, LinearLayout inputCodeBx,
      ConstraintLayout mainBasic, CommonButtonWidget registerButton,
      TextView registerButtonInactive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.commonHeader = commonHeader;
    this.expr = expr;
    this.expr1 = expr1;
    this.expr3 = expr3;
    this.iconCode = iconCode;
    this.inputCode = inputCode;
    this.inputCodeBx = inputCodeBx;
    this.mainBasic = mainBasic;
    this.registerButton = registerButton;
    this.registerButtonInactive = registerButtonInactive;
  }

  /**
   * Left abstract so the implementation can register for the model's changes and schedule a rebind
   * as well as store it.
   */
  public abstract void setViewModel(@Nullable GetStampCodeViewModel viewModel);

  /**
   * Returns null before setViewModel has run, or after it was given null.
   */
  @Nullable
  public GetStampCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStampCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStampCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentStampCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent; when it is false and parent is
    // non-null, parent only supplies the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStampCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The layout ID passed here ties this binding type to fragment_stamp_code; the type argument
    // fixes the returned type.
    return ViewDataBinding.<FragmentStampCodeBinding>inflateInternal(inflater, R.layout.fragment_stamp_code, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentStampCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStampCodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to an existing hierarchy instead of inflating one; view should be the root of
    // fragment_stamp_code, and the result is cast to this type.
    return (FragmentStampCodeBinding)bind(bindingComponent, view, R.layout.fragment_stamp_code);
  }
}
