/*
 * Shows the e-card main screen by inflating a data-bound layout tied to its Hilt-provided view
 * model, then triggers the activity's back handling each time the view model's q() LiveData emits.
 * The binding is created in onCreateView, observation starts in onViewCreated once the view
 * lifecycle owner exists, and the binding is released in onDestroyView.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixlemex.ixlemex.databinding.FragmentECardMainBinding
import com.ixlemex.ixlemex.ui.core.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ECardMainFragment : Hilt_ECardMainFragment() {
    private val viewModel: ECardMainViewModel by viewModels()
    private lateinit var binding: FragmentECardMainBinding

    // Goes back whenever the view model emits a back event.
    private fun observeBackEvents() {
            viewModel.q().observe(
            viewLifecycleOwner){
        // activity is null once the fragment is detached, so the safe calls skip the back press
        // instead of throwing.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
    }
    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            binding= FragmentECardMainBinding.inflate(inflater,container,false).apply {
            setViewModel(this@ECardMainFragment.viewModel)
            // Without a lifecycle owner, bound LiveData would never push updates into the views.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards against onDestroyView running before onCreateView assigned the binding, which
        // would throw UninitializedPropertyAccessException.
        if(::binding.isInitialized)
            binding.unbind()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeBackEvents()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }
}
