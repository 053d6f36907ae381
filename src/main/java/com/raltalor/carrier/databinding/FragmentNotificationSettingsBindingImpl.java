/*
 * Binds a NotificationSettingsViewModel to a settings screen. Four Boolean LiveData (chat, award,
 * newOffer, unpost) each set one Switch through checkedWithOutAction, and isVisibleEmail sets the
 * visibility of a LinearLayout. Each LiveData and the view model itself own one bit in mDirtyFlags
 * (0x1, 0x2, 0x4, 0x8, 0x10), and 0x20 means a full rebind. Change notices set bits, and
 * requestRebind schedules executeBindings. Each block there runs only when its mask shares a bit
 * with the copied flags, so one emitting LiveData refreshes only its own switch.
 */
package com.raltalor.carrier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltalor.carrier.R;

public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are looked up by resource id and placed at slots 6 to 9 of the
        // bindings array; the rest are found by tag.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.notifyMeTitle, 7);
        sViewsWithIds.put(R.id.goToSettings, 8);
        sViewsWithIds.put(R.id.emailSettingsTitle, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    // Dirty flag
    private  long mDirtyFlags = -1;

    public FragmentNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, matching the highest index in sViewsWithIds and in the
        // private constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields: ids 0 to 3 for the chat, award, newOffer and unpost
        // LiveData, and 4 for the view model.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.raltalor.carrier.app.view.Switch) bindings[1]
            , (com.raltalor.carrier.app.view.Switch) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.raltalor.carrier.app.view.Switch) bindings[3]
            , (com.raltalor.carrier.app.view.Switch) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Unlike the other bound views, the four switches keep a fixed string tag instead of
        // having it cleared.
        this.newLoadOffer.setTag("RFQ_POST");
        this.newMessage.setTag("CHAT_NEW_MESSAGE");
        this.shipmentIsAssign.setTag("QUOTE_AWARD");
        this.shipmentIsUnposted.setTag("RFQ_UNPOST");
        setRootTag(root);
        // 0x20 falls inside every mask in executeBindings, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, since 0x20 alone already
                // selects every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so a pass is reported as pending even before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled; other ids return false and change nothing.
        if (9 == variableId) {
            setViewModel((com.raltalor.carrier.ui.main.profile.notification.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltalor.carrier.ui.main.profile.notification.NotificationSettingsViewModel ViewModel) {
        // Moves local field 4 to the new view model so its change notices reach onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask in executeBindings, so a new view model re-reads all four
            // LiveData and isVisibleEmail.
            mDirtyFlags |= 0x10L;
        }
        // Announces the change under the same id 9 that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the ids handed to updateLiveDataRegistration (0 to 3) and updateRegistration
        // (4); the return value tells the base class whether to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChat((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAward((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNewOffer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUnpost((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.raltalor.carrier.ui.main.profile.notification.NotificationSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChat(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChat, int fieldId) {
        // Only field id 0 marks the chat switch dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAward(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewOffer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNewOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnpost(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUnpost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notice (id 0) from the view model marks 0x10, which re-reads every LiveData
     * and isVisibleEmail.
     */
    private boolean onChangeViewModel(com.raltalor.carrier.ui.main.profile.notification.NotificationSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a notice arriving mid-pass sets new bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChat = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNewOffer = null;
        boolean safeUnboxViewModelUnpostGetValue = false;
        boolean safeUnboxViewModelAwardGetValue = false;
        java.lang.Boolean viewModelNewOfferGetValue = null;
        java.lang.Boolean viewModelUnpostGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAward = null;
        boolean viewModelIsVisibleEmail = false;
        com.raltalor.carrier.ui.main.profile.notification.NotificationSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUnpost = null;
        boolean viewModelChatSafeUnboxViewModelChatGetValue = false;
        java.lang.Boolean viewModelAwardGetValue1 = null;
        java.lang.Boolean viewModelChatGetValue = null;
        java.lang.Boolean safeUnboxViewModelNewOfferGetValue = null;
        java.lang.Boolean safeUnboxViewModelChatGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {



            // isVisibleEmail is a plain method, not LiveData, so mask 0x30 re-reads it only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleEmail()
                        viewModelIsVisibleEmail = viewModel.isVisibleEmail();
                    }
            }
            // Mask 0x31 combines chat (0x1) with the view model and full-rebind bits. Example:
            // when the award LiveData emits, dirtyFlags is 0x2, and 0x2 & 0x31 is zero, so this
            // block is skipped. Because 0x2 & 0x32 is nonzero, only shipmentIsAssign is updated.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.chat
                        viewModelChat = viewModel.getChat();
                    }
                // Re-points local field 0 at the current chat LiveData; with no view model the
                // argument is null.
                updateLiveDataRegistration(0, viewModelChat);


                    if (viewModelChat != null) {
                        // read viewModel.chat.getValue()
                        viewModelChatGetValue = viewModelChat.getValue();
                    }


                    // safeUnbox turns a null LiveData or a missing value into false, which is what
                    // the switch then receives.
                    safeUnboxViewModelChatGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChatGetValue);

                viewModelChatSafeUnboxViewModelChatGetValue = safeUnboxViewModelChatGetValue;
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.award
                        viewModelAward = viewModel.getAward();
                    }
                updateLiveDataRegistration(1, viewModelAward);


                    if (viewModelAward != null) {
                        // read viewModel.award.getValue()
                        viewModelAwardGetValue1 = viewModelAward.getValue();
                    }


                    safeUnboxViewModelAwardGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAwardGetValue1);
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.newOffer
                        viewModelNewOffer = viewModel.getNewOffer();
                    }
                updateLiveDataRegistration(2, viewModelNewOffer);


                    if (viewModelNewOffer != null) {
                        // read viewModel.newOffer.getValue()
                        viewModelNewOfferGetValue = viewModelNewOffer.getValue();
                    }


                    // This holds the boxed result of safeUnbox, so it is never null once this
                    // block runs. If the block is skipped it stays null, but it is then not used,
                    // because the switch update below tests the same 0x34 mask.
                    safeUnboxViewModelNewOfferGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewOfferGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.unpost
                        viewModelUnpost = viewModel.getUnpost();
                    }
                updateLiveDataRegistration(3, viewModelUnpost);


                    if (viewModelUnpost != null) {
                        // read viewModel.unpost.getValue()
                        viewModelUnpostGetValue = viewModelUnpost.getValue();
                    }


                    safeUnboxViewModelUnpostGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnpostGetValue);
            }
        }
        // Views are updated only after all values are read, each under the same mask that computed
        // its value, so no view receives a value left at its default by a skipped block.
        if ((dirtyFlags & 0x30L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.setIsVisible(this.mboundView5, viewModelIsVisibleEmail);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.checkedWithOutAction(this.newLoadOffer, safeUnboxViewModelNewOfferGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.checkedWithOutAction(this.newMessage, viewModelChatSafeUnboxViewModelChatGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.checkedWithOutAction(this.shipmentIsAssign, safeUnboxViewModelAwardGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.raltalor.carrier.app.BindingAdapterUtils.checkedWithOutAction(this.shipmentIsUnposted, safeUnboxViewModelUnpostGetValue);
        }
    }
}
