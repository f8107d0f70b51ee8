/*
 * Gives typed access to the single ProgressBar of the progress dialog layout through the data
 * binding library. The inflate overloads create the view from common_dialog_progress, either with
 * the default binding component or a given one. The bind overloads attach to a view that was
 * already inflated from that layout. The library supplies the concrete subclass and passes the
 * ProgressBar to the constructor.
 */
package com.example.applink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.applink.R;

/**
 * Abstract with no bindable variables; every instance comes from the inflate and bind factories
 * below.
 */
public abstract class CommonDialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  protected CommonDialogProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static CommonDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not use the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogProgressBinding>inflateInternal(inflater, R.layout.common_dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is created without a parent and the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<CommonDialogProgressBinding>inflateInternal(inflater, R.layout.common_dialog_progress, null, false, component);
  }

  public static CommonDialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from common_dialog_progress, the layout id handed to
    // ViewDataBinding's bind.
    return (CommonDialogProgressBinding)bind(component, view, R.layout.common_dialog_progress);
  }
}
