/*
 * Binds one profile row, made of a container, an icon and a title, to a UIProfileItemModel.
 * setModel stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2,
 * and only that bit attaches the click listener. executeBindings takes and clears the dirty bits
 * under the instance lock, then pushes the model's title, its icon and the icon's visibility into
 * the views. A click on the container goes through mCallback13 to _internalCallbackOnClick, which
 * reads the model's click function at click time, so a later model swap needs no new listener.
 */
package com.raltalor.carrier.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.generated.callback.OnClickListener;

public class ItemProfileBindingImpl extends ItemProfileBinding implements com.raltalor.carrier.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback13;

    public ItemProfileBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root hierarchy into an array of 3 views; with no includes and no
        // id-only views, slots 0, 1 and 2 hold the container, icon and title handed to the
        // superclass.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemProfileBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                androidx.constraintlayout.widget.ConstraintLayout.class.cast(bindings[0]),
                androidx.appcompat.widget.AppCompatImageView.class.cast(bindings[1]),
                TextView.class.cast(bindings[2])
        );
        // The mapped views' tags are cleared here, and setRootTag then ties the root view back to
        // this binding.
        this.container.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches the listener
        // and also enters the 0x3 branch; with no model yet, the title gets 0 and the null icon
        // makes the icon GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough: any pending 0x1 is covered, because both 0x1
            // and 0x2 fall in the 0x3 mask that rereads the model.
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
        // Only variable id 5 is accepted; any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (5 == variableId) {
            setModel((com.raltalor.carrier.ui.main.profile.UIProfileItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.raltalor.carrier.ui.main.profile.UIProfileItemModel Model) {
        // The reference is stored before the dirty bit is set, so the pass scheduled by
        // requestRebind reads the new model; a null model is allowed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock means a setModel arriving during binding sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTitle = 0;
        com.raltalor.carrier.ui.main.profile.UIProfileItemModel model = mModel;
        java.lang.Integer modelIcon = null;
        boolean modelIconJavaLangObjectNull = false;
        int modelIconGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null model the title stays 0 and the icon stays null, so the icon is
                // hidden below.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.icon
                    modelIcon = model.getIcon();
                }


                // read model.icon == null
                modelIconJavaLangObjectNull = (modelIcon) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIconJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.icon == null ? View.GONE : View.VISIBLE
                modelIconGone = (modelIconJavaLangObjectNull ? View.GONE : View.VISIBLE);
        }
        // Only a full invalidate (0x2) reattaches the listener; a model change alone (0x1) leaves
        // the existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.container.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: getIcon() returns null, giving GONE plus setResourceImage(icon, null); a
            // non-null id gives VISIBLE and that id.
            this.icon.setVisibility(modelIconGone);
            com.raltalor.carrier.app.BindingAdapterUtils.setResourceImage(this.icon, modelIcon);
            // title is a string resource id
            this.title.setText(modelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model.click
        kotlin.jvm.functions.Function0<kotlin.Unit> modelClick = null;
        // model
        com.raltalor.carrier.ui.main.profile.UIProfileItemModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Without a model or a click function the click is ignored; the function is read on each
        // click, so it follows the current model.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelClick = model.getClick();


            boolean modelClickJavaLangObjectNull = false;




            modelClickJavaLangObjectNull = (modelClick) != (null);
            if (modelClickJavaLangObjectNull) {
                // invoke model.click
                modelClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.icon == null ? View.GONE : View.VISIBLE == false
        flag 3 (0x8L): model.icon == null ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
