/*
 * Exposes the views of the fragment_mypage_edit layout as typed final fields and holds a
 * ProfileRegisterViewModel for that layout's binding expressions. Callers get an instance through
 * the static inflate or bind factories, which pass the layout resource to ViewDataBinding, and a
 * concrete subclass supplies every view reference through the protected constructor. After
 * obtaining a binding, a caller passes the model to setViewModel and can read it back with
 * getViewModel. The view fields are final, so they keep the references given at construction.
 */
package com.example.applink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.applink.R;
import com.example.applink.helper.component.CommonButtonWidget;
import com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setViewModel has no body here, so a subclass must decide how a new model
 * reaches the views.
 */
public abstract class FragmentMypageEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayBx;

  @NonNull
  public final TextView birthdayLabel;

  @NonNull
  public final LinearLayout birthdayLinearLayout;

  @NonNull
  public final TextView commonCopyRight;

  /**
   * Holds the nested binding of the header section rather than a plain view, so the header's own
   * views are reached through this object.
   */
  @NonNull
  public final CommonHeaderBinding commonHeader;

  @NonNull
  public final TextView errorMessageBirthDay;

  @NonNull
  public final TextView errorMessageGender;

  @NonNull
  public final TextView errorMessageName;

  @NonNull
  public final TextView errorMessageNameKana;

  @NonNull
  public final ConstraintLayout genderBx;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final LinearLayout genderLinearLayout;

  @NonNull
  public final LinearLayout inputFormList;

  @NonNull
  public final ConstraintLayout mainBasic;

  @NonNull
  public final TextView manGender;

  @NonNull
  public final View margin;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout nameBx;

  @NonNull
  public final EditText nameEditInput;

  @NonNull
  public final LinearLayout nameKanaBx;

  @NonNull
  public final EditText nameKanaEditInput;

  @NonNull
  public final TextView nameKanaLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView otherGender;

  @NonNull
  public final CommonButtonWidget registerButton;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final ConstraintLayout userIconBx;

  @NonNull
  public final TextView userIconTitle;

  @NonNull
  public final TextView userId;

  @NonNull
  public final ConstraintLayout userIdBx;

  @NonNull
  public final TextView userIdPinLink;

  @NonNull
  public final TextView userIdTitle;

  @NonNull
  public final TextView womanGender;

  @Bindable
  protected ProfileRegisterViewModel mViewModel;

  protected FragmentMypageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthday, LinearLayout birthdayBx, TextView birthdayLabel,
      LinearLayout birthdayLinearLayout, TextView commonCopyRight, CommonHeaderBinding commonHeader,
      TextView errorMessageBirthDay, TextView errorMessageGender, TextView errorMessageName,
      TextView errorMessageNameKana, ConstraintLayout genderBx, TextView genderLabel,
      LinearLayout genderLinearLayout, LinearLayout inputFormList, ConstraintLayout mainBasic,
      TextView manGender, View margin, TextView message, LinearLayout nameBx,
      EditText nameEditInput, LinearLayout nameKanaBx, EditText nameKanaEditInput,
      TextView nameKanaLabel, TextView nameLabel, TextView otherGender,
      CommonButtonWidget registerButton, CircleImageView userIcon, ConstraintLayout userIconBx,
      TextView userIconTitle, TextView userId, ConstraintLayout userIdBx, TextView userIdPinLink,
      TextView userIdTitle, TextView womanGender) {
    // The base class receives the root view and the local field count before any view field is
    // assigned, so these references are only set once that call has returned.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthday = birthday;
    this.birthdayBx = birthdayBx;
    this.birthdayLabel = birthdayLabel;
    this.birthdayLinearLayout = birthdayLinearLayout;
    this.commonCopyRight = commonCopyRight;
    this.commonHeader = commonHeader;
    this.errorMessageBirthDay = errorMessageBirthDay;
    this.errorMessageGender = errorMessageGender;
    this.errorMessageName = errorMessageName;
    this.errorMessageNameKana = errorMessageNameKana;
    this.genderBx = genderBx;
    this.genderLabel = genderLabel;
    this.genderLinearLayout = genderLinearLayout;
    this.inputFormList = inputFormList;
    this.mainBasic = mainBasic;
    this.manGender = manGender;
    this.margin = margin;
    this.message = message;
    this.nameBx = nameBx;
    this.nameEditInput = nameEditInput;
    this.nameKanaBx = nameKanaBx;
    this.nameKanaEditInput = nameKanaEditInput;
    this.nameKanaLabel = nameKanaLabel;
    this.nameLabel = nameLabel;
    this.otherGender = otherGender;
    this.registerButton = registerButton;
    this.userIcon = userIcon;
    this.userIconBx = userIconBx;
    this.userIconTitle = userIconTitle;
    this.userId = userId;
    this.userIdBx = userIdBx;
    this.userIdPinLink = userIdPinLink;
    this.userIdTitle = userIdTitle;
    this.womanGender = womanGender;
  }

  /**
   * Accepts null, which leaves the binding without a model for its expressions.
   */
  public abstract void setViewModel(@Nullable ProfileRegisterViewModel viewModel);

  @Nullable
  public ProfileRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMypageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as the default, so bindings made
    // here follow the process-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the usual LayoutInflater rules: with attachToRoot true the inflated view is added to
    // root, and with false a non-null root only supplies layout parameters.
    return ViewDataBinding.<FragmentMypageEditBinding>inflateInternal(inflater, R.layout.fragment_mypage_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMypageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout parameters apply until the view
    // is added somewhere.
    return ViewDataBinding.<FragmentMypageEditBinding>inflateInternal(inflater, R.layout.fragment_mypage_edit, null, false, component);
  }

  @NonNull
  public static FragmentMypageEditBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_mypage_edit, as inside a fragment whose view
    // exists before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypageEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was built from this same layout, because the base bind
    // produces the binding matching the resource id passed here.
    return (FragmentMypageEditBinding)bind(component, view, R.layout.fragment_mypage_edit);
  }
}
