/*
 * Holds the five views of talk_list_from_self as public final fields and offers static inflate and
 * bind factories for them. Every factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.talk_list_from_self, and the data binding library constructs the concrete subclass. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.applink.R;

/**
 * Data binding base for one talk row sent by the user: the message bubble with an optional
 * attached image, its send time and its read mark.
 */
public abstract class TalkListFromSelfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAttachSelf;

  @NonNull
  public final TextView isReadText;

  @NonNull
  public final LinearLayout messageSelf;

  @NonNull
  public final TextView talkMessage;

  @NonNull
  public final TextView talkSendTime;

  /**
   * Called only by a subclass, with views it has already found. _localFieldCount is passed on to
   * set the base class's number of observer slots.
   */
  protected TalkListFromSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAttachSelf, TextView isReadText, LinearLayout messageSelf, TextView talkMessage, TextView talkSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAttachSelf = imageAttachSelf;
    this.isReadText = isReadText;
    this.messageSelf = messageSelf;
    this.talkMessage = talkMessage;
    this.talkSendTime = talkSendTime;
  }

  @NonNull
  public static TalkListFromSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params for the row's root, and attachToRoot
    // true also adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkListFromSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TalkListFromSelfBinding>inflateInternal(inflater, R.layout.talk_list_from_self, root, attachToRoot, component);
  }

  @NonNull
  public static TalkListFromSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkListFromSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TalkListFromSelfBinding>inflateInternal(inflater, R.layout.talk_list_from_self, null, false, component);
  }

  /**
   * Wraps an existing row view of this layout instead of inflating a new one.
   */
  public static TalkListFromSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkListFromSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from talk_list_from_self.
    return (TalkListFromSelfBinding)bind(component, view, R.layout.talk_list_from_self);
  }
}
