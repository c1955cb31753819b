/*
 * Fills a vendor information item from a VendorEntity: phone and address texts, a map position,
 * and card and button visibilities. Clicks on the call button, the book button and the divider go
 * to two ItemClickListener callbacks. Each setter sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later snapshots and clears the bits, derives texts and visibilities, and writes
 * them to the views. Bit 0x1 marks the vendor, 0x2 and 0x4 the secondary and primary listeners,
 * and 0x8 a full rebind. Higher bits are set only inside executeBindings, to pick which branches
 * of the conditional expressions get evaluated.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.ixlemex.ixlemex.R;

public class ItemVendorInformationBindingImpl extends ItemVendorInformationBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvPhoneTitle is listed by id, at slot 9. The other slots are found through the
        // binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPhoneTitle, 9);
    }
    // views
    private final LinearLayout rootLayout;
    private final com.google.android.material.card.MaterialCardView phoneCard;
    private final android.view.View divider;
    private final com.google.android.material.card.MaterialCardView addressCard;
    private final android.view.View.OnClickListener cardClickListener;
    private final android.view.View.OnClickListener bookClickListener;
    private final android.view.View.OnClickListener callClickListener;

    public ItemVendorInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the layout's 10 views into an array indexed by slot. The private constructor
        // below depends on those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemVendorInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 7 book, 5 call, 2 map, 4 address text, 8 phone text, 9 phone title. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (org.osmdroid.views.MapView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find the views, so the tags do not leak
        // into app code that reads view tags.
        this.bookButton.setTag(null);
        this.callButton.setTag(null);
        this.mapView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneCard = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.phoneCard.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.addressCard = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.addressCard.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // listeners
        this.cardClickListener = new OnClickListener(this, 1);
        this.bookClickListener = new OnClickListener(this, 3);
        this.callClickListener = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It also makes executeBindings attach the click
                // listeners again.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id not handled here, so a caller can tell that the layout has no
        // such variable.
        if (2 == variableId) {
            setVendor((com.ixlemex.domain.entity.vendor.VendorEntity) variable);
        }
        else if (5 == variableId) {
            setSecondaryClickListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else if (13 == variableId) {
            setPrimaryClickListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVendor(com.ixlemex.domain.entity.vendor.VendorEntity Vendor) {
        this.vendor = Vendor;
        synchronized(this) {
            // Bit 0x1 is the only bit apart from 0x8 that executeBindings checks when it
            // recomputes the vendor-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound value is observable, so field-change notifications never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter that runs during the bind is
            // recorded for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vendorLocationVisibility = 0;
        java.lang.Double vendorLongitude = null;
        int callButtonVisibility = 0;
        boolean HasLocation = false;
        boolean InverseHasLocation = false;
        boolean vendorHasPhone = false;
        int phoneCardVisibility = 0;
        java.lang.Double vendorLatitude = null;
        boolean vendorHasAddress = false;
        com.ixlemex.domain.entity.vendor.VendorEntity vendor = this.vendor;
        java.lang.String vendorPhoneJavaLangStringPhoneResourcesGetStringRStringDash = null;
        java.lang.String vendorAddressJavaLangStringAddressResourcesGetStringRStringDash = null;
        int vendorAddressTextVisibility = 0;
        int vendorPhoneCardVisibility = 0;
        boolean InverseHasAddress = false;
        java.lang.String vendorAddress = null;
        java.lang.String vendorPhone = null;


        // 0x9 is the vendor bit or the full-rebind bit. Outside this block every derived value
        // keeps its default of false, null or 0.
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null vendor, all the has-flags stay false, so every card but the phone
                // card ends up GONE and both texts become the dash string.
                if (vendor != null) {
                    // read vendor.hasLocation
                    HasLocation = vendor.getHasLocation();
                    // read vendor.longitude
                    vendorLongitude = vendor.getLongitude();
                    // read vendor.hasPhone
                    vendorHasPhone = vendor.getHasPhone();
                    // read vendor.latitude
                    vendorLatitude = vendor.getLatitude();
                    // read vendor.hasAddress
                    vendorHasAddress = vendor.getHasAddress();
                }
            // These higher bits mark which side of each ternary below is needed. For example,
            // 0x200 (phone present) later gates reading and formatting the phone.
            if((dirtyFlags & 0x9L) != 0) {
                if(HasLocation) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(vendorHasPhone) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(vendorHasAddress) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if (HasLocation) {
                // 0 and 8 are View.VISIBLE and View.GONE.
                vendorLocationVisibility = 0;
            } else {
                vendorLocationVisibility = 8;
            }
                // read !vendor.hasLocation
                InverseHasLocation = !HasLocation;
            // The call button follows hasLocation rather than hasPhone. Its off state is 4,
            // View.INVISIBLE, so the button keeps its space in the layout.
            if (HasLocation) {
                callButtonVisibility = 0;
            } else {
                callButtonVisibility = 4;
            }
            // This value comes from hasPhone but is applied to addressCard further down.
            if (vendorHasPhone) {
                vendorPhoneCardVisibility = 0;
            } else {
                vendorPhoneCardVisibility = 8;
            }
            if (vendorHasAddress) {
                vendorAddressTextVisibility = 0;
            } else {
                vendorAddressTextVisibility = 8;
            }
                // 0x80 is set only when the vendor has no location; it gates the InverseHasAddress
                // read below.
                if((dirtyFlags & 0x9L) != 0) {
                    if(InverseHasLocation) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // Without 0x80, InverseHasAddress stays false, which matches the ternary's false branch
        // when a location exists.
        if ((dirtyFlags & 0x80L) != 0) {

                // read !vendor.hasAddress
                InverseHasAddress = !vendorHasAddress;
        }

        // 0x200 is set only when hasPhone is true, so the phone is read and formatted only in that
        // case.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vendor != null) {
                    // read vendor.phone
                    vendorPhone = vendor.getPhone();
                }


                // Reached only when hasPhone is true; the phone string is passed to TextFormatter.l as read,
                // even if null.
                vendorPhoneJavaLangStringPhoneResourcesGetStringRStringDash = com.microsoft.clarity.uv.TextFormatter.l(vendorPhone);
        }

        // 0x2000 is set only when hasAddress is true. The address is passed to TextFormatter.l as
        // read, even if null.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (vendor != null) {
                    // read vendor.address
                    vendorAddress = vendor.getAddress();
                }


                vendorAddressJavaLangStringAddressResourcesGetStringRStringDash = com.microsoft.clarity.uv.TextFormatter.l(vendorAddress);
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // read !vendor.hasLocation ? !vendor.hasAddress : false
                InverseHasAddress = InverseHasLocation ? InverseHasAddress : false;

                // read !vendor.hasAddress ? R.string.dash : vendor.address
                vendorAddressJavaLangStringAddressResourcesGetStringRStringDash = (vendorHasAddress) ? vendorAddressJavaLangStringAddressResourcesGetStringRStringDash : addressText.getResources().getString(R.string.dash);
                // read !vendor.hasPhone ? R.string.dash : vendor.phone
                vendorPhoneJavaLangStringPhoneResourcesGetStringRStringDash = (vendorHasPhone) ? vendorPhoneJavaLangStringPhoneResourcesGetStringRStringDash : phoneText.getResources().getString(R.string.dash);

            if((dirtyFlags & 0x9L) != 0) {
                if(InverseHasAddress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (InverseHasAddress) {
                phoneCardVisibility = 8;
            } else {
                phoneCardVisibility = 0;
            }
        } else {
            // Resets both texts when neither 0x1 nor 0x8 is set. The setText calls below are
            // skipped in that case anyway.
            vendorAddressJavaLangStringAddressResourcesGetStringRStringDash = null;
            vendorPhoneJavaLangStringPhoneResourcesGetStringRStringDash = null;
        }
        // Listeners are attached only on a full rebind. Changing a listener variable does not
        // reattach them, because each click reads the current field.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bookButton.setOnClickListener(bookClickListener);
            this.callButton.setOnClickListener(callClickListener);
            // The divider carries source id 1, so tapping it calls the primary listener with the
            // vendor.
            this.divider.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.callButton.setVisibility(callButtonVisibility);
            this.mapView.setVisibility(vendorLocationVisibility);
            // Passes the vendor's latitude and longitude to the map adapter; both are null when
            // the vendor is null.
            com.microsoft.clarity.vv.BindingAdapters.o(this.mapView, vendorLatitude, vendorLongitude, null, null);
            this.phoneCard.setVisibility(phoneCardVisibility);
            this.addressCard.setVisibility(vendorPhoneCardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, vendorAddressJavaLangStringAddressResourcesGetStringRStringDash);
            this.addressText.setVisibility(vendorAddressTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, vendorPhoneJavaLangStringPhoneResourcesGetStringRStringDash);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the vendor and the listener at click time, so a click always reports the
        // current values. A null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // vendor
                com.ixlemex.domain.entity.vendor.VendorEntity vendor = this.vendor;
                // primaryClickListener
                com.microsoft.clarity.xv.ItemClickListener primaryClickListener = this.primaryClickListener;
                // primaryClickListener != null
                boolean primaryClickListenerJavaLangObjectNull = (primaryClickListener) != (null);

                if(primaryClickListenerJavaLangObjectNull) {

                    primaryClickListener.a(vendor);
                }
                break;
            }
            case 2: {
                // vendor
                com.ixlemex.domain.entity.vendor.VendorEntity vendor = this.vendor;
                // primaryClickListener
                com.microsoft.clarity.xv.ItemClickListener primaryClickListener = this.primaryClickListener;
                // primaryClickListener != null
                boolean primaryClickListenerJavaLangObjectNull = (primaryClickListener) != (null);

                if(primaryClickListenerJavaLangObjectNull) {

                    primaryClickListener.a(vendor);
                }
                break;
            }
            case 3: {
                // secondaryClickListener
                com.microsoft.clarity.xv.ItemClickListener secondaryClickListener = this.secondaryClickListener;
                // vendor
                com.ixlemex.domain.entity.vendor.VendorEntity vendor = this.vendor;
                // secondaryClickListener != null
                boolean secondaryClickListenerJavaLangObjectNull = (secondaryClickListener) != (null);

                if(secondaryClickListenerJavaLangObjectNull) {

                    secondaryClickListener.a(vendor);
                }
                break;
            }
        }
    }
    /**
     * Bit 0x2 is not checked in executeBindings, so this setter changes no view. It only affects
     * what the next click calls.
     */
    public void setSecondaryClickListener(com.microsoft.clarity.xv.ItemClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is likewise unchecked in executeBindings; the new listener is picked up by the next
     * click on the call button or the divider.
     */
    public void setPrimaryClickListener(com.microsoft.clarity.xv.ItemClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
