/*
 * Binds the two-button confirmation popup from common_confirmation_yes_or_no_popup. It holds the
 * same message, separator and title_bx views as the single-button popup, plus a no button. inflate
 * builds the tree and hands it to bind, which looks up five child views in order and throws on the
 * first missing one. getRoot returns the root ConstraintLayout.
 */
package com.example.applink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.applink.R;

public final class CommonConfirmationYesOrNoPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout titleBx;

  @NonNull
  public final TextView yesBtn;

  private CommonConfirmationYesOrNoPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull TextView noBtn, @NonNull View separator,
      @NonNull LinearLayout titleBx, @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.message = message;
    this.noBtn = noBtn;
    this.separator = separator;
    this.titleBx = titleBx;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonConfirmationYesOrNoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonConfirmationYesOrNoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can apply its layout parameters, yet false defers
    // attaching to the addView call below. That call throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.common_confirmation_yes_or_no_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonConfirmationYesOrNoPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported when several views are absent. With both no_btn
    // and yes_btn missing, the break happens at no_btn, so that name appears in the error.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_btn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title_bx;
      LinearLayout titleBx = ViewBindings.findChildViewById(rootView, id);
      if (titleBx == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // All five views were found. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new CommonConfirmationYesOrNoPopupBinding((ConstraintLayout) rootView, message, noBtn,
          separator, titleBx, yesBtn);
    }
    // Runs after a break only, and converts the id left by the failing step into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
