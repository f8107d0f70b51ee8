/*
 * Binds the my-page edit form to a ProfileRegisterViewModel. The view model's getters set the
 * text, visibility and button state of the form's views. Four text views write their text back to
 * the view model, and six views call its methods when clicked. onFieldChange turns each observed
 * property id into a bit in mDirtyFlags. executeBindings later takes a copy of those bits, clears
 * them, and updates only the views whose mask overlaps the copy. Bit 0x100000 marks a full
 * refresh, 0x4 a new view model and 0x2 the included common header, whose own bindings run after
 * this form's.
 */
package com.example.applink.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.example.applink.helper.ExtensionUtils;

/**
 * Implements the callback Listener so the six click wrappers built in the constructor send each
 * click back into _internalCallbackOnClick together with its source id.
 */
public class FragmentMypageEditBindingImpl extends FragmentMypageEditBinding implements com.example.applink.generated.callback.OnClickListener.Listener {

    /**
     * Declares one included layout: at the root view (index 0) a common_header layout whose
     * binding is stored in slot 26 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the same array size that the public constructor passes to mapBindings; slots 0 to
        // 25 hold the bound views, 26 the included header and 27 to 36 the views listed below by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {26},
            new int[] {com.example.applink.R.layout.common_header});
        // Maps view resource ids to the array slots 27 to 36, so mapBindings can place those views
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.applink.R.id.main_basic, 27);
        sViewsWithIds.put(com.example.applink.R.id.margin, 28);
        sViewsWithIds.put(com.example.applink.R.id.user_icon_bx, 29);
        sViewsWithIds.put(com.example.applink.R.id.user_icon_title, 30);
        sViewsWithIds.put(com.example.applink.R.id.user_icon, 31);
        sViewsWithIds.put(com.example.applink.R.id.user_id_bx, 32);
        sViewsWithIds.put(com.example.applink.R.id.user_id_title, 33);
        sViewsWithIds.put(com.example.applink.R.id.birthday_label, 34);
        sViewsWithIds.put(com.example.applink.R.id.gender_label, 35);
        sViewsWithIds.put(com.example.applink.R.id.common_copy_right, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The two button widgets at slots 12 and 17 have no public field; only their visibility is
     * bound, from birthdayRequiredFlg and genderRequiredFlg.
     */
    @NonNull
    private final com.example.applink.helper.component.CommonButtonWidget mboundView12;
    @NonNull
    private final com.example.applink.helper.component.CommonButtonWidget mboundView17;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * One click wrapper per source id 1 to 6; executeBindings attaches each one only on a full
     * refresh.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Resolves all 37 views from root with mapBindings before delegating, since the private
     * constructor reads them by slot from the filled array.
     */
    public FragmentMypageEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMypageEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the count of observed local fields: 0 is the view model's inputFormList, 1 the
        // common header and 2 the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (com.example.applink.databinding.CommonHeaderBinding) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (com.example.applink.helper.component.CommonButtonWidget) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            );
        // Resets the tags that mapBindings read to locate each bound view.
        this.birthday.setTag(null);
        this.birthdayBx.setTag(null);
        this.birthdayLinearLayout.setTag(null);
        // Marks the included header binding as contained in this one; setLifecycleOwner,
        // hasPendingBindings and executeBindings below also forward to it.
        setContainedBinding(this.commonHeader);
        this.errorMessageBirthDay.setTag(null);
        this.errorMessageGender.setTag(null);
        this.errorMessageName.setTag(null);
        this.errorMessageNameKana.setTag(null);
        this.genderBx.setTag(null);
        this.genderLinearLayout.setTag(null);
        this.inputFormList.setTag(null);
        this.manGender.setTag(null);
        // The root LinearLayout and the two button widgets are kept in private fields because the
        // superclass exposes no field for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.example.applink.helper.component.CommonButtonWidget) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (com.example.applink.helper.component.CommonButtonWidget) bindings[17];
        this.mboundView17.setTag(null);
        this.message.setTag(null);
        this.nameBx.setTag(null);
        this.nameEditInput.setTag(null);
        this.nameKanaBx.setTag(null);
        this.nameKanaEditInput.setTag(null);
        this.nameKanaLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.otherGender.setTag(null);
        this.registerButton.setTag(null);
        this.userId.setTag(null);
        this.userIdPinLink.setTag(null);
        this.womanGender.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.example.applink.generated.callback.OnClickListener(this, 6);
        // Source ids: 1 userIdPinLink, 2 birthdayBx, 3 manGender, 4 womanGender, 5 otherGender, 6
        // registerButton, as paired in executeBindings.
        mCallback2 = new com.example.applink.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.example.applink.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.example.applink.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.example.applink.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.example.applink.generated.callback.OnClickListener(this, 3);
        // Ends with a full invalidation, so the first executeBindings attaches the listeners and
        // pushes every value. The all-ones start value of mDirtyFlags is overwritten here with
        // 0x100000. The inverse listener fields are instance initializers and run before this
        // body, so they already exist when they are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets rather than ORs the flags: every mask in executeBindings contains 0x100000, so any
        // bits set earlier make no difference to the next pass.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The header is invalidated as well, so both bindings refresh on the next pass.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the header still has bindings
        // waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id except the view model's, so a caller can tell that the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel) {
        // Moves the observer at local field 2 to the new view model, or drops it when the value is
        // null, before storing it.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is part of every view-model mask, so the next pass re-reads every property
            // of the new view model.
            mDirtyFlags |= 0x4L;
        }
        // 32 is the variable id also tested in setVariable; observers of this binding learn that
        // the variable changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the header so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed object reports a change. It returns true only when the change
        // was recorded as a dirty bit, and an unknown local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputFormList((androidx.databinding.ObservableArrayList<com.example.applink.usecase.entity.InputFormItem>) object, fieldId);
            case 1 :
                return onChangeCommonHeader((com.example.applink.databinding.CommonHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputFormList(androidx.databinding.ObservableArrayList<com.example.applink.usecase.entity.InputFormItem> ViewModelInputFormList, int fieldId) {
        // fieldId 0 sets bit 0x1. Property 13 of the view model sets the same bit, so either one
        // re-reads inputFormList and re-registers it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonHeader(com.example.applink.databinding.CommonHeaderBinding CommonHeader, int fieldId) {
        // Sets only 0x2, which no getter mask in executeBindings tests; the header applies its own
        // changes through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // maps the changed property id of the view model to its dirty flag
    private boolean onChangeViewModel(com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel ViewModel, int fieldId) {
        // Each property id sets its own bit, and executeBindings re-reads each getter whose mask
        // holds that bit. For example, fieldId 30 sets 0x8, which appears only in mask 0x10000c,
        // so only userId is re-read and pushed to the userId view. fieldId 0 sets 0x4, the same
        // bit as setViewModel, and so refreshes everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // Reuses bit 0x1 from the list registration, so when the view model reports property
            // 13 the list reference is read again and the observer at local field 0 moves to it.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // 0x80000 joins 0x100004 in mask 0x180004, which drives loaded and so the visibility
            // of message and registerButton.
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Ids not listed here are ignored and do not mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, so a change reported while
        // views are being updated sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into this local. With a null view model every value below keeps
        // its default of false or null, so the bound views are hidden, cleared or set to false.
        com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;
        boolean viewModelBirthDateDisplayFlg = false;
        androidx.databinding.ObservableArrayList<com.example.applink.usecase.entity.InputFormItem> viewModelInputFormList = null;
        boolean viewModelGenderManStatus = false;
        boolean viewModelLoginFlg = false;
        boolean viewModelNameKanaErrorFlg = false;
        java.lang.String viewModelBirthDate = null;
        boolean viewModelGenderErrorFlg = false;
        java.lang.String viewModelErrorMessageNameKana = null;
        java.lang.String viewModelErrorMessageName = null;
        boolean viewModelBirthDayErrorFlg = false;
        boolean viewModelGenderWomanStatus = false;
        java.lang.String viewModelUserId = null;
        boolean viewModelBirthdayRequiredFlg = false;
        boolean viewModelGenderRequiredFlg = false;
        java.lang.String viewModelNameKana = null;
        boolean viewModelGenderDisplayFlg = false;
        boolean viewModelNameErrorFlg = false;
        boolean viewModelGenderOtherStatus = false;
        java.lang.String viewModelName = null;
        boolean viewModelLoaded = false;
        boolean viewModelNameDisplayFlg = false;
        boolean viewModelNameKanaDisplayFlg = false;

        // 0x1ffffd is every bit from 0x1 to 0x100000 except the header's 0x2, so a change in the
        // header alone skips every view-model read.
        if ((dirtyFlags & 0x1ffffdL) != 0) {
            // Each mask is 0x100000 (full refresh) plus 0x4 (new view model) plus the property's
            // own bit; here 0x80000 comes from fieldId 16.
            if ((dirtyFlags & 0x180004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.getLoaded();
                    }
            }
            if ((dirtyFlags & 0x110004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genderManStatus
                        viewModelGenderManStatus = viewModel.getGenderManStatus();
                    }
            }
            if ((dirtyFlags & 0x100014L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginFlg
                        viewModelLoginFlg = viewModel.getLoginFlg();
                    }
            }
            if ((dirtyFlags & 0x100404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameKanaErrorFlg
                        viewModelNameKanaErrorFlg = viewModel.getNameKanaErrorFlg();
                    }
            }
            if ((dirtyFlags & 0x100024L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameDisplayFlg
                        viewModelNameDisplayFlg = viewModel.getNameDisplayFlg();
                    }
            }
            if ((dirtyFlags & 0x102004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthDate
                        viewModelBirthDate = viewModel.getBirthDate();
                    }
            }
            // Mask 0x100004 carries no property bit, so these four values are re-read only on a
            // full refresh or a new view model.
            if ((dirtyFlags & 0x100004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genderErrorFlg
                        viewModelGenderErrorFlg = viewModel.getGenderErrorFlg();
                        // read viewModel.errorMessageNameKana
                        viewModelErrorMessageNameKana = viewModel.getErrorMessageNameKana();
                        // read viewModel.errorMessageName
                        viewModelErrorMessageName = viewModel.getErrorMessageName();
                        // read viewModel.birthDayErrorFlg
                        viewModelBirthDayErrorFlg = viewModel.getBirthDayErrorFlg();
                    }
            }
            if ((dirtyFlags & 0x120004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genderWomanStatus
                        viewModelGenderWomanStatus = viewModel.getGenderWomanStatus();
                    }
            }
            if ((dirtyFlags & 0x10000cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userId
                        viewModelUserId = viewModel.getUserId();
                    }
            }
            if ((dirtyFlags & 0x100005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputFormList
                        viewModelInputFormList = viewModel.getInputFormList();
                    }
                    // Runs even when the view model is null, which removes the observer from any
                    // earlier list. Mask 0x100005 includes 0x1, so both a change inside the list
                    // and property 13 reach this line.
                    updateRegistration(0, viewModelInputFormList);
            }
            if ((dirtyFlags & 0x100104L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameKanaDisplayFlg
                        viewModelNameKanaDisplayFlg = viewModel.getNameKanaDisplayFlg();
                    }
            }
            if ((dirtyFlags & 0x101004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthdayRequiredFlg
                        viewModelBirthdayRequiredFlg = viewModel.getBirthdayRequiredFlg();
                    }
            }
            if ((dirtyFlags & 0x108004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genderRequiredFlg
                        viewModelGenderRequiredFlg = viewModel.getGenderRequiredFlg();
                    }
            }
            if ((dirtyFlags & 0x100204L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameKana
                        viewModelNameKana = viewModel.getNameKana();
                    }
            }
            if ((dirtyFlags & 0x104004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genderDisplayFlg
                        viewModelGenderDisplayFlg = viewModel.getGenderDisplayFlg();
                    }
            }
            if ((dirtyFlags & 0x100084L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameErrorFlg
                        viewModelNameErrorFlg = viewModel.getNameErrorFlg();
                    }
            }
            if ((dirtyFlags & 0x140004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genderOtherStatus
                        viewModelGenderOtherStatus = viewModel.getGenderOtherStatus();
                    }
            }
            if ((dirtyFlags & 0x100044L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            if ((dirtyFlags & 0x100804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthDateDisplayFlg
                        viewModelBirthDateDisplayFlg = viewModel.getBirthDateDisplayFlg();
                    }
            }
        }
        // The second phase writes to views using the same masks as the reads, so each view is
        // written only in a pass where its value was read above.
        if ((dirtyFlags & 0x102004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, viewModelBirthDate);
        }
        if ((dirtyFlags & 0x100804L) != 0) {

            ExtensionUtils.IsVisible.setIsVisible(this.birthdayBx, viewModelBirthDateDisplayFlg);
            ExtensionUtils.IsVisible.setIsVisible(this.birthdayLinearLayout, viewModelBirthDateDisplayFlg);
        }
        // Guarded by 0x100000 alone: click handlers and text watchers are attached only after
        // construction or invalidateAll, not on every change.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.birthdayBx.setOnClickListener(mCallback2);
            // Text changes on errorMessageName go back to the view model through
            // errorMessageNameandroidTextAttrChanged; the before-change and on-change hooks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorMessageName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, errorMessageNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorMessageNameKana, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, errorMessageNameKanaandroidTextAttrChanged);
            this.manGender.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameKanaEditInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameKanaEditInputandroidTextAttrChanged);
            this.otherGender.setOnClickListener(mCallback5);
            this.registerButton.setOnClickListener(mCallback6);
            this.userIdPinLink.setOnClickListener(mCallback1);
            this.womanGender.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x100004L) != 0) {

            // Like the reads, these four updates run only on a full refresh or a new view model.
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.errorMessageBirthDay, viewModelBirthDayErrorFlg);
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.errorMessageGender, viewModelGenderErrorFlg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageName, viewModelErrorMessageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageNameKana, viewModelErrorMessageNameKana);
        }
        if ((dirtyFlags & 0x100084L) != 0) {

            // errorMessageName gets its text above and its visibility here from a separate flag,
            // so its text can change while the view stays hidden.
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.errorMessageName, viewModelNameErrorFlg);
        }
        if ((dirtyFlags & 0x100404L) != 0) {

            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.errorMessageNameKana, viewModelNameKanaErrorFlg);
        }
        if ((dirtyFlags & 0x104004L) != 0) {

            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.genderBx, viewModelGenderDisplayFlg);
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.genderLinearLayout, viewModelGenderDisplayFlg);
        }
        if ((dirtyFlags & 0x100005L) != 0) {

            // Passes the view and the current list to newsListArray whenever the list reference or
            // its contents change; with no view model the list is null.
            com.example.applink.helper.ExtensionUtils.InputFormListArray.newsListArray(this.inputFormList, viewModelInputFormList);
        }
        if ((dirtyFlags & 0x110004L) != 0) {

            // Each gender button shows its own status flag: manGender here, otherGender and
            // womanGender further down.
            com.example.applink.helper.ExtensionUtils.SetButtonStatus.setButtonStatus(this.manGender, viewModelGenderManStatus);
        }
        if ((dirtyFlags & 0x101004L) != 0) {

            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.mboundView12, viewModelBirthdayRequiredFlg);
        }
        if ((dirtyFlags & 0x108004L) != 0) {

            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.mboundView17, viewModelGenderRequiredFlg);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            // message and registerButton share the loaded flag, so they appear together.
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.message, viewModelLoaded);
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.registerButton, viewModelLoaded);
        }
        if ((dirtyFlags & 0x100024L) != 0) {

            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.nameBx, viewModelNameDisplayFlg);
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.nameLabel, viewModelNameDisplayFlg);
        }
        if ((dirtyFlags & 0x100044L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditInput, viewModelName);
        }
        if ((dirtyFlags & 0x100104L) != 0) {

            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.nameKanaBx, viewModelNameKanaDisplayFlg);
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.nameKanaLabel, viewModelNameKanaDisplayFlg);
        }
        if ((dirtyFlags & 0x100204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameKanaEditInput, viewModelNameKana);
        }
        if ((dirtyFlags & 0x140004L) != 0) {

            com.example.applink.helper.ExtensionUtils.SetButtonStatus.setButtonStatus(this.otherGender, viewModelGenderOtherStatus);
        }
        if ((dirtyFlags & 0x10000cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, viewModelUserId);
        }
        if ((dirtyFlags & 0x100014L) != 0) {

            // userIdPinLink is visible only while loginFlg is true.
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.userIdPinLink, viewModelLoginFlg);
        }
        if ((dirtyFlags & 0x120004L) != 0) {

            com.example.applink.helper.ExtensionUtils.SetButtonStatus.setButtonStatus(this.womanGender, viewModelGenderWomanStatus);
        }
        // Runs the header's pending bindings after this form's own, on every pass.
        executeBindingsOn(commonHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given in the constructor. Each case reads mViewModel at
        // click time and does nothing while none is set, so clicks before setViewModel are
        // dropped.
        switch(sourceId) {
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickRegister();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showBirthDatePickerDialog();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // otherGender (source 5) passes 3; womanGender passes 2 and manGender passes
                    // 1.
                    viewModel.onClickGender(3);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // userIdPinLink (source 1) calls onMoveHangOverInfo.
                    viewModel.onMoveHangOverInfo();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickGender(2);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickGender(1);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener errorMessageNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the TextView's current text, as a String, in the view model's errorMessageName.
        // setText in executeBindings also fires this watcher, so a value pushed from the view
        // model returns through the setter.
        @Override
        public void onChange() {
            // Inverse of viewModel.errorMessageName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorMessageName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.errorMessageName = (textString)
                viewModel.setErrorMessageName((textString));
            }
        }
    };
    private androidx.databinding.InverseBindingListener errorMessageNameKanaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as above for errorMessageNameKana; with no view model set, the typed
        // text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.errorMessageNameKana
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorMessageNameKana);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.errorMessageNameKana = (textString)
                viewModel.setErrorMessageNameKana((textString));
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameEditInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores each edit of nameEditInput in the view model's name, so the view model holds the
        // typed text without waiting for a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.name = (textString)
                viewModel.setName((textString));
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameKanaEditInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores each edit of nameKanaEditInput in the view model's nameKana; skipped while no
        // view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameKana
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameKanaEditInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.nameKana = (textString)
                viewModel.setNameKana((textString));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
