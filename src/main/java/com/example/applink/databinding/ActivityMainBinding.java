/*
 * Abstract binding type for activity_main that holds the bottom navigation, the five tab
 * containers and the view model. Its static inflate and bind methods return the binding the
 * library creates for that layout, which the app mapper builds as ActivityMainBindingImpl after
 * checking the root's tag.
 */
package com.example.applink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.applink.R;
import com.example.applink.presentation.mainTop.viewModel.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Data binding base for the main screen. It holds the bottom navigation and the five overlapping
 * tab containers, each wrapping the NavHost of one tab.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout homeTabContainer;

  @NonNull
  public final FrameLayout menuATabContainer;

  @NonNull
  public final FrameLayout menuBTabContainer;

  @NonNull
  public final FrameLayout menuCTabContainer;

  @NonNull
  public final FrameLayout subMenuTabContainer;

  /**
   * Written by the subclass's setViewModel. getViewModel returns the last value set, which is null
   * until the first call.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FrameLayout homeTabContainer,
      FrameLayout menuATabContainer, FrameLayout menuBTabContainer, FrameLayout menuCTabContainer,
      FrameLayout subMenuTabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.homeTabContainer = homeTabContainer;
    this.menuATabContainer = menuATabContainer;
    this.menuBTabContainer = menuBTabContainer;
    this.menuCTabContainer = menuCTabContainer;
    this.subMenuTabContainer = subMenuTabContainer;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. A null model makes
   * the bound unread count 0.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the inflater
    // drops the XML root's own layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // This goes through the library's static bind to the mapper's getDataBinder, which throws if
    // the root lacks the tag "layout/activity_main_0".
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
