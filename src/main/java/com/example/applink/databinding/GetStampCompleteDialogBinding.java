/*
 * Inflates get_stamp_complete_dialog and looks up its two button widgets, which gives callers
 * typed fields instead of findViewById calls. inflate never lets the inflater attach the root; it
 * adds the root itself when attachToParent is true. Both paths then go through bind, which checks
 * each required id in turn and fails on the first one that is missing.
 */
package com.example.applink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.applink.R;
import com.example.applink.helper.component.CommonButtonWidget;

/**
 * View binding for R.layout.get_stamp_complete_dialog. Its root must be a LinearLayout. It holds
 * only the close and confirm buttons.
 */
public final class GetStampCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButtonWidget closeModal;

  @NonNull
  public final CommonButtonWidget confirmButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private GetStampCompleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButtonWidget closeModal,
      @NonNull CommonButtonWidget confirmButton) {
    this.rootView = rootView;
    this.closeModal = closeModal;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetStampCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetStampCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards means the return value is the inflated
    // root, which bind needs. Inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.get_stamp_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetStampCompleteDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block. Each failed lookup breaks out while id still holds the failing id, and the
    // throw below names that id.
    missingId: {
      id = R.id.close_modal;
      CommonButtonWidget closeModal = ViewBindings.findChildViewById(rootView, id);
      if (closeModal == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      CommonButtonWidget confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new GetStampCompleteDialogBinding((LinearLayout) rootView, closeModal, confirmButton);
    }
    // Turns the numeric id into its resource name, such as <package>:id/confirm_button, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
