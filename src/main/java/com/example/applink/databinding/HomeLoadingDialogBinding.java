/*
 * Declares the data-binding class for home_loading_dialog, which exposes its single splash
 * ImageView. Every inflate and bind overload ends in the ViewDataBinding base helpers with this
 * layout's resource ID, and those helpers create the concrete subclass. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.example.applink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.applink.R;

public abstract class HomeLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView splash;

  protected HomeLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splash = splash;
  }

  @NonNull
  public static HomeLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is left to the base helper here rather than done by hand as in the
    // ViewBinding-style classes.
    return ViewDataBinding.<HomeLoadingDialogBinding>inflateInternal(inflater, R.layout.home_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeLoadingDialogBinding>inflateInternal(inflater, R.layout.home_loading_dialog, null, false, component);
  }

  public static HomeLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by this layout ID; the cast narrows its general result to this type.
    return (HomeLoadingDialogBinding)bind(component, view, R.layout.home_loading_dialog);
  }
}
