/*
 * Binds the attached-image confirmation popup to typed fields. inflate creates the tree from
 * common_confirmation_attached_image_popup. bind finds its seven child views one at a time and
 * throws on the first one missing, so a returned object always holds non-null views. getRoot gives
 * back the same LinearLayout that bind received, cast to that type.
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

public final class CommonConfirmationAttachedImagePopupBinding implements ViewBinding {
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

  private CommonConfirmationAttachedImagePopupBinding(@NonNull LinearLayout rootView,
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
  public static CommonConfirmationAttachedImagePopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonConfirmationAttachedImagePopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters, because false keeps it from
    // attaching. The later addView does the attaching, which fails with a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.common_confirmation_attached_image_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonConfirmationAttachedImagePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block label is the only exit path for a missing view. Because id is assigned before
    // every lookup, breaking leaves it on the failing view; with attached_image absent, the
    // message names attached_image and no other lookup runs.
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

      // Only reached after every lookup found its view; a root that is not a LinearLayout makes
      // the cast throw ClassCastException.
      return new CommonConfirmationAttachedImagePopupBinding((LinearLayout) rootView, attachedImage,
          header, noBtn, separator, title, titleBx, yesBtn);
    }
    // Converts the integer id kept from the failed step into a readable resource name, so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
