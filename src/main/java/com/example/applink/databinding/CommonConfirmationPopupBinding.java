/*
 * Binds the single-button confirmation popup from common_confirmation_popup, which has a message,
 * a separator, a title box and only a yes button. inflate builds the tree and passes it to bind,
 * which resolves the four child views in order and throws on the first one absent. getRoot returns
 * the root as a ConstraintLayout.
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

public final class CommonConfirmationPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout titleBx;

  @NonNull
  public final TextView yesBtn;

  private CommonConfirmationPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull View separator, @NonNull LinearLayout titleBx,
      @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.message = message;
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
  public static CommonConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters; addView below attaches, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.common_confirmation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonConfirmationPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break always leaves the first missing id; if message
    // is absent, the error names message and no other view is looked up.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // This layout names the title box title_bx, while the attached-file, image and video popups
      // look theirs up as titleBx.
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

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new CommonConfirmationPopupBinding((ConstraintLayout) rootView, message, separator,
          titleBx, yesBtn);
    }
    // Only reached through a break, and turns the failing id into a readable name for the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
