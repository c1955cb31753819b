/*
 * Binds a gallery item: the URL goes to the main image, and the video flag picks the background of
 * a second image view, either the video-camera or the camera drawable. A click on the root hands
 * the current URL to the listener. Dirty bits are 0x1 URL, 0x2 video, 0x4 listener and 0x8 full
 * refresh. Setters and invalidateAll set bits under the instance lock and request a rebind, and
 * executeBindings clears them and applies only the affected bindings.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.offcb.vendor.detail.gallery.listener.GalleryItemListener;

public class ItemVendorGalleryBindingImpl extends ItemVendorGalleryBinding implements com.ixlemex.ixlemex.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three are reached by slot index.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    private final android.view.View.OnClickListener mCallback1;

    public ItemVendorGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, main image at 1, badge image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVendorGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixlemex.ixlemex.generated.callback.OnClickListener(this, 1);
        // 0x8 appears in every mask executeBindings tests (0xa, 0x9, 0x8), so the first pass sets
        // the image, background and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-refresh bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this reports pending work until the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6, 2 and 4 match the ids each setter passes to notifyPropertyChanged.
        if (6 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setVideo((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setOnGalleryClickListener((com.ixlemex.ixlemex.ui.activity.offcb.vendor.detail.gallery.listener.GalleryItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(Boolean Video) {
        // Null is accepted; executeBindings unboxes it to false and shows the camera drawable.
        this.mIsVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnGalleryClickListener(GalleryItemListener OnGalleryClickListener) {
        // Bit 0x4 is tested by no mask in executeBindings, so this causes no view update; clicks
        // read the field when they happen.
        this.mClickHandler = OnGalleryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onGalleryClickListener
        GalleryItemListener onGalleryClickListener = mClickHandler;
        // imageUrl
        String imageUrl = mImageUrl;
        // onGalleryClickListener != null
        boolean onGalleryClickListenerJavaLangObjectNull = false;



        // With no listener the click does nothing; a null URL is passed through as is.
        onGalleryClickListenerJavaLangObjectNull = (onGalleryClickListener) != (null);
        if (onGalleryClickListenerJavaLangObjectNull) {


            onGalleryClickListener.onGalleryItemClick(imageUrl);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock keeps a concurrent setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // imageUrl
        String imageUrl = mImageUrl;
        // video
        Boolean video = mIsVideo;
        // video
        boolean videoBoolean = false;
        // androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), (video) ? R.drawable.ic_video_camera_round_background : R.drawable.ic_camera_round_background)
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView2GetContextVideoIcVideoCameraRoundBackgroundIcCameraRoundBackground = null;
        // (video) ? R.drawable.ic_video_camera_round_background : R.drawable.ic_camera_round_background
        int videoIcVideoCameraRoundBackgroundIcCameraRoundBackground = 0;



        // Mask 0xa is video or full refresh. Example: setVideo(true) gives 0x2 & 0xa = 2, so the
        // drawable is chosen and loaded; setImageUrl alone gives 0x1 & 0xa = 0 and skips it.
        if ((dirtyFlags & 0xaL) != 0) {




            // safeUnbox turns a null Boolean into false.
            videoBoolean = androidx.databinding.ViewDataBinding.safeUnbox(video);
            if((dirtyFlags & 0xaL) != 0) {
                if(videoBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read video ? R.drawable.ic_video_camera_round_background : R.drawable.ic_camera_round_background
                videoIcVideoCameraRoundBackgroundIcCameraRoundBackground = ((videoBoolean) ? (R.drawable.ic_video_camera_round_background) : (R.drawable.ic_camera_round_background));

            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), (video) ? R.drawable.ic_video_camera_round_background : R.drawable.ic_camera_round_background)
            androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView2GetContextVideoIcVideoCameraRoundBackgroundIcCameraRoundBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), videoIcVideoCameraRoundBackgroundIcCameraRoundBackground);
        }
        // Mask 0x9 is URL or full refresh, so a video-flag change alone does not reload the image.
        if ((dirtyFlags & 0x9L) != 0) {

            // The radius argument is read from the imageRadius dimension, in pixels, on each pass.
            com.microsoft.clarity.vv.BindingAdapters.g(this.imageView, imageUrl, null, null, this.imageView.getResources().getDimension(R.dimen.imageRadius), null);
        }
        // mCallback1 is fixed and reads the listener itself, so it is attached only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Same mask as the block that loads the drawable, so the background is set only when that
        // drawable was computed.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView2GetContextVideoIcVideoCameraRoundBackgroundIcCameraRoundBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
