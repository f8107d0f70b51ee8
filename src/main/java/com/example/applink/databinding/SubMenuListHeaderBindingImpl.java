/*
 * Binds a SubMenuListHeaderItemViewModel to the sub menu header, showing its userId and userName
 * in two TextViews. setViewModel registers the model for change callbacks in local slot 0, and
 * onChangeViewModel turns each callback into a bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, reads only the properties whose bits are set and writes them
 * to the views. invalidateAll sets the full-rebind bit, which refreshes both texts.
 */
package com.example.applink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.applink.R;

/**
 * The views and mViewModel come from SubMenuListHeaderBinding. This class adds the dirty tracking
 * and the binding pass.
 */
public class SubMenuListHeaderBindingImpl extends SubMenuListHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This header includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mypage, pointer and userIcon have an id without an expression. Slots 0 to 2 are the
        // root, userName and userId, which are found by their binding tags.
        sViewsWithIds.put(R.id.mypage, 3);
        sViewsWithIds.put(R.id.pointer, 4);
        sViewsWithIds.put(R.id.user_icon, 5);
    }

    public SubMenuListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array in a single walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubMenuListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the view model, which is observed as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views. setRootTag then tags
        // root with this binding.
        this.mainContent.setTag(null);
        this.userId.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings writes both texts even before a view model is set.
        // With a null model, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind. 0x1 is a view model change, 0x2 userId and 0x4
                // userName.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now.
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
            setViewModel((com.example.applink.presentation.mainTop.viewModel.SubMenuListHeaderItemViewModel) variable);
        }
        else {
            // Any other variable id is not handled here, so false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.applink.presentation.mainTop.viewModel.SubMenuListHeaderItemViewModel ViewModel) {
        // Moves the observer from the previous view model to this one in local slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone still refreshes both texts, because the masks 0xb and 0xd each include
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that variable 32 changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and no other slots exist, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.example.applink.presentation.mainTop.viewModel.SubMenuListHeaderItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.applink.presentation.mainTop.viewModel.SubMenuListHeaderItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of any property
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 30: userId
            case 30: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 31: userName
            case 31: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Other property ids are ignored and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserId = null;
        java.lang.String viewModelUserName = null;
        com.example.applink.presentation.mainTop.viewModel.SubMenuListHeaderItemViewModel viewModel = mViewModel;

        // 0xf = 0x1|0x2|0x4|0x8. A null view model leaves both texts null.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1|0x2|0x8, so userId is read when the model, userId or everything changed,
            // but not when only userName changed. For example, flags 0x4 give 0x4&0xb = 0, so
            // getUserId is skipped.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userId
                        viewModelUserId = viewModel.getUserId();
                    }
            }
            // 0xd is 0x1|0x4|0x8, which applies the same rule to userName.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
            }
        }
        // Uses the same mask as the read, so a view is written only when its value was read.
        // Otherwise a skipped read would set the text to null.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, viewModelUserId);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
