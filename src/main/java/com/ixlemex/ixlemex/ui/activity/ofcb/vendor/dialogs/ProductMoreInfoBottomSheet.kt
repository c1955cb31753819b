/*
 * Shows one vendor product's details in a bottom sheet with the collapsed theme. newInstance
 * stores the product in the arguments under a key, onCreate reads it back into vendorProduct, and
 * onCreateView binds it to the inflated layout. The sheet must be created through newInstance for
 * the product to reach the binding.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.vendor.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixlemex.domain.entity.vendor.product.VendorProductEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.DlgVendorProductInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.google.android.material.bottomsheet.BottomSheetDialogFragment::class)
class ProductMoreInfoBottomSheet : Hilt_ProductMoreInfoBottomSheet() {

    // Cache of views, cleared when the view is destroyed.
    private val viewCache = mutableMapOf<Int, View>()
    private var vendorProduct: VendorProductEntity? = null

    companion object {
        fun newInstance(vendorProductEntity: VendorProductEntity): ProductMoreInfoBottomSheet {
            val fragment = ProductMoreInfoBottomSheet()
            val args = Bundle().also {
                it.putSerializable("vendor_product", vendorProductEntity)
            }
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the key the sheet dismisses itself and vendorProduct stays null, so the binding
        // receives null.
        if (arguments?.containsKey(
                "vendor_product"
            ) == true
        ) vendorProduct =
            requireArguments().getSerializable("vendor_product") as VendorProductEntity
        else dismiss()
    }

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: DlgVendorProductInfoBinding

    fun getViewCache(): MutableMap<Int, View> {
        return viewCache
    }

    fun clearViewCache() {
        viewCache.clear()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DlgVendorProductInfoBinding.inflate( inflater,container, false)

        // Lets bound LiveData expressions update while the fragment's view is alive.
        binding.lifecycleOwner  = viewLifecycleOwner

        binding.setProduct(vendorProduct)
        // The close button only dismisses the sheet; nothing is returned to the caller.
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


    override fun getTheme(): Int = R.style.AppBottomSheetDialogThemeCollapsed
}
