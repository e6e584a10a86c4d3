/*
 * Binds one NetworkStateItemViewModel to a row with a completed view, an error text, a progress
 * bar and a retry button. Setting the view model, or a change in any of its five observable
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object's lock. It re-reads only the fields whose bits are set, re-registers
 * listeners on them and maps each boolean to View.VISIBLE or View.GONE. A retry click goes through
 * mCallback1 to _internalCallbackOnClick, which calls the view model's onClickRetryButton only
 * when a model is set.
 */
package com.zenridor.minecraftsupermods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenridor.minecraftsupermods.generated.callback.OnClickListener;

public class ItemNetworkStateBindingImpl extends ItemNetworkStateBinding implements OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id lookups, and the
     * bindings array holds only the five views cast in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1. It is attached to retryLoadingButton only
     * when executeBindings sees the full-invalidate bit 0x40.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemNetworkStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the array mapBindings fills: slot 0 is the root LinearLayout and slots 1 to
        // 4 are the child views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNetworkStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second 5 is the number of observable fields this binding can watch, one per
        // localFieldId case in onFieldChange (0 to 4).
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // The tags that mapBindings used to locate these views are cleared. setRootTag then marks
        // the root with this binding.
        this.completedView.setTag(null);
        this.errorMessageTextView.setTag(null);
        this.loadingProgressBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryLoadingButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenridor.minecraftsupermods.generated.callback.OnClickListener(this, 1);
        // Must run last, after mCallback1 exists, so the first executeBindings fills every view
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x40 is part of every mask in executeBindings (0x61,
                // 0x62, 0x64, 0x68, 0x70), so it already covers any bits it overwrites.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full invalidate, means the views lag behind the
            // model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the only variable this layout declares. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((com.zenridor.minecraftsupermods.models.NetworkStateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenridor.minecraftsupermods.models.NetworkStateItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every branch mask, so a new model, or null, makes
            // executeBindings re-read all five fields and move every listener.
            // notifyPropertyChanged(1) reports the change to observers of this binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. A true result
        // means a field bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsErrorMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsRetryButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsCompletedLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoadingProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets a bit, here 0x1; any other id returns
     * false and causes no rebind.
     */
    private boolean onChangeViewModelIsErrorMessageVisible(androidx.databinding.ObservableBoolean ViewModelIsErrorMessageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the retry-button mask 0x62 tests, so only that button's visibility is
     * redone.
     */
    private boolean onChangeViewModelIsRetryButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsRetryButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, tested only by the completed-view mask 0x64.
     */
    private boolean onChangeViewModelIsCompletedLoading(androidx.databinding.ObservableBoolean ViewModelIsCompletedLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, tested only by the error-text mask 0x68, so visibility is left alone.
     */
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, tested only by the progress-bar mask 0x70.
     */
    private boolean onChangeViewModelIsLoadingProgressBarVisible(androidx.databinding.ObservableBoolean ViewModelIsLoadingProgressBarVisible, int fieldId) {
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
        // Bits are copied and cleared in one locked step. A field that changes during this pass
        // sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isErrorMessageVisibleGetValue = false;
        int ViewModelIsErrorMessageVisibleViewVISIBLEViewGONE = 0;
        boolean isRetryButtonVisibleGetValue = false;
        int ViewModelIsRetryButtonVisibleViewVISIBLEViewGONE = 0;
        com.zenridor.minecraftsupermods.models.NetworkStateItemViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorMessageGet = null;
        androidx.databinding.ObservableBoolean viewModelIsErrorMessageVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsRetryButtonVisible = null;
        boolean isLoadingProgressBarVisibleGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        androidx.databinding.ObservableBoolean viewModelIsCompletedLoading = null;
        int ViewModelIsCompletedLoadingViewVISIBLEViewGONE = 0;
        int ViewModelIsLoadingProgressBarVisibleViewVISIBLEViewGONE = 0;
        boolean isCompletedLoadingGetValue = false;
        androidx.databinding.ObservableBoolean viewModelIsLoadingProgressBarVisible = null;

        // 0x7f covers bits 0 to 6: the five fields, the view model (0x20) and full invalidate
        // (0x40).
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is this field's bit 0x1, plus 0x20 for a new model and 0x40 for a full
            // invalidate.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isErrorMessageVisible
                        viewModelIsErrorMessageVisible = viewModel.isErrorMessageVisible;
                    }
                    // Passing null detaches the old listener. Otherwise local id 0 is now watched,
                    // so changes come back through onFieldChange case 0.
                    updateRegistration(0, viewModelIsErrorMessageVisible);


                    // With no model or no field the value stays false, so the error text goes
                    // GONE. For example, setViewModel(null) hides it.
                    if (viewModelIsErrorMessageVisible != null) {
                        // read viewModel.isErrorMessageVisible.get()
                        isErrorMessageVisibleGetValue = viewModelIsErrorMessageVisible.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(isErrorMessageVisibleGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isErrorMessageVisible.get() ? View.VISIBLE : View.GONE
                    ViewModelIsErrorMessageVisibleViewVISIBLEViewGONE = ((isErrorMessageVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 is the retry field's bit 0x2 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRetryButtonVisible
                        viewModelIsRetryButtonVisible = viewModel.isRetryButtonVisible;
                    }
                    updateRegistration(1, viewModelIsRetryButtonVisible);


                    if (viewModelIsRetryButtonVisible != null) {
                        // read viewModel.isRetryButtonVisible.get()
                        isRetryButtonVisibleGetValue = viewModelIsRetryButtonVisible.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(isRetryButtonVisibleGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isRetryButtonVisible.get() ? View.VISIBLE : View.GONE
                    ViewModelIsRetryButtonVisibleViewVISIBLEViewGONE = ((isRetryButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 is the error-message bit 0x8 plus 0x20 and 0x40. With no model or field the
            // text stays null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    // Registered under local id 3, which matches case 3 in onFieldChange even
                    // though this branch runs fourth.
                    updateRegistration(3, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
            // 0x64 is the completed-loading bit 0x4 plus 0x20 and 0x40. A missing value hides the
            // completed view.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCompletedLoading
                        viewModelIsCompletedLoading = viewModel.isCompletedLoading;
                    }
                    updateRegistration(2, viewModelIsCompletedLoading);


                    if (viewModelIsCompletedLoading != null) {
                        // read viewModel.isCompletedLoading.get()
                        isCompletedLoadingGetValue = viewModelIsCompletedLoading.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(isCompletedLoadingGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isCompletedLoading.get() ? View.VISIBLE : View.GONE
                    ViewModelIsCompletedLoadingViewVISIBLEViewGONE = ((isCompletedLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 is the progress bit 0x10 plus 0x20 and 0x40. A missing value hides the progress
            // bar.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingProgressBarVisible
                        viewModelIsLoadingProgressBarVisible = viewModel.isLoadingProgressBarVisible;
                    }
                    updateRegistration(4, viewModelIsLoadingProgressBarVisible);


                    if (viewModelIsLoadingProgressBarVisible != null) {
                        // read viewModel.isLoadingProgressBarVisible.get()
                        isLoadingProgressBarVisibleGetValue = viewModelIsLoadingProgressBarVisible.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(isLoadingProgressBarVisibleGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isLoadingProgressBarVisible.get() ? View.VISIBLE : View.GONE
                    ViewModelIsLoadingProgressBarVisibleViewVISIBLEViewGONE = ((isLoadingProgressBarVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Each view is touched only when its mask matches. For example, a change to
            // isCompletedLoading alone (0x4) passes only 0x64, so the other four setters are
            // skipped.
            this.completedView.setVisibility(ViewModelIsCompletedLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the error message string, or null when the model or field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageTextView, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.errorMessageTextView.setVisibility(ViewModelIsErrorMessageVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.loadingProgressBar.setVisibility(ViewModelIsLoadingProgressBarVisibleViewVISIBLEViewGONE);
        }
        // Only a full invalidate attaches the listener. A new model needs no re-attach because the
        // click handler reads mViewModel when the click happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.retryLoadingButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.retryLoadingButton.setVisibility(ViewModelIsRetryButtonVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenridor.minecraftsupermods.models.NetworkStateItemViewModel viewModel = mViewModel;


        // With no model set, a click does nothing. sourceId is not checked because mCallback1,
        // with id 1, is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickRetryButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isErrorMessageVisible
        flag 1 (0x2L): viewModel.isRetryButtonVisible
        flag 2 (0x4L): viewModel.isCompletedLoading
        flag 3 (0x8L): viewModel.errorMessage
        flag 4 (0x10L): viewModel.isLoadingProgressBarVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isErrorMessageVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isErrorMessageVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isLoadingProgressBarVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isLoadingProgressBarVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isRetryButtonVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isRetryButtonVisible.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isCompletedLoading.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isCompletedLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
