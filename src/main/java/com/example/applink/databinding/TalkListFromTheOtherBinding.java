/*
 * Exposes messageOther, talkMessageOther and talkSendTime of talk_list_from_the_other as public
 * final fields, with static inflate and bind factories. Each factory passes
 * R.layout.talk_list_from_the_other to ViewDataBinding.inflateInternal or bind, so the data
 * binding library creates the matching subclass. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.applink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.applink.R;

/**
 * Data binding base for one talk row sent by the other side: the message bubble and its send
 * time.
 */
public abstract class TalkListFromTheOtherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout messageOther;

  @NonNull
  public final TextView talkMessageOther;

  /**
   * Has the same name as the field in TalkListFromSelfBinding, but holds a view of this layout.
   */
  @NonNull
  public final TextView talkSendTime;

  /**
   * Used only by a subclass, which passes in views it has already located.
   */
  protected TalkListFromTheOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout messageOther, TextView talkMessageOther, TextView talkSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageOther = messageOther;
    this.talkMessageOther = talkMessageOther;
    this.talkSendTime = talkSendTime;
  }

  @NonNull
  public static TalkListFromTheOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkListFromTheOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TalkListFromTheOtherBinding>inflateInternal(inflater, R.layout.talk_list_from_the_other, root, attachToRoot, component);
  }

  @NonNull
  public static TalkListFromTheOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkListFromTheOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TalkListFromTheOtherBinding>inflateInternal(inflater, R.layout.talk_list_from_the_other, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static TalkListFromTheOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkListFromTheOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (TalkListFromTheOtherBinding)bind(component, view, R.layout.talk_list_from_the_other);
  }
}
