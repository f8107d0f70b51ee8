/*
 * Concrete binding for talk_list_from_the_other that finds its four views once and never writes to
 * them. mapBindings fills four slots, and the constructor passes slots 1 to 3 to the base class.
 * invalidateAll sets a single dirty bit, and the next executeBindings simply clears it, because
 * there are no variables or observed fields.
 */
package com.example.applink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.applink.R;

public class TalkListFromTheOtherBindingImpl extends TalkListFromTheOtherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0. The row is filled by its holder, so every view is found by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3, which the constructor passes to the base class in its parameter order so
        // they match its fields.
        sViewsWithIds.put(R.id.message_other, 1);
        sViewsWithIds.put(R.id.talk_message_other, 2);
        sViewsWithIds.put(R.id.talk_send_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TalkListFromTheOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TalkListFromTheOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so this layout observes no model.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root, which setRootTag then replaces with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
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
        // The switch is empty because no fields are observed, so every callback reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work a binding pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
