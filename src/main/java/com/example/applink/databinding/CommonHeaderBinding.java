/*
 * Abstract binding type for common_header that exposes the back button, the box around the header
 * and the title as final fields. The inflate overloads inflate that layout through the library,
 * and bind wraps an already inflated view. Both end in CommonHeaderBindingImpl through the app
 * mapper's tag check.
 */
package com.example.applink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.applink.R;

/**
 * Data binding base for the shared screen header: a back button and a title inside base_bx,
 * which can be hidden to drop the whole header.
 */
public abstract class CommonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final FrameLayout baseBx;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the views in the order back, baseBx, title, which differs from their id slot
   * order of 2, 1, 3.
   */
  protected CommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, FrameLayout baseBx, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.baseBx = baseBx;
    this.title = title;
  }

  @NonNull
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonHeaderBinding>inflateInternal(inflater, R.layout.common_header, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy to show.
    return ViewDataBinding.<CommonHeaderBinding>inflateInternal(inflater, R.layout.common_header, null, false, component);
  }

  public static CommonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building CommonHeaderBindingImpl for this layout. A root
    // without the tag "layout/common_header_0" throws there instead.
    return (CommonHeaderBinding)bind(component, view, R.layout.common_header);
  }
}
