/*
 * Declares the data-binding class for sub_menu_list_body, which exposes four child views and a
 * bindable SubMenuListBodyItemViewModel. The static inflate and bind overloads create the concrete
 * subclass through the ViewDataBinding base helpers keyed by this layout ID, using
 * DataBindingUtil's default component when none is given. Callers then pass the view model to
 * setViewModel. The subclass implements that setter: it registers the model for changes and
 * schedules a rebind that writes the title and badge into the views.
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
import com.example.applink.presentation.mainTop.viewModel.SubMenuListBodyItemViewModel;

public abstract class SubMenuListBodyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ImageView pointer;

  @NonNull
  public final TextView unreadCount;

  /**
   * Protected and written only by the subclass setter; getViewModel just returns it, so it is null
   * until a view model is set.
   */
  @Bindable
  protected SubMenuListBodyItemViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass from its mapped bindings array.
   */
  protected SubMenuListBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainContent, TextView pageTitle, ImageView pointer, TextView unreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.pageTitle = pageTitle;
    this.pointer = pointer;
    this.unreadCount = unreadCount;
  }

  @NonNull
  public static SubMenuListBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubMenuListBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is left to the base helper.
    return ViewDataBinding.<SubMenuListBodyBinding>inflateInternal(inflater, R.layout.sub_menu_list_body, root, attachToRoot, component);
  }

  @NonNull
  public static SubMenuListBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubMenuListBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubMenuListBodyBinding>inflateInternal(inflater, R.layout.sub_menu_list_body, null, false, component);
  }

  public static SubMenuListBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubMenuListBodyBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubMenuListBodyBinding)bind(component, view, R.layout.sub_menu_list_body);
  }

  /**
   * Abstract so the subclass can register the view model as an observed field and mark the
   * bindings dirty when it is set.
   */
  public abstract void setViewModel(@Nullable SubMenuListBodyItemViewModel viewModel);

  @Nullable
  public SubMenuListBodyItemViewModel getViewModel() {
    return mViewModel;
  }
}
