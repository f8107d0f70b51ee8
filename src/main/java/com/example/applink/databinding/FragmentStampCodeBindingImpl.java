/*
 * Connects the stamp code screen to a GetStampCodeViewModel. The model's code is shown in
 * inputCode, and edits flow back through inputCodeandroidTextAttrChanged to setCode. The model's
 * hasCode decides which of registerButton and registerButtonInactive is visible, and a click on
 * registerButton calls onSubmitCode. Changes are recorded as bits in mDirtyFlags under the
 * object's lock. executeBindings takes and clears those bits, then refreshes only the views whose
 * bits are set. The included commonHeader binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.example.applink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.example.applink.R;
import com.example.applink.generated.callback.OnClickListener;
import com.example.applink.helper.ExtensionUtils;
import com.example.applink.helper.component.CommonButtonWidget;
import com.example.applink.presentation.mainTop.viewModel.GetStampCodeViewModel;

public class FragmentStampCodeBindingImpl extends FragmentStampCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, the same count passed to mapBindings; the root at slot 0 includes
        // common_header, which lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {4},
            new int[] {R.layout.common_header});
        // Maps view IDs to slots 5 through 10 of the bindings array; slots 1 to 3 are the views
        // with binding expressions and are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_code, 5);
        sViewsWithIds.put(R.id.expr, 6);
        sViewsWithIds.put(R.id.expr1, 7);
        sViewsWithIds.put(R.id.input_code_bx, 8);
        sViewsWithIds.put(R.id.cancel_button, 9);
        sViewsWithIds.put(R.id.expr3, 10);
    }
    /**
     * One shared listener with source ID 1; executeBindings attaches it to registerButton only on
     * a full invalidation.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Bits traced from the code: 0x1 is a new model or its field 0, 0x2 is the header's field 0,
     * 0x4 is the model's field 5, 0x8 is the model's field 12, and 0x10 is a full invalidation.
     * Starts with all bits set, and the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentStampCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-slot array from the hierarchy; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStampCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives registration slot 0 to the view model and slot 1 to the
        // header, matching the cases in onFieldChange. The indexes must agree with the maps above;
        // for example, bindings[9] is cancelButton because R.id.cancel_button maps to 9.
        super(bindingComponent, root, 2
            , (TextView) bindings[9]
            , (CommonHeaderBinding) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (ImageView) bindings[5]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (CommonButtonWidget) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags on the four expression-bound views, slots 0 to 3, once mapBindings has
        // located them.
        this.inputCode.setTag(null);
        this.mainBasic.setTag(null);
        this.registerButton.setTag(null);
        this.registerButtonInactive.setTag(null);
        // Links the header as a contained binding, so its bindings run through executeBindingsOn
        // at the end of executeBindings.
        setContainedBinding(this.commonHeader);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 alone is enough because every mask tested in
                // executeBindings (0x1d, 0x19, 0x15, 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock their writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is work pending if either this binding or the included header has unapplied
        // changes.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 32 returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 32: viewModel variable id
        if (32 == variableId) {
            setViewModel((GetStampCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GetStampCodeViewModel ViewModel) {
        // Moves the observer in slot 0 to the new model, so that model's property changes reach
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in both the 0x19 and 0x15 masks, so the next pass re-reads both hasCode and
            // code.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // Only schedules executeBindings; the views change when that runs, not here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes under the same owner as this binding.
        commonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; true means the change needs a rebind, and false
        // means it is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GetStampCodeViewModel) object, fieldId);
            case 1 :
                return onChangeCommonHeader((CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GetStampCodeViewModel ViewModel, int fieldId) {
        // Example: field 5 sets 0x4, which only the 0x15 mask checks, so only code is re-read and
        // inputCode refreshed. Field 12 sets 0x8, which only 0x19 checks, so only the button
        // visibility changes. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonHeader(CommonHeaderBinding CommonHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings contains 0x2, so this bit only marks the binding
                    // as pending; the header's own views are updated by executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCode = null;
        GetStampCodeViewModel viewModel = mViewModel;
        boolean viewModelHasCode = false;
        boolean viewModelHasNoCode = false;

        // 0x1d is the union of every bit that requires reading the model.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                // With no model, hasCode stays false, so registerButtonInactive is shown,
                // registerButton is hidden, and inputCode is given null text.
                if (viewModel != null) {
                    // read viewModel.hasCode
                    viewModelHasCode = viewModel.getHasCode();
                }
                if(viewModelHasCode) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Derived from the same value, so exactly one of the two buttons is set visible in
                // each pass.
                viewModelHasNoCode = !viewModelHasCode;
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so text written back by the inverse listener does not reset the field again.
            TextViewBindingAdapter.setText(this.inputCode, viewModelCode);
        }
        // The watcher and click listener are attached only on a full invalidation, not on each
        // property change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputCodeandroidTextAttrChanged);
            this.registerButton.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ExtensionUtils.IsVisible.setIsVisible(this.registerButton, viewModelHasCode);
            ExtensionUtils.IsVisible.setIsVisible(this.registerButtonInactive, viewModelHasNoCode);
        }
        // The header's bindings run after this binding's own views in every pass.
        executeBindingsOn(commonHeader);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        GetStampCodeViewModel viewModel = mViewModel;

        // The model is read at click time, so a click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSubmitCode();
        }
    }
    // Writes the edited text back to viewModel.code
    private InverseBindingListener inputCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputCodeGetTextToString = TextViewBindingAdapter.getTextString(inputCode);
            GetStampCodeViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model, the edited text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {
                viewModel.setCode(inputCodeGetTextToString);
            }
        }
    };
}
