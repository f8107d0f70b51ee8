/*
 * Declares typed handles to the header binding, the refresh layout and the web view of
 * fragment_common_webview, plus static factories that create them. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_common_webview, and the
 * data binding library then builds the concrete binding for that layout. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent().
 */
package com.example.applink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.applink.R;

/**
 * Data binding base for the web view pages of the tabs: the shared header, and a web view inside a
 * pull-to-refresh layout.
 */
public abstract class FragmentCommonWebviewBinding extends ViewDataBinding {
  /**
   * This is the binding of the included header layout, so the header's own views are reached
   * through it and not through this class.
   */
  @NonNull
  public final CommonHeaderBinding commonHeader;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final WebView webView;

  /**
   * Only subclasses call this, and they pass in views they have already found. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected FragmentCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderBinding commonHeader, SwipeRefreshLayout swipeLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeader = commonHeader;
    this.swipeLayout = swipeLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. With attachToRoot true,
    // the inflated root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonWebviewBinding>inflateInternal(inflater, R.layout.fragment_common_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonWebviewBinding>inflateInternal(inflater, R.layout.fragment_common_webview, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCommonWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonWebviewBinding)bind(component, view, R.layout.fragment_common_webview);
  }
}
