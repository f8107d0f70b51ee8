/*
 * Wraps the attached-file confirmation popup in plain view binding. inflate builds the tree from
 * the common_confirmation_attached_file_popup layout. bind then looks up its seven child views by
 * id and stops at the first one that is absent. The resulting object never changes, and getRoot
 * returns the LinearLayout that bind cast the root to.
 */
package com.example.applink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.applink.R;

public final class CommonConfirmationAttachedFilePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachedFileName;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBx;

  @NonNull
  public final TextView yesBtn;

  private CommonConfirmationAttachedFilePopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attachedFileName, @NonNull LinearLayout header, @NonNull TextView noBtn,
      @NonNull View separator, @NonNull TextView title, @NonNull LinearLayout titleBx,
      @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.attachedFileName = attachedFileName;
    this.header = header;
    this.noBtn = noBtn;
    this.separator = separator;
    this.title = title;
    this.titleBx = titleBx;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonConfirmationAttachedFilePopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonConfirmationAttachedFilePopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout parameters without
    // attaching. Attaching happens separately below and needs a non-null parent when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.common_confirmation_attached_file_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonConfirmationAttachedFilePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written to the shared variable before its lookup, so a break leaves id on the
    // first view not found. For example, if attached_file_name exists but header does not, id
    // holds R.id.header and the exception names header. The views after it are not looked up.
    missingId: {
      id = R.id.attached_file_name;
      TextView attachedFileName = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileName == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBx;
      LinearLayout titleBx = ViewBindings.findChildViewById(rootView, id);
      if (titleBx == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CommonConfirmationAttachedFilePopupBinding((LinearLayout) rootView,
          attachedFileName, header, noBtn, separator, title, titleBx, yesBtn);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
