/*
 * Concrete binding for activity_main. Its constructor collects the views by id into a seven-slot
 * array, hands six of them to the base type and schedules a first binding pass. Setting the view
 * model marks a dirty bit and schedules a rebind. executeBindings then reads the model's unread
 * count and pushes it to the bottom navigation. mDirtyFlags, guarded by synchronizing on the
 * binding, is the state shared between the setters and the binding pass.
 */
package com.example.applink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.applink.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view carries an expression, so every field is found by its id. The root takes slot
        // 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeTabContainer, 1);
        sViewsWithIds.put(R.id.menuATabContainer, 2);
        sViewsWithIds.put(R.id.menuBTabContainer, 3);
        sViewsWithIds.put(R.id.menuCTabContainer, 4);
        sViewsWithIds.put(R.id.subMenuTabContainer, 5);
        sViewsWithIds.put(R.id.bottom_navigation, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six ids above, so any slot index added to sViewsWithIds must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the view model is not observable.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag string that the mapper matched, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag value 0x2 makes the first pass push a count of 0 even before a view model is
        // set. Until that pass, the flag field's all-ones start value keeps hasPendingBindings
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and 0x1 a new view model.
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
            setViewModel((com.example.applink.presentation.mainTop.viewModel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.applink.presentation.mainTop.viewModel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so a later change to unReadCount inside the same model is applied only
     * after setViewModel or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and resetting under the lock means a setter that runs during this pass
            // sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.applink.presentation.mainTop.viewModel.MainViewModel viewModel = mViewModel;
        int viewModelUnReadCount = 0;

        // Example: after setViewModel with a model whose count is 5, the flags are 0x1. Since 0x1
        // & 0x3 is nonzero, 5 is passed on. With a null model, 0 is passed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unReadCount
                    viewModelUnReadCount = viewModel.getUnReadCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.example.applink.helper.ExtensionUtils.UnReadCount.setUnReadCount(this.bottomNavigation, viewModelUnReadCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
