/*
 * Wraps an inflated get_stamp_rank_up_dialog layout and keeps direct references to its root
 * ConstraintLayout and fourteen child views, so callers can read and set them without repeated
 * lookups. Both inflate overloads lead into bind, which finds every child by ID and builds an
 * instance only when all of them are found. The fields are final and set once in the private
 * constructor, so a binding always reflects the view tree it was made from; a new tree needs a new
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.applink.R;
import com.example.applink.helper.component.CommonButtonWidget;
import com.example.applink.helper.component.GetDialogConstraintLayoutWidget;

public final class GetStampRankUpDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitDescription;

  @NonNull
  public final TextView benefitHeader;

  @NonNull
  public final TextView benefitTitle;

  @NonNull
  public final CommonButtonWidget closeModal;

  @NonNull
  public final LinearLayout coverBx;

  @NonNull
  public final GetDialogConstraintLayoutWidget header;

  @NonNull
  public final LinearLayout messageBx;

  @NonNull
  public final ImageView rankImagePath;

  @NonNull
  public final TextView rankStr;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final TextView rankUpTitle;

  @NonNull
  public final TextView rankUpTitle2;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  /**
   * Private so that instances come only from bind, which ensures every argument is a non-null view
   * found under rootView.
   */
  private GetStampRankUpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefitDescription, @NonNull TextView benefitHeader,
      @NonNull TextView benefitTitle, @NonNull CommonButtonWidget closeModal,
      @NonNull LinearLayout coverBx, @NonNull GetDialogConstraintLayoutWidget header,
      @NonNull LinearLayout messageBx, @NonNull ImageView rankImagePath, @NonNull TextView rankStr,
      @NonNull TextView rankTitle, @NonNull TextView rankUpTitle, @NonNull TextView rankUpTitle2,
      @NonNull View separator, @NonNull View separator2) {
    this.rootView = rootView;
    this.benefitDescription = benefitDescription;
    this.benefitHeader = benefitHeader;
    this.benefitTitle = benefitTitle;
    this.closeModal = closeModal;
    this.coverBx = coverBx;
    this.header = header;
    this.messageBx = messageBx;
    this.rankImagePath = rankImagePath;
    this.rankStr = rankStr;
    this.rankTitle = rankTitle;
    this.rankUpTitle = rankUpTitle;
    this.rankUpTitle2 = rankUpTitle2;
    this.separator = separator;
    this.separator2 = separator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetStampRankUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetStampRankUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout params, and attaching is done separately below so the view handed to bind is the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.get_stamp_rank_up_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetStampRankUpDialogBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the view that was not
    // found, and the exception message reports it.
    int id;
    // Each lookup breaks out of this labeled block at the first missing view and skips the
    // constructor; the checks run in a fixed order, so only the first missing ID is reported even
    // when several are absent.
    missingId: {
      id = R.id.benefit_description;
      TextView benefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (benefitDescription == null) {
        break missingId;
      }

      id = R.id.benefit_header;
      TextView benefitHeader = ViewBindings.findChildViewById(rootView, id);
      if (benefitHeader == null) {
        break missingId;
      }

      id = R.id.benefit_title;
      TextView benefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitle == null) {
        break missingId;
      }

      id = R.id.close_modal;
      CommonButtonWidget closeModal = ViewBindings.findChildViewById(rootView, id);
      if (closeModal == null) {
        break missingId;
      }

      id = R.id.cover_bx;
      LinearLayout coverBx = ViewBindings.findChildViewById(rootView, id);
      if (coverBx == null) {
        break missingId;
      }

      id = R.id.header;
      GetDialogConstraintLayoutWidget header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message_bx;
      LinearLayout messageBx = ViewBindings.findChildViewById(rootView, id);
      if (messageBx == null) {
        break missingId;
      }

      id = R.id.rank_image_path;
      ImageView rankImagePath = ViewBindings.findChildViewById(rootView, id);
      if (rankImagePath == null) {
        break missingId;
      }

      id = R.id.rank_str;
      TextView rankStr = ViewBindings.findChildViewById(rootView, id);
      if (rankStr == null) {
        break missingId;
      }

      id = R.id.rank_title;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.rank_up_title;
      TextView rankUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankUpTitle == null) {
        break missingId;
      }

      id = R.id.rank_up_title2;
      TextView rankUpTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (rankUpTitle2 == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding any other view type
      // throws ClassCastException here.
      return new GetStampRankUpDialogBinding((ConstraintLayout) rootView, benefitDescription,
          benefitHeader, benefitTitle, closeModal, coverBx, header, messageBx, rankImagePath,
          rankStr, rankTitle, rankUpTitle, rankUpTitle2, separator, separator2);
    }
    // Reached only through a break; the resource name turns the numeric ID into a readable entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
