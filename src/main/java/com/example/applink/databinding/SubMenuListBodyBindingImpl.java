/*
 * Concrete binding for sub_menu_list_body that shows a sub-menu item's title and unread badge.
 * setViewModel, or setVariable with the viewModel ID, stores the view model, registers it as
 * observed field 0 and sets dirty bit 0x1. A property change on the model sets the same bit, while
 * invalidateAll sets bit 0x2 instead. executeBindings then takes and clears the flags under the
 * lock, reads the item through null-guarded steps, and writes the title, the badge text and the
 * badge visibility.
 */
package com.example.applink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.applink.R;

public class SubMenuListBodyBindingImpl extends SubMenuListBodyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pointer has an ID but no expression, so it is listed for mapBindings at slot 3; slots 0
        // to 2 hold the views that have expressions.
        sViewsWithIds.put(R.id.pointer, 3);
    }

    public SubMenuListBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root content, the title, the unread count and the pointer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubMenuListBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for the observed view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mainContent.setTag(null);
        this.pageTitle.setTag(null);
        this.unreadCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which is separate from the view model bit 0x1,
                // and drops any other pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            // A variable of any other type throws ClassCastException here.
            setViewModel((com.example.applink.presentation.mainTop.viewModel.SubMenuListBodyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.applink.presentation.mainTop.viewModel.SubMenuListBodyItemViewModel ViewModel) {
        // Registers the new view model in field slot 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same 32 as setVariable, which tells listeners of this binding that the
        // viewModel property changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.example.applink.presentation.mainTop.viewModel.SubMenuListBodyItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.applink.presentation.mainTop.viewModel.SubMenuListBodyItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of any property
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being written sets fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubMenuItemTitle = null;
        com.example.applink.presentation.mainTop.viewModel.SubMenuListBodyItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSubMenuItemBadge = null;
        com.example.applink.usecase.entity.SubMenuItem viewModelSubMenuItem = null;
        boolean viewModelSubMenuItemBadgePositive = false;
        java.lang.String viewModelSubMenuItemBadgeToString = null;
        int viewModelSubMenuItemBadgeUnboxed = 0;

        // Mask 0x3 covers both the view model bit and the invalidate-all bit, so either kind of
        // change recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subMenuItem
                    viewModelSubMenuItem = viewModel.getSubMenuItem();
                }


                // Each read is guarded, so a null view model or a null item leaves the title and
                // badge null instead of throwing.
                if (viewModelSubMenuItem != null) {
                    // read viewModel.subMenuItem.title
                    viewModelSubMenuItemTitle = viewModelSubMenuItem.getTitle();
                    // read viewModel.subMenuItem.badge
                    viewModelSubMenuItemBadge = viewModelSubMenuItem.getBadge();
                }


                if (viewModelSubMenuItemBadge != null) {
                    // read viewModel.subMenuItem.badge.toString()
                    viewModelSubMenuItemBadgeToString = viewModelSubMenuItemBadge.toString();
                }


                // read DynamicUtil.safeUnbox(viewModel.subMenuItem.badge)
                viewModelSubMenuItemBadgeUnboxed = androidx.databinding.DynamicUtil.safeUnbox(viewModelSubMenuItemBadge);
                // A badge of 5 gives the text "5" and true. A badge of 0 gives the text "0" but
                // false. A null badge unboxes to 0, which gives null text and false.
                viewModelSubMenuItemBadgePositive = viewModelSubMenuItemBadgeUnboxed > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility follows the positive check while the text follows the raw badge, and both
            // are set on every pass.
            com.example.applink.helper.ExtensionUtils.IsVisible.setIsVisible(this.unreadCount, viewModelSubMenuItemBadgePositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageTitle, viewModelSubMenuItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadCount, viewModelSubMenuItemBadgeToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
