/*
 * Binds a file filter screen to a view model and a click listener, so that three groups of option
 * buttons (file type, creation time and file source) show which option is selected and each tap
 * reports a fixed option number. The setters and the LiveData change callbacks OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears that mask under the
 * lock, rereads only the LiveData values whose bits are set, and restyles only the matching button
 * groups and the duration text. The constructor maps the views from the root, tags them, builds
 * twelve click wrappers and calls invalidateAll. That first full pass therefore sets every style
 * and attaches every listener.
 */
package com.valvolia.filelist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.filelist.BR;
import com.valvolia.filelist.R;

/**
 * Implements the callback listener interface so that each click wrapper built in the constructor
 * calls back into this object with its own source id. _internalCallbackOnClick then turns that id
 * into a call on the screen listener.
 */
public class FileScreenBindingImpl extends FileScreenBinding implements com.valvolia.filelist.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array that the constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view and the length selector are found by resource id and land in slots 14
        // and 15, which are the last two of the sixteen slots.
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.file_length_selector, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView fileDurationRangeText;
    @NonNull
    private final android.widget.TextView allDevicesView;
    @NonNull
    private final android.widget.TextView resetView;
    @NonNull
    private final android.widget.TextView confirmView;
    @NonNull
    private final android.widget.TextView todayView;
    @NonNull
    private final android.widget.TextView allTimeView;
    @NonNull
    private final android.widget.TextView videoView;
    @NonNull
    private final android.widget.TextView audioView;
    @NonNull
    private final android.widget.TextView allTypeView;
    /**
     * Each click wrapper is assigned exactly once in the constructor and is attached to its view
     * only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener confirmClick;
    @Nullable
    private final android.view.View.OnClickListener resetClick;
    @Nullable
    private final android.view.View.OnClickListener todayClick;
    @Nullable
    private final android.view.View.OnClickListener otherDevicesClick;
    @Nullable
    private final android.view.View.OnClickListener allDevicesClick;
    @Nullable
    private final android.view.View.OnClickListener allTimeClick;
    @Nullable
    private final android.view.View.OnClickListener audioClick;
    @Nullable
    private final android.view.View.OnClickListener sevenDaysClick;
    @Nullable
    private final android.view.View.OnClickListener allTypeClick;
    @Nullable
    private final android.view.View.OnClickListener videoClick;
    @Nullable
    private final android.view.View.OnClickListener mobilePhoneClick;
    @Nullable
    private final android.view.View.OnClickListener threeDaysClick;

    // dirty bits: 0x1 filetypeNumb, 0x2 fileDurationRange, 0x4 fileCreateTimeNumb,
    // 0x8 sourceOfFilesNumb, 0x10 screenClick, 0x20 screenVM, 0x40 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FileScreenBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 covers slots 0 to 15, including slots 14 and 15 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FileScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3, which onFieldChange and
        // updateLiveDataRegistration use. Slots 3, 4, 9, 10, 14 and 15 go to the base constructor,
        // and the fields below hold the other slots.
        super(bindingComponent, root, 4
            , (com.valvolia.uikit.widget.LengthSelector) bindings[15]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root and the duration text have their tags set to null. The tappable views get fixed
        // string tags instead, and these replace whatever tag the view carried while it was being
        // mapped.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fileDurationRangeText = (android.widget.TextView) bindings[1];
        this.fileDurationRangeText.setTag(null);
        this.allDevicesView = (android.widget.TextView) bindings[11];
        // Each tappable view keeps one fixed string tag for its lifetime, because no code here
        // changes it again after construction.
        this.allDevicesView.setTag("18_allDevice_click@@文件列表-所有来源");
        this.resetView = (android.widget.TextView) bindings[12];
        this.resetView.setTag("18_reset_click@@文件列表-重置");
        this.confirmView = (android.widget.TextView) bindings[13];
        this.confirmView.setTag("18_confirm_click@@文件列表-确认");
        this.todayView = (android.widget.TextView) bindings[2];
        this.todayView.setTag("18_today_click@@文件列表-今天");
        this.allTimeView = (android.widget.TextView) bindings[5];
        this.allTimeView.setTag("18_allTime_click@@文件列表-录制时间全部");
        this.videoView = (android.widget.TextView) bindings[6];
        this.videoView.setTag("18_video_click@@文件列表-视频");
        this.audioView = (android.widget.TextView) bindings[7];
        this.audioView.setTag("18_audio_click@@文件列表-音频");
        this.allTypeView = (android.widget.TextView) bindings[8];
        this.allTypeView.setTag("18_allType_click@@文件列表-文件类型全部");
        // The four views held by the base class get the same kind of fixed tag as the views held
        // here.
        this.tvFileNearThreeDays.setTag("18_threeDays_click@@文件列表-近三日");
        this.tvFileSevenDaysAgo.setTag("18_sevenDays_click@@文件列表-七日前");
        this.tvMobilePhone.setTag("18_phoneRecord_click@@文件列表-应用内录制");
        this.tvOtherDevices.setTag("18_otherTransfer_click@@文件列表-外部传入");
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        todayClick = new com.valvolia.filelist.generated.callback.OnClickListener(this, 1);
        threeDaysClick = new com.valvolia.filelist.generated.callback.OnClickListener(this, 2);
        resetClick = new com.valvolia.filelist.generated.callback.OnClickListener(this, 11);
        confirmClick = new com.valvolia.filelist.generated.callback.OnClickListener(this, 12);
        otherDevicesClick = new com.valvolia.filelist.generated.callback.OnClickListener(this, 9);
        videoClick = new com.valvolia.filelist.generated.callback.OnClickListener(this, 5);
        allDevicesClick = new com.valvolia.filelist.generated.callback.OnClickListener(this, 10);
        sevenDaysClick = new com.valvolia.filelist.generated.callback.OnClickListener(this, 3);
        allTypeClick = new com.valvolia.filelist.generated.callback.OnClickListener(this, 7);
        audioClick = new com.valvolia.filelist.generated.callback.OnClickListener(this, 6);
        mobilePhoneClick = new com.valvolia.filelist.generated.callback.OnClickListener(this, 8);
        allTimeClick = new com.valvolia.filelist.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty, so the first executeBindings styles all three groups, sets the
        // text and attaches all twelve listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits. That loses nothing, because 0x40
                // is part of every group mask (0x61, 0x62, 0x64 and 0x68) and also of the listener
                // mask.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work. This binding has no child bindings to check
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell that the
        // variable was not accepted.
        boolean variableSet = true;
        if (BR.screenClick == variableId) {
            setScreenClick((com.valvolia.filelist.listener.FileScreenClickListener) variable);
        }
        else if (BR.screenVM == variableId) {
            setScreenVM((com.valvolia.filelist.viewmodel.FileScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenClick(@Nullable com.valvolia.filelist.listener.FileScreenClickListener ScreenClick) {
        // The field is written before the lock is taken, and only the dirty bit is set inside it.
        this.mScreenClick = ScreenClick;
        synchronized(this) {
            // No group in executeBindings tests 0x10, so this does not restyle any view. Taps read
            // mScreenClick when they happen, so a new listener takes effect on the next tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.screenClick);
        super.requestRebind();
    }
    @Override
    public void setScreenVM(@Nullable com.valvolia.filelist.viewmodel.FileScreenViewModel ScreenVM) {
        // A null view model is accepted. executeBindings then unregisters all four LiveData
        // observers and treats every value as 0.
        this.mScreenVM = ScreenVM;
        synchronized(this) {
            // 0x20 is in every group mask, so replacing the view model rereads all four LiveData
            // fields and registers observers on the new ones.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.screenVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration for that LiveData. A true
        // result tells the base class to schedule a rebind, and ids outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeScreenVMFiletypeNumb((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeScreenVMFileDurationRange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeScreenVMFileCreateTimeNumb((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeScreenVMSourceOfFilesNumb((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenVMFiletypeNumb(androidx.lifecycle.MutableLiveData<java.lang.Integer> ScreenVMFiletypeNumb, int fieldId) {
        // A LiveData change arrives as BR._all. Any other field id is ignored and no bit is set.
        if (fieldId ==  BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenVMFileDurationRange(androidx.lifecycle.MutableLiveData<java.lang.String> ScreenVMFileDurationRange, int fieldId) {
        if (fieldId ==  BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenVMFileCreateTimeNumb(androidx.lifecycle.MutableLiveData<java.lang.Integer> ScreenVMFileCreateTimeNumb, int fieldId) {
        if (fieldId ==  BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenVMSourceOfFilesNumb(androidx.lifecycle.MutableLiveData<java.lang.Integer> ScreenVMSourceOfFilesNumb, int fieldId) {
        if (fieldId ==  BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the mask and clearing it under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Uses a local copy so that a concurrent setScreenVM cannot swap the view model partway
        // through the pass.
        com.valvolia.filelist.viewmodel.FileScreenViewModel screenVM = mScreenVM;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> screenVMFiletypeNumb = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> screenVMFileDurationRange = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> screenVMFileCreateTimeNumb = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> screenVMSourceOfFilesNumb = null;
        java.lang.String screenVMFileDurationRangeGetValue = null;
        android.graphics.drawable.Drawable allTypeViewBackground = null;
        int allTypeViewTextColor = 0;
        android.graphics.drawable.Drawable videoViewBackground = null;
        int videoViewTextColor = 0;
        android.graphics.drawable.Drawable audioViewBackground = null;
        int audioViewTextColor = 0;
        android.graphics.drawable.Drawable todayViewBackground = null;
        int todayViewTextColor = 0;
        android.graphics.drawable.Drawable allTimeViewBackground = null;
        int allTimeViewTextColor = 0;
        android.graphics.drawable.Drawable threeDaysBackground = null;
        int threeDaysTextColor = 0;
        android.graphics.drawable.Drawable sevenDaysBackground = null;
        int sevenDaysTextColor = 0;
        android.graphics.drawable.Drawable allDevicesViewBackground = null;
        int allDevicesViewTextColor = 0;
        android.graphics.drawable.Drawable mobilePhoneBackground = null;
        int mobilePhoneTextColor = 0;
        android.graphics.drawable.Drawable otherDevicesBackground = null;
        int otherDevicesTextColor = 0;

        // 0x6f is 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40 together, meaning any LiveData change, a view
        // model change or a full rebind. A change to the click listener alone skips all of this.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is the file type bit, the view model bit and the full rebind bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (screenVM != null) {
                        // read ScreenVM.filetypeNumb
                        screenVMFiletypeNumb = screenVM.getFiletypeNumb();
                    }
                    // Registers the current LiveData under id 0 and drops the observer on any
                    // earlier one. With no view model, null is passed, which just removes the old
                    // observer.
                    updateLiveDataRegistration(0, screenVMFiletypeNumb);

                java.lang.Integer screenVMFiletypeNumbGetValue = null;
                    if (screenVMFiletypeNumb != null) {
                        // read ScreenVM.filetypeNumb.getValue()
                        screenVMFiletypeNumbGetValue = screenVMFiletypeNumb.getValue();
                    }
                // safeUnbox turns null into 0. For example, a missing view model or an unset value
                // gives filetype 0, which selects the "all types" button.
                int filetype = androidx.databinding.ViewDataBinding.safeUnbox(screenVMFiletypeNumbGetValue);

                // The values 0, 1 and 2 each select exactly one button. Any other value, for
                // example 5, leaves all three buttons unselected and gray.
                boolean allTypeSelected = filetype == 0;
                boolean audioSelected = filetype == 2;
                boolean videoSelected = filetype == 1;
            if((dirtyFlags & 0x61L) != 0) {
                if(allTypeSelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(audioSelected) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(videoSelected) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }

                // A selected button gets bg_white_3 with black text, and an unselected one gets
                // bg_gray3e_3 with white text. Each drawable and color is loaded through its own
                // view's context.
                allTypeViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.allTypeView.getContext(), allTypeSelected ? R.drawable.bg_white_3 : R.drawable.bg_gray3e_3);
                allTypeViewTextColor = allTypeSelected ? getColorFromResource(allTypeView, R.color.black) : getColorFromResource(allTypeView, R.color.white);
                audioViewTextColor = audioSelected ? getColorFromResource(audioView, R.color.black) : getColorFromResource(audioView, R.color.white);
                audioViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.audioView.getContext(), audioSelected ? R.drawable.bg_white_3 : R.drawable.bg_gray3e_3);
                videoViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.videoView.getContext(), videoSelected ? R.drawable.bg_white_3 : R.drawable.bg_gray3e_3);
                videoViewTextColor = videoSelected ? getColorFromResource(videoView, R.color.black) : getColorFromResource(videoView, R.color.white);
            }
            // 0x62 covers the duration text: its own bit, the view model bit and the full rebind
            // bit.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (screenVM != null) {
                        // read ScreenVM.fileDurationRange
                        screenVMFileDurationRange = screenVM.getFileDurationRange();
                    }
                // Id 1 ties this LiveData to case 1 of onFieldChange.
                updateLiveDataRegistration(1, screenVMFileDurationRange);


                if (screenVMFileDurationRange != null) {
                    // read ScreenVM.fileDurationRange.getValue()
                    screenVMFileDurationRangeGetValue = screenVMFileDurationRange.getValue();
                }
            }
            // 0x64 covers the creation time group.
            if ((dirtyFlags & 0x64L) != 0) {

                if (screenVM != null) {
                    // read ScreenVM.fileCreateTimeNumb
                    screenVMFileCreateTimeNumb = screenVM.getFileCreateTimeNumb();
                }
                // Id 2 ties this LiveData to case 2 of onFieldChange.
                updateLiveDataRegistration(2, screenVMFileCreateTimeNumb);

                java.lang.Integer screenVMFileCreateTimeNumbGetValue = null;
                if (screenVMFileCreateTimeNumb != null) {
                    // read ScreenVM.fileCreateTimeNumb.getValue()
                    screenVMFileCreateTimeNumbGetValue = screenVMFileCreateTimeNumb.getValue();
                }
                // A null value unboxes to 0, which selects "all time".
                int createTime = androidx.databinding.ViewDataBinding.safeUnbox(screenVMFileCreateTimeNumbGetValue);

                // The mapping is 0 for all time, 1 for today, 2 for three days and 3 for seven
                // days. It matches the numbers the click handler sends: the today button (source
                // 1) sends 1 and the all time button (source 4) sends 0.
                boolean threeDaysSelected = createTime == 2;
                boolean allTimeSelected = createTime == 0;
                boolean sevenDaysSelected = createTime == 3;
                boolean todaySelected = createTime == 1;
            if((dirtyFlags & 0x64L) != 0) {
                if(threeDaysSelected) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(allTimeSelected) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(sevenDaysSelected) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(todaySelected) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000000L;
                }
            }

                // Same selected and unselected styling as the file type group, applied to the four
                // creation time buttons.
                threeDaysTextColor = threeDaysSelected ? getColorFromResource(tvFileNearThreeDays, R.color.black) : getColorFromResource(tvFileNearThreeDays, R.color.white);
                threeDaysBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvFileNearThreeDays.getContext(), threeDaysSelected ? R.drawable.bg_white_3 : R.drawable.bg_gray3e_3);
                allTimeViewTextColor = allTimeSelected ? getColorFromResource(allTimeView, R.color.black) : getColorFromResource(allTimeView, R.color.white);
                allTimeViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.allTimeView.getContext(), allTimeSelected ? R.drawable.bg_white_3 : R.drawable.bg_gray3e_3);
                sevenDaysBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvFileSevenDaysAgo.getContext(), sevenDaysSelected ? R.drawable.bg_white_3 : R.drawable.bg_gray3e_3);
                sevenDaysTextColor = sevenDaysSelected ? getColorFromResource(tvFileSevenDaysAgo, R.color.black) : getColorFromResource(tvFileSevenDaysAgo, R.color.white);
                todayViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.todayView.getContext(), todaySelected ? R.drawable.bg_white_3 : R.drawable.bg_gray3e_3);
                todayViewTextColor = todaySelected ? getColorFromResource(todayView, R.color.black) : getColorFromResource(todayView, R.color.white);
            }
            // 0x68 covers the file source group.
            if ((dirtyFlags & 0x68L) != 0) {

                if (screenVM != null) {
                    // read ScreenVM.sourceOfFilesNumb
                    screenVMSourceOfFilesNumb = screenVM.getSourceOfFilesNumb();
                }
                // Id 3 ties this LiveData to case 3 of onFieldChange.
                updateLiveDataRegistration(3, screenVMSourceOfFilesNumb);

                java.lang.Integer screenVMSourceOfFilesNumbGetValue = null;
                if (screenVMSourceOfFilesNumb != null) {
                    // read ScreenVM.sourceOfFilesNumb.getValue()
                    screenVMSourceOfFilesNumbGetValue = screenVMSourceOfFilesNumb.getValue();
                }
                // A null value unboxes to 0, which selects "all devices".
                int source = androidx.databinding.ViewDataBinding.safeUnbox(screenVMSourceOfFilesNumbGetValue);

                // The mapping is 0 for all devices, 1 for in-app recording (mobile phone) and 2
                // for other devices. It matches the source clicks 10, 8 and 9, which send 0, 1 and
                // 2.
                boolean allDevicesSelected = source == 0;
                boolean otherDevicesSelected = source == 2;
                boolean mobilePhoneSelected = source == 1;
            if((dirtyFlags & 0x68L) != 0) {
                if(allDevicesSelected) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(otherDevicesSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(mobilePhoneSelected) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
            }

                // Same selected and unselected styling, applied to the three source buttons.
                allDevicesViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.allDevicesView.getContext(), allDevicesSelected ? R.drawable.bg_white_3 : R.drawable.bg_gray3e_3);
                allDevicesViewTextColor = allDevicesSelected ? getColorFromResource(allDevicesView, R.color.black) : getColorFromResource(allDevicesView, R.color.white);
                otherDevicesBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvOtherDevices.getContext(), otherDevicesSelected ? R.drawable.bg_white_3 : R.drawable.bg_gray3e_3);
                otherDevicesTextColor = otherDevicesSelected ? getColorFromResource(tvOtherDevices, R.color.black) : getColorFromResource(tvOtherDevices, R.color.white);
                mobilePhoneTextColor = mobilePhoneSelected ? getColorFromResource(tvMobilePhone, R.color.black) : getColorFromResource(tvMobilePhone, R.color.white);
                mobilePhoneBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvMobilePhone.getContext(), mobilePhoneSelected ? R.drawable.bg_white_3 : R.drawable.bg_gray3e_3);
            }
        }
        // Runs under the same mask that computed the value. With no view model or no value, the
        // text is set from null.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileDurationRangeText, screenVMFileDurationRangeGetValue);
        }
        // Every bit in 0x68 is also in 0x6f, so the values applied here were always computed above
        // in this pass and are never just the defaults.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.allDevicesView, allDevicesViewBackground);
            this.allDevicesView.setTextColor(allDevicesViewTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMobilePhone, mobilePhoneBackground);
            this.tvMobilePhone.setTextColor(mobilePhoneTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOtherDevices, otherDevicesBackground);
            this.tvOtherDevices.setTextColor(otherDevicesTextColor);
        }
        // The listeners are final, so they are attached only on a full rebind. A call to
        // invalidateAll is what sets 0x40 again.
        if ((dirtyFlags & 0x40L) != 0) {
            this.allDevicesView.setOnClickListener(allDevicesClick);
            this.resetView.setOnClickListener(resetClick);
            this.confirmView.setOnClickListener(confirmClick);
            this.todayView.setOnClickListener(todayClick);
            this.allTimeView.setOnClickListener(allTimeClick);
            this.videoView.setOnClickListener(videoClick);
            this.audioView.setOnClickListener(audioClick);
            this.allTypeView.setOnClickListener(allTypeClick);
            this.tvFileNearThreeDays.setOnClickListener(threeDaysClick);
            this.tvFileSevenDaysAgo.setOnClickListener(sevenDaysClick);
            this.tvMobilePhone.setOnClickListener(mobilePhoneClick);
            this.tvOtherDevices.setOnClickListener(otherDevicesClick);
        }
        // Applies the creation time styles, under the same 0x64 mask that computed them.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.todayView, todayViewBackground);
            this.todayView.setTextColor(todayViewTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.allTimeView, allTimeViewBackground);
            this.allTimeView.setTextColor(allTimeViewTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFileNearThreeDays, threeDaysBackground);
            this.tvFileNearThreeDays.setTextColor(threeDaysTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFileSevenDaysAgo, sevenDaysBackground);
            this.tvFileSevenDaysAgo.setTextColor(sevenDaysTextColor);
        }
        // Applies the file type styles, under the same 0x61 mask that computed them.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.videoView, videoViewBackground);
            this.videoView.setTextColor(videoViewTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.audioView, audioViewBackground);
            this.audioView.setTextColor(audioViewTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.allTypeView, allTypeViewBackground);
            this.allTypeView.setTextColor(allTypeViewTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valvolia.filelist.listener.FileScreenClickListener screenClick = mScreenClick;
        // screenClick != null
        boolean screenClickNotNull = (screenClick) != (null);

        // Each source id sends the option number that the selection checks in executeBindings use.
        // A null listener makes a tap do nothing, and an unknown id matches no case.
        switch (sourceId) {
            // Today button: sends 1, the value that marks today as selected.
            case 1: {
                if (screenClickNotNull) {
                    screenClick.fileCreateTimeClick(1);
                }
                break;
            }
            // Three days button: sends 2.
            case 2: {
                if (screenClickNotNull) {
                    screenClick.fileCreateTimeClick(2);
                }
                break;
            }
            // Seven days button: sends 3.
            case 3: {
                if (screenClickNotNull) {
                    screenClick.fileCreateTimeClick(3);
                }
                break;
            }
            // All time button: sends 0, the same value as an unset creation time.
            case 4: {
                if (screenClickNotNull) {
                    screenClick.fileCreateTimeClick(0);
                }
                break;
            }
            // Video button: sends 1, matching videoSelected.
            case 5: {
                if (screenClickNotNull) {
                    screenClick.filetypeClick(1);
                }
                break;
            }
            // Audio button: sends 2, matching audioSelected.
            case 6: {
                if (screenClickNotNull) {
                    screenClick.filetypeClick(2);
                }
                break;
            }
            // All types button: sends 0, the same value as an unset file type.
            case 7: {
                if (screenClickNotNull) {
                    screenClick.filetypeClick(0);
                }
                break;
            }
            // In-app recording (mobile phone) button: sends 1.
            case 8: {
                if (screenClickNotNull) {
                    screenClick.fileSourceClick(1);
                }
                break;
            }
            // Other devices button: sends 2.
            case 9: {
                if (screenClickNotNull) {
                    screenClick.fileSourceClick(2);
                }
                break;
            }
            // All devices button: sends 0, the same value as an unset source.
            case 10: {
                if (screenClickNotNull) {
                    screenClick.fileSourceClick(0);
                }
                break;
            }
            // Reset takes no option number. Any restyling happens only if the listener changes the
            // view model's LiveData.
            case 11: {
                if (screenClickNotNull) {
                    screenClick.resetClick();
                }
                break;
            }
            // Confirm takes no option number and only forwards the tap to setOkClick.
            case 12: {
                if (screenClickNotNull) {
                    screenClick.setOkClick();
                }
                break;
            }
        }
    }
}
