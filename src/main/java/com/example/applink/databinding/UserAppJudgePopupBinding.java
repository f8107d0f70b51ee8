/*
 * Looks up the popup's three TextViews by id once and keeps them in final fields, so callers reach
 * the buttons without searching again. Both inflate overloads build the view tree and hand it to
 * bind, which checks each id in turn and fails on the first absent one.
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

/**
 * View binding for R.layout.user_app_judge_popup. Its root must be a LinearLayout. It holds the
 * yes, no and later buttons.
 */
public final class UserAppJudgePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView judgeLaterBtn;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final TextView yesBtn;

  private UserAppJudgePopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView judgeLaterBtn,
      @NonNull TextView noBtn,
      @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.judgeLaterBtn = judgeLaterBtn;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAppJudgePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAppJudgePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the parent's layout params
    // while attaching stays under the flag; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_app_judge_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAppJudgePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out while id still holds the missing view's id, so the error names
    // that view; the checks run in the order later, no, yes.
    missingId: {
      id = R.id.judge_later_btn;
      TextView judgeLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (judgeLaterBtn == null) {
        break missingId;
      }

      id = R.id.no_btn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout; any other root type throws
      // here.
      return new UserAppJudgePopupBinding((LinearLayout) rootView, judgeLaterBtn, noBtn, yesBtn);
    }
    // Reports the resource name instead of the bare int id, so a missing no_btn is named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
