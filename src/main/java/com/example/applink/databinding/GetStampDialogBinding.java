/*
 * Inflates get_stamp_dialog and collects its close button and nine text views into final fields,
 * so the dialog code can fill the stamp counts and benefit rows without any lookups. Both inflate
 * overloads end in bind. bind finds each required view in a fixed order and either returns a
 * complete binding or throws on the first missing id. A returned instance therefore never holds a
 * null view.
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
import com.example.applink.helper.component.CommonButtonWidget;

/**
 * View binding for R.layout.get_stamp_dialog. Its root must be a LinearLayout. It holds the
 * stamp counts, the rows of the next benefits and the close button.
 */
public final class GetStampDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only widget of a type other than TextView in this binding.
   */
  @NonNull
  public final CommonButtonWidget closeModal;

  @NonNull
  public final TextView firstIncompleteRemaining;

  @NonNull
  public final TextView getCount;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final TextView secondIncompleteRemaining;

  @NonNull
  public final TextView stamp12completeBenefits;

  @NonNull
  public final TextView stamp12completeUnit;

  @NonNull
  public final TextView stamp4completeBenefits;

  @NonNull
  public final TextView stamp4completeUnit;

  @NonNull
  public final TextView stampCompleteUnit;

  /**
   * Private, and bind is its only caller. bind passes the views in this parameter order, which
   * must match the field assignments below.
   */
  private GetStampDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButtonWidget closeModal,
      @NonNull TextView firstIncompleteRemaining,
      @NonNull TextView getCount,
      @NonNull TextView remaining,
      @NonNull TextView secondIncompleteRemaining,
      @NonNull TextView stamp12completeBenefits,
      @NonNull TextView stamp12completeUnit,
      @NonNull TextView stamp4completeBenefits,
      @NonNull TextView stamp4completeUnit,
      @NonNull TextView stampCompleteUnit) {
    this.rootView = rootView;
    this.closeModal = closeModal;
    this.firstIncompleteRemaining = firstIncompleteRemaining;
    this.getCount = getCount;
    this.remaining = remaining;
    this.secondIncompleteRemaining = secondIncompleteRemaining;
    this.stamp12completeBenefits = stamp12completeBenefits;
    this.stamp12completeUnit = stamp12completeUnit;
    this.stamp4completeBenefits = stamp4completeBenefits;
    this.stamp4completeUnit = stamp4completeUnit;
    this.stampCompleteUnit = stampCompleteUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetStampDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root's layout_
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetStampDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so inflate returns the dialog root
    // and not the parent. Here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.get_stamp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh root gives the same lookup and missing-id checks as for a view
    // inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static GetStampDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block. Every null lookup breaks out while id holds the id that failed, checked in
    // the order listed below.
    missingId: {
      id = R.id.close_modal;
      CommonButtonWidget closeModal = ViewBindings.findChildViewById(rootView, id);
      if (closeModal == null) {
        break missingId;
      }

      // Each step stores the id before the lookup so the error path can name it.
      id = R.id.first_incomplete_remaining;
      TextView firstIncompleteRemaining = ViewBindings.findChildViewById(rootView, id);
      if (firstIncompleteRemaining == null) {
        break missingId;
      }

      id = R.id.get_count;
      TextView getCount = ViewBindings.findChildViewById(rootView, id);
      if (getCount == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.second_incomplete_remaining;
      TextView secondIncompleteRemaining = ViewBindings.findChildViewById(rootView, id);
      if (secondIncompleteRemaining == null) {
        break missingId;
      }

      id = R.id.stamp_12complete_benefits;
      TextView stamp12completeBenefits = ViewBindings.findChildViewById(rootView, id);
      if (stamp12completeBenefits == null) {
        break missingId;
      }

      id = R.id.stamp_12complete_unit;
      TextView stamp12completeUnit = ViewBindings.findChildViewById(rootView, id);
      if (stamp12completeUnit == null) {
        break missingId;
      }

      id = R.id.stamp_4complete_benefits;
      TextView stamp4completeBenefits = ViewBindings.findChildViewById(rootView, id);
      if (stamp4completeBenefits == null) {
        break missingId;
      }

      id = R.id.stamp_4complete_unit;
      TextView stamp4completeUnit = ViewBindings.findChildViewById(rootView, id);
      if (stamp4completeUnit == null) {
        break missingId;
      }

      id = R.id.stamp_complete_unit;
      TextView stampCompleteUnit = ViewBindings.findChildViewById(rootView, id);
      if (stampCompleteUnit == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The cast fails with ClassCastException
      // if the root is of another type.
      return new GetStampDialogBinding((LinearLayout) rootView, closeModal, firstIncompleteRemaining, getCount, remaining, secondIncompleteRemaining, stamp12completeBenefits, stamp12completeUnit, stamp4completeBenefits, stamp4completeUnit, stampCompleteUnit);
    }
    // For example, if remaining is absent, the lookups of close_modal, first_incomplete_remaining
    // and get_count succeed, id is R.id.remaining, and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time rather than later, when a
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
