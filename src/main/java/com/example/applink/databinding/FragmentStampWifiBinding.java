/*
 * Exposes the views of the Wi-Fi stamp layout, including an icon, a title with its underline, and
 * the included common header, as public final fields. The layout has no bindable variable. The
 * static factories inflate fragment_stamp_wifi or bind an existing root. Every inflate overload
 * funnels into the four-argument one, and both bind overloads funnel into the two-argument one.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.example.applink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.applink.R;

public abstract class FragmentStampWifiBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderBinding commonHeader;

  @NonNull
  public final TextView expr;

  @NonNull
  public final TextView expr2;

  @NonNull
  public final TextView expr3;

  @NonNull
  public final ImageView iconWifi;

  @NonNull
  public final TextView stampCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final View underLineTitle;

  /**
   * Fields are assigned in parameter order; the subclass must pass the views in exactly this
   * order.
   */
  protected FragmentStampWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderBinding commonHeader, TextView expr, TextView expr2, TextView expr3,
      ImageView iconWifi, TextView stampCode, TextView title, View underLineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeader = commonHeader;
    this.expr = expr;
    this.expr2 = expr2;
    this.expr3 = expr3;
    this.iconWifi = iconWifi;
    this.stampCode = stampCode;
    this.title = title;
    this.underLineTitle = underLineTitle;
  }

  @NonNull
  public static FragmentStampWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStampWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the root unattached and without a parent's layout params.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentStampWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params; attachToParent true also adds the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStampWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The layout ID is what ties this type to fragment_stamp_wifi.
    return ViewDataBinding.<FragmentStampWifiBinding>inflateInternal(inflater, R.layout.fragment_stamp_wifi, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentStampWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStampWifiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing fragment_stamp_wifi root instead of inflating one, and casts the result to
    // this type.
    return (FragmentStampWifiBinding)bind(bindingComponent, view, R.layout.fragment_stamp_wifi);
  }
}
