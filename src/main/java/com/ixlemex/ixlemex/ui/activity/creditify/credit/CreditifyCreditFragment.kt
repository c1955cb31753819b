/*
 * Shows the credit screen by binding a data-binding layout to CreditifyCreditViewModel and going
 * back whenever the view model's q() emits. onCreateView creates the binding, onViewCreated starts
 * the observation, and onDestroy unbinds.
 */
package com.ixlemex.ixlemex.ui.activity.creditify.credit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixlemex.ixlemex.databinding.FragmentCreditifyCreditBinding

class CreditifyCreditFragment : Hilt_CreditifyCreditFragment() {
    lateinit var binding: FragmentCreditifyCreditBinding

    private val viewModel: CreditifyCreditViewModel by viewModels()

    
    private fun observeNavigation() {
        // Tied to viewLifecycleOwner so the observer is removed with the view and not added twice
        // when the view is recreated.
        viewModel.q().observe(viewLifecycleOwner) { onNavigateBack() }
    }
    private fun onNavigateBack() {
        // Goes through the activity's back dispatcher so registered back callbacks run; nothing
        // happens when there is no activity.
        this.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        
        // Set up the binding
        this.binding = FragmentCreditifyCreditBinding.inflateWithParent(inflater, container, false)
        binding.setViewModel(viewModel)
        // Lets the layout's LiveData bindings update only while the view lifecycle is active.
        binding.setLifecycleOwner(viewLifecycleOwner)


        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check avoids an exception when onCreateView never ran.
        if (::binding.isInitialized) binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        
        observeNavigation()
    }


}
