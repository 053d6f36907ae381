/*
 * Binds the origin place search layout. It gathers the root LinearLayout, the helper text and five
 * views with ids into one array, then keeps one text binding, helperText, in step with the view
 * model. Pending work lives in mDirtyFlags, guarded by synchronized(this): 0x1 marks a new view
 * model and 0x2 a full invalidation. Setters and invalidateAll raise bits and call requestRebind.
 * executeBindings later takes and clears the bits in one locked step and rewrites the helper text
 * if either bit was set.
 */
package com.raltalor.carrier.databinding;

import com.raltalor.carrier.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentOriginPlaceBindingImpl extends FragmentOriginPlaceBinding {

    /**
     * Null because no included layouts need expanding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slot 0 (root) and slot 1 (helper text) have no entry,
        // because mapBindings finds them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.searchContainer, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.clear, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set, until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentOriginPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOriginPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located this view during mapping.
        this.mboundView0.setTag(null);
        this.helperText.setTag(null);
        // Stores this binding on the root so later lookups on the same view find it.
        setRootTag(root);
        // Forces a first pass so the helper text is bound even if no view model is ever set; in
        // that case it gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x2 alone already drives every binding.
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
        // 9 is the id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.common.place.SearchPlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.common.place.SearchPlaceViewModel ViewModel) {
        // No observable registration is made, so changes inside the view model do not rebind; only
        // a new call here does.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable slots were reserved, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a setter that races this pass re-raises its
            // bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.raltalor.carrier.ui.main.common.place.SearchPlaceViewModel viewModel = mViewModel;
        // 0x3 covers both bits. For example, after setViewModel(null) the flags are 0x1, the test
        // passes, and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.helperText(context)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperText, viewModel != null ? viewModel.helperText(getRoot().getContext()) : null);
        }
    }
}
