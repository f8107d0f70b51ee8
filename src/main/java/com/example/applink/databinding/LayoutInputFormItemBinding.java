/*
 * Binds the layout_input_form_item layout; its root LinearLayout is also the only view it exposes.
 */
package com.example.applink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.applink.R;

public final class LayoutInputFormItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseView;

  private LayoutInputFormItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseView) {
    this.rootView = rootView;
    this.baseView = baseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_input_form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputFormItemBinding bind(@NonNull View rootView) {
    // An explicit check, so a null view fails with a message naming the parameter rather than at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // baseView is the root itself, so no child lookup is done and no view can be reported missing;
    // a root that is not a LinearLayout throws ClassCastException.
    LinearLayout baseView = (LinearLayout) rootView;

    return new LayoutInputFormItemBinding((LinearLayout) rootView, baseView);
  }
}
