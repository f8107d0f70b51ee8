/*
 * Declares the data-binding class for sub_menu_list_header. It exposes the root ConstraintLayout,
 * the userId and userName text views, a mypage label, a pointer image and a CircleImageView user
 * icon, plus a bindable SubMenuListHeaderItemViewModel. All inflate and bind overloads go through
 * the ViewDataBinding base helpers with this layout's ID, using DataBindingUtil's default
 * component when none is passed. The base helpers create the concrete subclass for this layout.
 * Callers then hand over the view model with setViewModel, and getViewModel returns whatever was
 * last stored.
 */
package com.example.applink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.applink.R;
import com.example.applink.presentation.mainTop.viewModel.SubMenuListHeaderItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SubMenuListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView mypage;

  @NonNull
  public final ImageView pointer;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  /**
   * Null until the subclass setter stores a view model; getViewModel returns this same reference.
   */
  @Bindable
  protected SubMenuListHeaderItemViewModel mViewModel;

  /**
   * The first three arguments go to the base class; the view arguments arrive already resolved
   * from the subclass's mapped bindings.
   */
  protected SubMenuListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainContent, TextView mypage, ImageView pointer, CircleImageView userIcon,
      TextView userId, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.mypage = mypage;
    this.pointer = pointer;
    this.userIcon = userIcon;
    this.userId = userId;
    this.userName = userName;
  }

  @NonNull
  public static SubMenuListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubMenuListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base helper handles attaching to root and picks the concrete subclass for this layout
    // ID.
    return ViewDataBinding.<SubMenuListHeaderBinding>inflateInternal(inflater, R.layout.sub_menu_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static SubMenuListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubMenuListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, as every overload without a ViewGroup does here.
    return ViewDataBinding.<SubMenuListHeaderBinding>inflateInternal(inflater, R.layout.sub_menu_list_header, null, false, component);
  }

  public static SubMenuListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubMenuListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of the base bind, which is keyed by this layout ID, to this header type.
    return (SubMenuListHeaderBinding)bind(component, view, R.layout.sub_menu_list_header);
  }

  /**
   * Declared abstract, so the concrete subclass supplies the logic that stores the view model and
   * triggers a rebind.
   */
  public abstract void setViewModel(@Nullable SubMenuListHeaderItemViewModel viewModel);

  @Nullable
  public SubMenuListHeaderItemViewModel getViewModel() {
    return mViewModel;
  }
}
