/*
 * Binds the Wi-Fi stamp layout, where the only bound content is the included common header.
 * mapBindings fills a 9-slot array: the root at 0, the header at 1, and views found by ID at 2
 * through 8. The constructor casts these slots in the superclass's parameter order.
 * executeBindings only clears the dirty flags and runs the header's bindings. Invalidation,
 * pending checks and the lifecycle owner are passed on to the header.
 */
package com.example.applink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.applink.R;

public class FragmentStampWifiBindingImpl extends FragmentStampWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching mapBindings below; common_header is included under the root at slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {R.layout.common_header});
        // Maps IDs to slots 2 through 8; the constructor's casts depend on these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.under_line_title, 3);
        sViewsWithIds.put(R.id.icon_wifi, 4);
        sViewsWithIds.put(R.id.expr, 5);
        sViewsWithIds.put(R.id.expr2, 6);
        sViewsWithIds.put(R.id.expr3, 7);
        sViewsWithIds.put(R.id.stamp_code, 8);
    }
    /**
     * Root view kept privately, because the base class has no field for it, so its tag can be
     * cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * 0x1 is a header change and 0x2 is a full invalidation. The field starts with all bits set
     * until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentStampWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStampWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the header is the only observed source, in slot 0.
        super(bindingComponent, root, 1
            , (CommonHeaderBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the header so its bindings run through executeBindingsOn below.
        setContainedBinding(this.commonHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own flags, so it is invalidated separately.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the header has unapplied changes.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes under the same owner as this binding.
        commonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeader((CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeader(CommonHeaderBinding CommonHeader, int fieldId) {
        // Field 0 of the header sets 0x1 and returns true to request a rebind; other fields are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions of its own, so the flags are just cleared under the lock
            // before the header's bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeader);
    }
}
