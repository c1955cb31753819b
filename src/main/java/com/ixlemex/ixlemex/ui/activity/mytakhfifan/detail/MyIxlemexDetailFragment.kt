/*
 * Shows the coupon details for one product received through navigation arguments. onViewCreated
 * puts the product id into the view model's live data and starts a coupon fetch, while the
 * data-bound layout reads from the view model. Two listeners are attached in onStart and removed
 * in onStop: one restyles the toolbar as the app bar collapses or expands, the other asks for
 * coupons when the scroll content reaches its end.
 */
package com.ixlemex.ixlemex.ui.activity.mytakhfifan.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.microsoft.clarity.args.MyTakhfifanDetailFragmentArgs
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.FragmentMyIxlemexDetailBinding

class MyIxlemexDetailFragment : Hilt_MyIxlemexDetailFragment() {
    lateinit var binding: FragmentMyIxlemexDetailBinding
    /**
     * Shared state that keeps the expanded styling from being reapplied on every offset change. It
     * is applied once, when leaving the collapsed state.
     */
    private var toolbarCollapsed = false
    private val navArgs: MyTakhfifanDetailFragmentArgs by navArgs()
    private val viewModel: MyIxlemexDetailViewModel by viewModels()

    private val offsetListener: AppBarLayout.OnOffsetChangedListener =
        object : AppBarLayout.OnOffsetChangedListener {
            // Read from the first callback only, with -1 meaning not yet read, so later changes to
            // the total scroll range are not seen.
            private var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // verticalOffset goes from 0 when fully expanded down to minus the scroll range.
                // With a range of 300, an offset of -300 sums to 0 and counts as collapsed.
                if (scrollRange + verticalOffset == 0) {
                    toolbarCollapsed = true
                    binding.menuView.setColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    binding.toolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    binding.couponTitle.visibility = View.VISIBLE
                } else if (toolbarCollapsed) {
                    toolbarCollapsed = false
                    binding.toolbar.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_deal_toolbar)
                    binding.menuView.setColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    binding.couponTitle.visibility = View.GONE
                }
            }
        }

    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        // The last child of detailsContent marks the end of the scrollable content.
        val view = binding.detailsContent.getChildAt(binding.detailsContent.childCount - 1)
        val diff: Int =
            view.bottom - (binding.detailsContent.height + binding.detailsContent.scrollY)
        // diff is zero only when that child's bottom equals the container height plus scrollY. For
        // example, bottom 2000, height 800 and scrollY 1200 means the content is scrolled exactly
        // to its end.
        if (diff == 0 && !viewModel.hasMore) {
            viewModel.fetchItemCoupons(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyIxlemexDetailBinding.inflate(
            inflater, container, false
        )
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is set only in onCreateView, so without this check unbind could hit an
        // uninitialized lateinit property.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onStart() {
        super.onStart()
        // Listeners are paired with removal in onStop, so they never fire while the fragment is
        // stopped.
        binding.appBar.addOnOffsetChangedListener(offsetListener)
        binding.detailsContent.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onStop() {
        super.onStop()
        binding.appBar.removeOnOffsetChangedListener(offsetListener)
        binding.detailsContent.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.productLiveData.value = navArgs.productId
        binding.menuView.setOnClickListener {
            view.findNavController().navigateUp()
        }

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager

        // The fetch is tied to the fragment's lifecycle scope and is cancelled when that lifecycle
        // is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.fetchItemCoupons()
        }
    }
}
