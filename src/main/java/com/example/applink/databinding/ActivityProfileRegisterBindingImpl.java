/*
 * Binds the profile registration screen's views to a ProfileRegisterViewModel and its included
 * toolbar binding, and routes user input back to that view model. Property and list notifications
 * arrive through onFieldChange, which sets bits in the mDirtyFlags bitmask under a lock.
 * executeBindings takes and clears that mask, re-reads only the view model getters whose bits are
 * set, and pushes the values into text, visibility and button-status adapters. Edits in four text
 * fields flow back through InverseBindingListener objects. Seven click callbacks share one
 * dispatcher, _internalCallbackOnClick, which maps a source id to a view model action.
 * invalidateAll must run once, as the constructor does, before the listeners and text watchers are
 * attached.
 */
package com.example.applink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements the OnClickListener.Listener interface so that every click callback created in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ActivityProfileRegisterBindingImpl extends ActivityProfileRegisterBinding implements com.example.applink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 41 binding slots: the root at slot 0, bound views at 1 to 28, the
        // included toolbar at 29, and id-only views at 30 to 40.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // The root view (slot 0) embeds the common_toolbar layout, and its child binding is stored
        // in slot 29, which later becomes appBar.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {29},
            new int[] {com.example.applink.R.layout.common_toolbar});
        // Views that carry an id but no binding expression are mapped to slots 30 to 40 here, so
        // mapBindings can still place them in the array passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.applink.R.id.main_basic, 30);
        sViewsWithIds.put(com.example.applink.R.id.margin, 31);
        sViewsWithIds.put(com.example.applink.R.id.beginner_guide, 32);
        sViewsWithIds.put(com.example.applink.R.id.user_icon_bx, 33);
        sViewsWithIds.put(com.example.applink.R.id.user_icon_title, 34);
        sViewsWithIds.put(com.example.applink.R.id.user_icon, 35);
        sViewsWithIds.put(com.example.applink.R.id.user_id_bx, 36);
        sViewsWithIds.put(com.example.applink.R.id.user_id_title, 37);
        sViewsWithIds.put(com.example.applink.R.id.birthday_label, 38);
        sViewsWithIds.put(com.example.applink.R.id.gender_label, 39);
        sViewsWithIds.put(com.example.applink.R.id.common_copy_right, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The buttons in slots 15 and 20 have no id, so they are held here only because their
     * visibility is bound to the birthday and gender required flags.
     */
    @NonNull
    private final com.example.applink.helper.component.CommonButtonWidget mboundView15;
    @NonNull
    private final com.example.applink.helper.component.CommonButtonWidget mboundView20;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * Each callback field pairs with one source id given in the constructor; the field's number is
     * the id plus seven, so mCallback8 carries id 1 and mCallback14 carries id 7.
     */
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback10;
    /**
     * Reverse half of the errorMessageName text binding: when that TextView's text changes, it
     * reads the current string and stores it through setErrorMessageName. It is attached only in
     * the full-rebind block of executeBindings.
     */
    private InverseBindingListener errorMessageNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorMessageName
            //         is viewModel.setErrorMessageName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorMessageName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;



            // With no view model set, the edited text is dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setErrorMessageName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same reverse path for errorMessageNameKana, storing the view's current text through
     * setErrorMessageNameKana, and skipped when mViewModel is null.
     */
    private InverseBindingListener errorMessageNameKanaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorMessageNameKana
            //         is viewModel.setErrorMessageNameKana((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorMessageNameKana);
            // localize variables for thread safety
            // viewModel
            com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setErrorMessageNameKana(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse half of the two-way name binding: typing in nameEditInput calls setName with the
     * field's full current text, while executeBindings covers the forward half whenever bit 0x40
     * is set.
     */
    private InverseBindingListener nameEditInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse half of the two-way nameKana binding, pairing with the forward setText on
     * nameKanaEditInput under bit 0x200.
     */
    private InverseBindingListener nameKanaEditInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameKana
            //         is viewModel.setNameKana((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameKanaEditInput);
            // localize variables for thread safety
            // viewModel
            com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNameKana(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 41-element array, using sIncludes for the
     * toolbar and sViewsWithIds for id-only views, before the private constructor casts each slot.
     */
    public ActivityProfileRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityProfileRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots used by updateRegistration and
        // onFieldChange: 0 for the toolbar binding, 1 for the input form list, and 2 for the view
        // model. The casts that follow hand the array slots to the superclass fields in a fixed
        // order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (com.example.applink.databinding.CommonToolbarBinding) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (com.example.applink.helper.component.CommonButtonWidget) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tag that each bound view carried in the layout, now that mapBindings has
        // located it.
        this.beginnerGuide.setTag(null);
        // Registers the toolbar binding as a child of this binding, so that invalidateAll,
        // hasPendingBindings and executeBindings below can drive it along with this one.
        setContainedBinding(this.appBar);
        this.birthday.setTag(null);
        this.birthdayBx.setTag(null);
        this.birthdayLinearLayout.setTag(null);
        this.border.setTag(null);
        this.errorMessageBirthDay.setTag(null);
        this.errorMessageGender.setTag(null);
        this.errorMessageName.setTag(null);
        this.errorMessageNameKana.setTag(null);
        this.genderBx.setTag(null);
        this.genderLinearLayout.setTag(null);
        this.inputFormList.setTag(null);
        this.manGender.setTag(null);
        // Slot 0 is the root LinearLayout; it is kept only so that its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (com.example.applink.helper.component.CommonButtonWidget) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView20 = (com.example.applink.helper.component.CommonButtonWidget) bindings[20];
        this.mboundView20.setTag(null);
        this.message.setTag(null);
        this.nameBx.setTag(null);
        this.nameEditInput.setTag(null);
        this.nameKanaBx.setTag(null);
        this.nameKanaEditInput.setTag(null);
        this.nameKanaLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.otherGender.setTag(null);
        this.registerButton.setTag(null);
        this.takeOverAccount.setTag(null);
        this.userId.setTag(null);
        this.userIdPinLink.setTag(null);
        this.womanGender.setTag(null);
        // Associates the root view with this binding, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.example.applink.generated.callback.OnClickListener(this, 4);
        // Every callback is the same listener type; only the source id passed here decides which
        // view model action a click triggers.
        mCallback12 = new com.example.applink.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.example.applink.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.example.applink.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.example.applink.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.example.applink.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.example.applink.generated.callback.OnClickListener(this, 3);
        // Runs last, after the callbacks exist, because the first executeBindings attaches these
        // callback objects to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100000 (bit 20) means a full rebind. Every mask in executeBindings
                // includes it, so all values are re-read. The block that attaches listeners and
                // text watchers tests this bit alone, so it runs only after invalidateAll. The
                // other bits are one per source, from 0x1 for the toolbar through 0x80000 for
                // loaded.
                mDirtyFlags = 0x100000L;
        }
        // Invalidates the included toolbar as well, so it also rebinds fully on the next pass.
        appBar.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any dirty bit is set here or if the toolbar reports its own
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 32 is the view model. Any other id leaves this binding unchanged and returns
        // false, so the caller learns that the variable was not used here.
        boolean variableSet = true;
        // viewModel
        if (32 == variableId) {
            setViewModel((com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel ViewModel) {
        // Moves observation in slot 2 from the previous view model to this one; with null,
        // observation simply stops. Afterwards the new view model's notifications reach
        // onFieldChange with localFieldId 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every view-model read mask in executeBindings, so the next pass
            // re-reads each property of the new view model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's own observers that its viewModel property (id 32) changed,
        // before the rebind is requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to the toolbar binding, so that the toolbar observes with
        // the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the observation slot given to updateRegistration. Returning true marks a
        // change that needs a rebind; any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.example.applink.databinding.CommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelInputFormList((androidx.databinding.ObservableArrayList<com.example.applink.usecase.entity.InputFormItem>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.example.applink.databinding.CommonToolbarBinding AppBar, int fieldId) {
        // Field id 0 means the toolbar binding as a whole changed. Bit 0x1 is outside the 0x1ffffe
        // read mask, so only executeBindingsOn(appBar) reacts to it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputFormList(androidx.databinding.ObservableArrayList<com.example.applink.usecase.entity.InputFormItem> ViewModelInputFormList, int fieldId) {
        // Changes to the list's contents arrive with field id 0 and set bit 0x2, so the next pass
        // re-reads the list and hands it to the inputFormList view again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel ViewModel, int fieldId) {
        // Field id 0 is a whole-object notification. It sets 0x4, which appears in every read
        // mask, so each property is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // loginFlg
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // userId
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // nameDisplayFlg
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // name
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // nameErrorFlg
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // nameKanaDisplayFlg
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // nameKana
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // nameKanaErrorFlg
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // birthDateDisplayFlg
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // birthdayRequiredFlg
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // birthDate
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // genderDisplayFlg
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // genderRequiredFlg
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // genderManStatus
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // genderWomanStatus
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // genderOtherStatus
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // inputFormList
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // loaded
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Property ids not listed above, including the error flags and messages, set no bit and
        // request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the dirty bits and clears them under the lock, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults of false or null when the view model is null, so every
        // bound view then receives false or null.
        java.lang.String viewModelErrorMessageNameKana = null;
        boolean viewModelGenderErrorFlg = false;
        java.lang.String viewModelErrorMessageName = null;
        boolean viewModelBirthDayErrorFlg = false;
        androidx.databinding.ObservableArrayList<com.example.applink.usecase.entity.InputFormItem> viewModelInputFormList = null;
        java.lang.String viewModelUserId = null;
        java.lang.String viewModelName = null;
        boolean viewModelGenderManStatus = false;
        com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;
        boolean viewModelLoginFlg = false;
        boolean loaded = false;
        boolean viewModelNameDisplayFlg = false;
        boolean viewModelGenderOtherStatus = false;
        boolean viewModelNameKanaDisplayFlg = false;
        boolean viewModelGenderDisplayFlg = false;
        java.lang.String viewModelBirthDate = null;
        java.lang.String viewModelNameKana = null;
        boolean viewModelBirthDateDisplayFlg = false;
        boolean viewModelGenderRequiredFlg = false;
        boolean viewModelNameErrorFlg = false;
        boolean viewModelGenderWomanStatus = false;
        boolean viewModelBirthdayRequiredFlg = false;
        boolean viewModelNameKanaErrorFlg = false;

        // 0x1ffffe covers every bit except 0x1, so a pass triggered only by a toolbar change skips
        // all view model reads.
        if ((dirtyFlags & 0x1ffffeL) != 0) {


            // Each read mask is the property's own bit, plus 0x4 for a new or wholly changed view
            // model, plus 0x100000 for a full rebind. For loaded: 0x80000 | 0x4 | 0x100000 =
            // 0x180004.
            if ((dirtyFlags & 0x180004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loaded

                        loaded = viewModel.getLoaded();

                    }
            }


            if ((dirtyFlags & 0x110004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.genderManStatus

                        viewModelGenderManStatus = viewModel.getGenderManStatus();

                    }
            }


            if ((dirtyFlags & 0x10000cL) != 0) {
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


            // This mask has no property-specific bit, so these four values are re-read only for a
            // new view model, a whole-object notification, or invalidateAll.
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


            if ((dirtyFlags & 0x100014L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userId
                        viewModelUserId = viewModel.getUserId();

                    }
            }
            // 0x100006 adds the list bit 0x2, so a list change, a new view model or a full rebind
            // each re-read the list.
            if ((dirtyFlags & 0x100006L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputFormList
                        viewModelInputFormList = viewModel.getInputFormList();
                    }
                    // Runs even when the view model is null, passing a null list, which stops
                    // observation of any previous list in slot 1.
                    updateRegistration(1, viewModelInputFormList);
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
        // The write phase uses the same masks as the reads, so a view is touched only when its
        // value was re-read in this pass. loginFlg sets the visibility of four views together.
        if ((dirtyFlags & 0x10000cL) != 0) {

            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.beginnerGuide, viewModelLoginFlg);
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.border, viewModelLoginFlg);
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.takeOverAccount, viewModelLoginFlg);
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.userIdPinLink, viewModelLoginFlg);
        }
        if ((dirtyFlags & 0x102004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, viewModelBirthDate);
        }
        if ((dirtyFlags & 0x100804L) != 0) {

            // The birthday box and its surrounding layout share one display flag, so they are
            // shown or hidden together.
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.birthdayBx, viewModelBirthDateDisplayFlg);
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.birthdayLinearLayout, viewModelBirthDateDisplayFlg);
        }
        // Bit 0x100000 alone guards this block, because the click callbacks and inverse listeners
        // are fixed objects that need attaching only once per full rebind.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.birthdayBx.setOnClickListener(mCallback10);
            // Attaches only the after-change inverse listener; the three null arguments leave the
            // before, on and after text hooks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorMessageName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, errorMessageNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorMessageNameKana, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, errorMessageNameKanaandroidTextAttrChanged);
            this.manGender.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameKanaEditInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameKanaEditInputandroidTextAttrChanged);
            this.otherGender.setOnClickListener(mCallback13);
            this.registerButton.setOnClickListener(mCallback14);
            this.takeOverAccount.setOnClickListener(mCallback8);
            this.userIdPinLink.setOnClickListener(mCallback9);
            this.womanGender.setOnClickListener(mCallback12);
        }
        // The birthday and gender error visibilities and both error message texts share the
        // 0x100004 mask of the read phase, so they refresh together.
        if ((dirtyFlags & 0x100004L) != 0) {

            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.errorMessageBirthDay, viewModelBirthDayErrorFlg);
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.errorMessageGender, viewModelGenderErrorFlg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageName, viewModelErrorMessageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageNameKana, viewModelErrorMessageNameKana);
        }
        // The visibility of errorMessageName follows the separate nameErrorFlg bit 0x80, so its
        // text and its visibility can refresh on different passes.
        if ((dirtyFlags & 0x100084L) != 0) {

            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.errorMessageName, viewModelNameErrorFlg);
        }
        if ((dirtyFlags & 0x100404L) != 0) {

            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.errorMessageNameKana, viewModelNameKanaErrorFlg);
        }
        if ((dirtyFlags & 0x104004L) != 0) {

            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.genderBx, viewModelGenderDisplayFlg);
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.genderLinearLayout, viewModelGenderDisplayFlg);
        }
        if ((dirtyFlags & 0x100006L) != 0) {

            // Hands the current form list, or null when there is no view model, to newsListArray
            // for the inputFormList view.
            com.example.applink.helper.ExtensionUtils.InputFormListArray.newsListArray(this.inputFormList, viewModelInputFormList);
        }
        if ((dirtyFlags & 0x110004L) != 0) {

            // Each gender button has its own status flag and bit: 0x10000 for man, 0x20000 for
            // woman and 0x40000 for other.
            com.example.applink.helper.ExtensionUtils.SetButtonStatus.setButtonStatus(this.manGender, viewModelGenderManStatus);
        }
        if ((dirtyFlags & 0x101004L) != 0) {

            // The button in slot 15 follows birthdayRequiredFlg, and the one in slot 20 below
            // follows genderRequiredFlg.
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.mboundView15, viewModelBirthdayRequiredFlg);
        }
        if ((dirtyFlags & 0x108004L) != 0) {

            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.mboundView20, viewModelGenderRequiredFlg);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            // The message and the register button are shown according to loaded, which the read
            // phase reads under bit 0x80000.
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.message, loaded);
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.registerButton, loaded);
        }
        if ((dirtyFlags & 0x100024L) != 0) {

            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.nameBx, viewModelNameDisplayFlg);
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.nameLabel, viewModelNameDisplayFlg);
        }
        if ((dirtyFlags & 0x100044L) != 0) {

            // Forward half of the two-way name binding whose reverse half is
            // nameEditInputandroidTextAttrChanged.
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
        if ((dirtyFlags & 0x100014L) != 0) {

            // The user id text follows bit 0x10, while the login flag separately controls the
            // nearby link views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, viewModelUserId);
        }
        if ((dirtyFlags & 0x120004L) != 0) {

            com.example.applink.helper.ExtensionUtils.SetButtonStatus.setButtonStatus(this.womanGender, viewModelGenderWomanStatus);
        }
        // Runs the toolbar binding's own pending bindings last, in the same pass.
        executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps source ids to actions: 1 takeOverAccount, 2 userIdPinLink, 3 birthdayBx, 4 to 6 the
        // man, woman and other gender buttons, and 7 registerButton. Every case reads mViewModel
        // once and ignores the click when it is null.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The man button passes 1; the woman and other buttons pass 2 and 3 to the
                    // same onClickGender method.
                    viewModel.onClickGender(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickGender(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 2 comes from userIdPinLink, through mCallback9.
                    viewModel.onMoveHangOverInfo();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickGender(3);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 1 comes from takeOverAccount, through mCallback8.
                    viewModel.moveToTakeOverAccount();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 7 comes from registerButton, which is visible only while loaded is
                    // true.
                    viewModel.onClickRegister();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 3 comes from the birthday box, through mCallback10.
                    viewModel.showBirthDatePickerDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
