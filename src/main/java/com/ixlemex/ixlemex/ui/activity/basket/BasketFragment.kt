/*
 * Shows the basket screen by binding BasketViewModel to the layout and turning the view model's
 * LiveData events into navigation and dialogs. A delete request opens a confirmation dialog whose
 * positive button calls removeProduct. A quantity request opens a number picker whose positive
 * button calls updateProduct. A checkout event either navigates onward with the basket or, when
 * the basket is null, shows an error. A login event opens SignInActivity. The view model's init is
 * started when the view is created, and resetInitialLoad runs on each resume.
 */
package com.ixlemex.ixlemex.ui.activity.basket

import com.ixlemex.ixlemex.ui.core.BaseFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.microsoft.clarity.op.BasketFragmentDirections
import androidx.lifecycle.lifecycleScope
import com.microsoft.clarity.uv.DimenUtil
import com.microsoft.clarity.uv.DialogFontUtils
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.wv.NavigationHelper
import com.ixlemex.domain.entity.basket.BasketEntity
import com.ixlemex.domain.entity.basket.BasketProductEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.FragmentBasketBinding
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class BasketFragment : Hilt_BasketFragment() {
    lateinit var binding: FragmentBasketBinding
    private val viewModel: BasketViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBasketBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // The layout's bound LiveData then follows the view's lifecycle and stops updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // A new coroutine is launched on each onCreateView, so init runs again whenever the view
        // is recreated. The coroutine belongs to the fragment's scope, not the view's.
        lifecycleScope.launchWhenCreated {
            viewModel.init()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one that follows onCreateView.
        viewModel.resetInitialLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer is tied to viewLifecycleOwner, so it is removed with the view. Recreating
        // the view therefore does not leave duplicate observers.
        viewModel.navigateBackLiveData.observe(viewLifecycleOwner) { navigateBack() }
        viewModel.productClickLiveData.observe(
            viewLifecycleOwner,
            ::onDeleteRequested
        )
        viewModel.updateProductLiveData.observe(
            viewLifecycleOwner,
            ::onQuantityRequested
        )
        viewModel.checkoutLiveData.observe(viewLifecycleOwner, ::onBasketLoaded)
        viewModel.loginEvent.observe(viewLifecycleOwner, ::onSignInRequested)
    }

    private fun navigateBack() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onDeleteRequested(entity: BasketProductEntity) {
        showDeleteDialog(entity)
    }

    private fun onQuantityRequested(entity: BasketProductEntity) {
        showQuantityDialog(entity)
    }

    private fun onBasketLoaded(basketEntity: BasketEntity?) {
        if (basketEntity != null) {
            val actionToCheckout = BasketFragmentDirections.a.a(basketEntity)
            NavigationHelper.c(NavHostFragment.findNavController(this), actionToCheckout)
        }  else {
            // When the basket is null, nothing navigates, and a fixed message is passed to the
            // view model's showError.
            viewModel.showError("\u062e\u0637\u0627 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f")
        }
    }

    private fun onSignInRequested(unit: Unit) {
        // The event's Unit value is ignored, and SignInActivity.start always receives false and
        // "cart".
        SignInActivity.start(requireActivity(), false, "cart")
    }

    private fun showQuantityDialog(entity: BasketProductEntity) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)
        val dialogView = inflateQuantityPicker()
        val numberPicker = dialogView.findViewById<NumberPicker>(R.id.number_picker)
        numberPicker.minValue = 1
        // The picker offers values from 1 to maxQty and starts at the current basket count. For
        // example, maxQty 5 with basketCount 2 shows 1 to 5 with 2 selected.
        numberPicker.maxValue = entity.maxQty ?: 0
        numberPicker.value = entity.product.basketCount
        builder.setTitle(R.string.basket_deal_item_number_title)
            .setView(dialogView)
            .setPositiveButton(R.string.basket_deal_number_dialog_select, onQuantityConfirmed(entity, numberPicker))
            .setNegativeButton(R.string.dialog_cancel, null)
        val dialog = builder.create()
        DialogFontUtils.b(dialog, requireContext())
        dialog.show()
    }

    /**
     * numberPicker.value is read only when the positive button is clicked. The quantity sent is
     * therefore the one selected at that moment, not the starting count.
     */
    private fun onQuantityConfirmed(
        entity: BasketProductEntity,
        numberPicker: NumberPicker,
    ) = DialogInterface.OnClickListener { _, _ ->
        viewModel.updateProduct(entity, numberPicker.value)
    }

    private fun showDeleteDialog(entity: BasketProductEntity) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)
        val tvMessage = TextView(context)
        tvMessage.text = getString(R.string.delete_msg)
        tvMessage.typeface = FontUtils.a(requireContext())
        // The same converted 30 is used for the left, top and right padding, and the bottom
        // padding is 0.
        tvMessage.setPadding(
            DimenUtil.a(30, requireContext()),
            DimenUtil.a(30, requireContext()),
            DimenUtil.a(30, requireContext()),
            0
        )
        // The title is set to an empty string, so the question comes only from the message view.
        builder.setTitle("")
        builder.setView(tvMessage)
        builder.setNegativeButton(getString(R.string.no), null)
        builder.setPositiveButton(getString(R.string.ok), onDeleteConfirmed(entity))
        val dialog = builder.create()
        DialogFontUtils.b(dialog, requireContext())
        dialog.show()
    }

    /**
     * Removal happens only from the positive button. The negative button has a null listener and
     * just closes the dialog.
     */
    private fun onDeleteConfirmed(entity: BasketProductEntity) = DialogInterface.OnClickListener { _, _ ->
        viewModel.removeProduct(entity)
    }

    private fun inflateQuantityPicker(): View{
        // The view is inflated with no parent and is not attached, because the dialog takes it
        // through setView.
        return layoutInflater.inflate(R.layout.dialog_deal_count_picker, null, false)
    }
}
