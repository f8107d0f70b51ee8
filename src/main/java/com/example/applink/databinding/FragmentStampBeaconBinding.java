/*
 * Holds the views of the fragment_stamp_beacon layout, including the included common header
 * binding, as public fields. Its static factories either inflate that layout or bind a view that
 * already exists. Each factory gets the binding from the data binding library's inflateInternal or
 * bind and casts it to this type.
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

public abstract class FragmentStampBeaconBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CommonHeaderBinding commonHeader;
  @NonNull
  public final TextView expr;
  @NonNull
  public final TextView expr2;
  @NonNull
  public final TextView expr3;
  @NonNull
  public final ImageView iconBeacon;
  @NonNull
  public final TextView stampCode;
  @NonNull
  public final TextView title;
  @NonNull
  public final View underLineTitle;

  /**
   * Stores the views a subclass has already resolved; _localFieldCount goes to the superclass to
   * size its observed fields.
   */
  protected FragmentStampBeaconBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                    int _localFieldCount, CommonHeaderBinding commonHeader,
                                    TextView expr, TextView expr2, TextView expr3, ImageView iconBeacon,
                                    TextView stampCode, TextView title, View underLineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeader = commonHeader;
    this.expr = expr;
    this.expr2 = expr2;
    this.expr3 = expr3;
    this.iconBeacon = iconBeacon;
    this.stampCode = stampCode;
    this.title = title;
    this.underLineTitle = underLineTitle;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is false, root only
   * supplies layout parameters.
   */
  public static FragmentStampBeaconBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentStampBeaconBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, parent and attach flag unchanged to inflateInternal with the given
   * component.
   */
  @Deprecated
  public static FragmentStampBeaconBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
    return (FragmentStampBeaconBinding)inflateInternal(inflater, R.layout.fragment_stamp_beacon, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is not attached to any view group.
   */
  public static FragmentStampBeaconBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentStampBeaconBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStampBeaconBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
    return (FragmentStampBeaconBinding)inflateInternal(inflater, R.layout.fragment_stamp_beacon, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_stamp_beacon, using the default component.
   */
  public static FragmentStampBeaconBinding bind(@NonNull View view) {
    return FragmentStampBeaconBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fragment_stamp_beacon layout id so the library binds the view to this layout's
   * binding.
   */
  @Deprecated
  public static FragmentStampBeaconBinding bind(@NonNull View view,
                                                @Nullable Object component) {
    return (FragmentStampBeaconBinding)bind(component, view, R.layout.fragment_stamp_beacon);
  }

}
