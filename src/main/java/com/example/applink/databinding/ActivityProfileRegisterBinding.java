/*
 * Holds typed references to every view of the profile registration screen, plus the
 * ProfileRegisterViewModel bound to it, on top of the data binding library's ViewDataBinding. The
 * static inflate methods build the view tree from the activity_profile_register layout. The bind
 * methods attach to a tree that already exists. Both paths go through the library with either the
 * default binding component or a given one, and the object they return fills the final view fields
 * through the constructor. Callers then hand the model in through setViewModel and can read it
 * back with getViewModel.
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
 * Abstract because setViewModel has no body here, so every instance that the inflate and bind
 * factories return is some concrete subclass of this type.
 */
public abstract class ActivityProfileRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView beginner;

  /**
   * The toolbar is held as its own binding object rather than a plain view, so its children are
   * reached through appBar's fields.
   */
  @NonNull
  public final CommonToolbarBinding appBar;

  @NonNull
  public final TextView beginnerGuide;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayBx;

  @NonNull
  public final TextView birthdayLabel;

  @NonNull
  public final LinearLayout birthdayLinearLayout;

  @NonNull
  public final View border;

  @NonNull
  public final TextView commonCopyRight;

  /**
   * First of four error TextViews, one each for birthday, gender, name and name kana; this class
   * only exposes them and sets no text on them.
   */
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
  public final TextView takeOverAccount;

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

  /**
   * Receives each view already resolved from the inflated layout, in the same order as the fields,
   * and keeps them for the life of the binding. _bindingComponent, _root and _localFieldCount go
   * unchanged to ViewDataBinding, whose constructor Java requires to run first.
   */
  protected ActivityProfileRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beginner, CommonToolbarBinding appBar, TextView beginnerGuide, TextView birthday,
      LinearLayout birthdayBx, TextView birthdayLabel, LinearLayout birthdayLinearLayout,
      View border, TextView commonCopyRight, TextView errorMessageBirthDay,
      TextView errorMessageGender, TextView errorMessageName, TextView errorMessageNameKana,
      ConstraintLayout genderBx, TextView genderLabel, LinearLayout genderLinearLayout,
      LinearLayout inputFormList, ConstraintLayout mainBasic, TextView manGender, View margin,
      TextView message, LinearLayout nameBx, EditText nameEditInput, LinearLayout nameKanaBx,
      EditText nameKanaEditInput, TextView nameKanaLabel, TextView nameLabel, TextView otherGender,
      CommonButtonWidget registerButton, TextView takeOverAccount, CircleImageView userIcon,
      ConstraintLayout userIconBx, TextView userIconTitle, TextView userId,
      ConstraintLayout userIdBx, TextView userIdPinLink, TextView userIdTitle,
      TextView womanGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginner = beginner;
    this.appBar = appBar;
    this.beginnerGuide = beginnerGuide;
    this.birthday = birthday;
    this.birthdayBx = birthdayBx;
    this.birthdayLabel = birthdayLabel;
    this.birthdayLinearLayout = birthdayLinearLayout;
    this.border = border;
    this.commonCopyRight = commonCopyRight;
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
    this.takeOverAccount = takeOverAccount;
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
   * Accepts null, as its annotation allows; what storing the model does beyond that is decided by
   * the concrete subclass.
   */
  public abstract void setViewModel(@Nullable ProfileRegisterViewModel viewModel);

  @Nullable
  public ProfileRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers can avoid the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_profile_register under root, attaching only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityProfileRegisterBinding>inflateInternal(inflater, R.layout.activity_profile_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileRegisterBinding>inflateInternal(inflater, R.layout.activity_profile_register, null, false, component);
  }

  public static ActivityProfileRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_profile_register, since that
    // layout id is what is passed to ViewDataBinding's bind.
    return (ActivityProfileRegisterBinding)bind(component, view, R.layout.activity_profile_register);
  }
}
