/*
 * Builds the concrete binding for fragment_common_webview. The constructor maps the four views
 * once through mapBindings, registers the header as a contained binding and marks everything
 * dirty. The binding keeps its own dirty flags, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also pass their work on to commonHeader. The header
 * therefore stays in step with this binding without being bound separately.
 */
package com.example.applink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.applink.R;

/**
 * Only wires up the views and forwards work to the included header. Nothing here reads data.
 */
public class FragmentCommonWebviewBindingImpl extends FragmentCommonWebviewBinding {

    /**
     * Shared by all instances and read only by mapBindings, which puts the include's binding into
     * slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 slots are: 0 the root, 1 the included common_header, 2 swipe_layout and 3
        // web_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {R.layout.common_header});
        // Maps resource id to slot for views that have an id but no expression, so mapBindings can
        // place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    /**
     * The root layout. Its binding tag is cleared once it has been mapped, and setRootTag then
     * tags root with this binding.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 means the header changed, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommonWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 4-slot array indexed as in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommonWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: the header is the only observed field, with local id 0.
        super(bindingComponent, root, 1
            , (CommonHeaderBinding) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (WebView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the header's container, so a rebind requested by the header is routed
        // through this binding.
        setContainedBinding(this.commonHeader);
        setRootTag(root);
        // Everything starts dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not ORed, because a full rebind covers every smaller
                // change.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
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
        // The binding also counts as pending when only the header has work, even if this binding's
        // flags are 0.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the header observes with the same lifecycle owner.
        commonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the header and is the only case handled. Any other id reports no
                // change.
                return onChangeCommonHeader((CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeader(CommonHeaderBinding CommonHeader, int fieldId) {
        // Only field id 0 sets the header bit. Returning true tells the base class that a rebind
        // is needed.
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
            // The flags are cleared before the header is bound, so a change that arrives during
            // that work stays set for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, inside this pass, rather than waiting for the
        // header's own frame.
        executeBindingsOn(commonHeader);
    }
}
