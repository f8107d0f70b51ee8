/*
 * Concrete binding for talk_list_from_self that only locates its six views. The constructor fills
 * six slots through mapBindings, hands them to the base class and then marks itself dirty through
 * invalidateAll. It has no variables, observed fields or expressions, so a rebind only resets
 * mDirtyFlags to 0. The views keep whatever the caller writes into them.
 */
package com.example.applink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.applink.R;

/**
 * Its view fields are declared in TalkListFromSelfBinding. This class adds only the dirty flag.
 */
public class TalkListFromSelfBindingImpl extends TalkListFromSelfBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0. The row is filled by its holder, so every view is found by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are numbered in this list's order, and the constructor passes them to the
        // base class in that class's parameter order.
        sViewsWithIds.put(R.id.message_self, 1);
        sViewsWithIds.put(R.id.talk_message, 2);
        sViewsWithIds.put(R.id.image_attach_self, 3);
        sViewsWithIds.put(R.id.talk_send_time, 4);
        sViewsWithIds.put(R.id.is_read_text, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TalkListFromSelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TalkListFromSelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so this layout observes no model.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped, before setRootTag tags root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no local fields, so every change callback reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
