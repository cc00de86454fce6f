/*
 * Shows one FileBean in a file row. Because sViewsWithIds is null, mapBindings finds views only by
 * their binding tags, filling a five-slot array: slot 4 becomes the parent's select field and
 * slots 1 to 3 become private fields. setData stores the item and sets dirty flag 0x1, while
 * invalidateAll sets 0x2, and both request a rebind. executeBindings then takes and clears the
 * flags under the lock and, when either bit is set, reads the item and writes icon, name, size and
 * check to the four views.
 */
package com.lornevik.water.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The concrete binding for item_list_file. Slots 1 to 4 are the icon, name, size and check
 * mark, found by their binding_N tags.
 */
public class ItemListFileBindingImpl extends ItemListFileBinding  {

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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemListFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // Each binding tag is cleared once its view is in its slot, and select's tag is cleared
        // the same way below.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.select.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means rebind everything. It does not mark data as changed, yet the
                // 0x3 mask in executeBindings still reads data for it.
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
        // Only the data variable is known here. A value that is not a FileBean throws
        // ClassCastException, and any other id returns false.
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
            // The bit is set before requestRebind so the scheduled bind sees it; for example,
            // right after construction 0x2 becomes 0x3.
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
            // Flags are copied and zeroed in one locked step, so a setData that arrives during the
            // bind leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Object dataIcon = null;
        java.lang.String dataName = null;
        java.lang.String dataSize = null;
        boolean dataCheck = false;
        // mData is read once into a local, so every value in this pass comes from the same item.
        com.lornevik.water.card.data.FileBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // When data is null the defaults stay, so the views receive a null icon, null
                // texts and false; clearing data still writes to every view.
                if (data != null) {
                    // read data.iconDrawable ?? data.icon: an apk shows its own icon, other files their type icon
                    dataIcon = data.getIconDrawable() != null ? data.getIconDrawable() : (java.lang.Object) data.getIcon();
                    // read data.name
                    dataName = data.getName();
                    // read transformUnit(data size)
                    dataSize = com.lornevik.water.card.util.extension.LongExtKt.transformUnit(data.getSize());
                    // read data.check
                    dataCheck = data.getCheck();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.lornevik.water.card.util.extension.ImageViewKt.loadImage(this.mboundView1, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSize);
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
