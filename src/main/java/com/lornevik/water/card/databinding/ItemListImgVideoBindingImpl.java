/*
 * Binds one picture row of a media list to a FileBean: the row's image is loaded from the bean's
 * path, and the check mark follows its check flag. The constructor locates the views, then
 * invalidateAll marks everything dirty and schedules a pass. setData or setVariable store a new
 * bean, set a dirty bit and schedule another pass. executeBindings later reads and clears
 * mDirtyFlags under the lock and pushes the bean's values to both views, so a new bean reaches the
 * screen only once that pass runs.
 */
package com.lornevik.water.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The concrete binding for item_list_img_video. Slot 1 is the picture, slot 2 the check
 * mark, both found by their binding_N tags.
 */
public class ItemListImgVideoBindingImpl extends ItemListImgVideoBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemListImgVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tree: slot 0 is the root, and slots 1
        // and 2 are the views tagged for binding. No ids or included layouts are needed, since
        // both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListImgVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags are only needed for the lookup above, so they are cleared. setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.select.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bit 0x2 alone means rebind everything.
                // executeBindings' 0x3 mask still catches it even when no bean has been set.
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
        // Only the data variable is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (com.lornevik.water.card.BR.data == variableId) {
            setData((com.lornevik.water.card.data.FileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lornevik.water.card.data.FileBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lornevik.water.card.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPath = null;
        boolean dataCheck = false;
        com.lornevik.water.card.data.FileBean data = mData;

        // With mask 0x3, either a new bean (0x1) or a full invalidate (0x2) refreshes both views.
        // With a null bean the path stays null and the check stays false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.path
                    dataPath = data.getPath();
                    // read data.check
                    dataCheck = data.getCheck();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.lornevik.water.card.util.extension.ImageViewKt.loadImage(this.mboundView1, dataPath);
            com.lornevik.water.card.util.extension.ImageViewKt.select(this.select, dataCheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
