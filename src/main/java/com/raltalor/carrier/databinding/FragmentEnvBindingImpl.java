/*
 * Connects the environment-settings layout to its abstract binding. A static table maps view ids
 * to slots in an array, and the public constructor has that array filled before the private one
 * casts each slot and passes the view to the superclass. The layout declares no variables and
 * nothing is observed, so the only state is a dirty flag: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public class FragmentEnvBindingImpl extends FragmentEnvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array filled by mapBindings. Slot 0 holds
        // the root, so numbering starts at 1, and the array size passed below is 17 (slots 0 to
        // 16).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stage, 1);
        sViewsWithIds.put(R.id.uat, 2);
        sViewsWithIds.put(R.id.qa1, 3);
        sViewsWithIds.put(R.id.qa2, 4);
        sViewsWithIds.put(R.id.qa3, 5);
        sViewsWithIds.put(R.id.qa4, 6);
        sViewsWithIds.put(R.id.taskNumber, 7);
        sViewsWithIds.put(R.id.webUrlWrap, 8);
        sViewsWithIds.put(R.id.web_url, 9);
        sViewsWithIds.put(R.id.baseUrlWrap, 10);
        sViewsWithIds.put(R.id.base_url, 11);
        sViewsWithIds.put(R.id.landingUrlWrap, 12);
        sViewsWithIds.put(R.id.landing_url, 13);
        sViewsWithIds.put(R.id.chatUrlWrap, 14);
        sViewsWithIds.put(R.id.chat_url, 15);
        sViewsWithIds.put(R.id.save, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEnvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and places each one listed in sViewsWithIds into
        // its slot, so the private constructor receives every view already resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEnvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the order of the
        // superclass constructor's parameters, not the slot order; for example, slot 11 (base_url)
        // comes first. Each cast must match the view's real type in the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so a plain assignment also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, since the layout has no variables
        // to hold.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need to be pushed to the views, so a pass only clears the flag and
            // leaves hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
