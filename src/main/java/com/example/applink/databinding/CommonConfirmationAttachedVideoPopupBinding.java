/*
 * Binds the attached-video confirmation popup, inflated from
 * common_confirmation_attached_video_popup, to typed fields. Its preview view is an ImageView
 * looked up under the same attached_image id that the image popup uses. inflate builds the tree
 * and passes it to bind, which resolves seven child views in a fixed order and fails on the first
 * missing one. getRoot returns the root LinearLayout.
 */
package com.example.applink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.applink.R;

public final class CommonConfirmationAttachedVideoPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachedImage;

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

  private CommonConfirmationAttachedVideoPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachedImage, @NonNull LinearLayout header, @NonNull TextView noBtn,
      @NonNull View separator, @NonNull TextView title, @NonNull LinearLayout titleBx,
      @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.attachedImage = attachedImage;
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
  public static CommonConfirmationAttachedVideoPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonConfirmationAttachedVideoPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root gets the parent's layout parameters;
    // attachment is left to addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.common_confirmation_attached_video_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonConfirmationAttachedVideoPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the view currently being looked up, so a break carries the first absent id
    // out of the block. If title is the first absent view, the error names title, and titleBx and
    // yes_btn are never searched.
    missingId: {
      id = R.id.attached_image;
      ImageView attachedImage = ViewBindings.findChildViewById(rootView, id);
      if (attachedImage == null) {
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

      // Every field is non-null here; casting the root throws ClassCastException when the layout's
      // top view is not a LinearLayout.
      return new CommonConfirmationAttachedVideoPopupBinding((LinearLayout) rootView, attachedImage,
          header, noBtn, separator, title, titleBx, yesBtn);
    }
    // Executed only on a break. The stored id becomes its resource name, and that name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
