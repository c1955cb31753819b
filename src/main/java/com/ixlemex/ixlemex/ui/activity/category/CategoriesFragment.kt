/*
 * Shows a vertical list of categories and hands a tapped category to whichever host handles
 * category clicks. onAttach picks that host from the parent fragment, the target fragment, the
 * context or the activity; if none fits, the current listener is kept, and the listener is put
 * back to a shared default that only logs the category when the fragment detaches. onViewCreated
 * wires the reload button and the list, whose adapter is built over the same categories list that
 * onItemClick reads.
 */
package com.ixlemex.ixlemex.ui.activity.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.core.BaseFragment
import com.ixlemex.ixlemex.data.model.entity.Category
import com.microsoft.clarity.uv.Logger
import kotlinx.android.synthetic.main.fragment_deal_categories.*

class CategoriesFragment : BaseFragment(), CategoriesAdapter.CategoriesAdapterListener {
  private val categories = ArrayList<Category>()
  // Starts as the logging default, so a click always has a target, even before any host is
  // attached.
  private var listener: CategoryClickListener = defaultListener

  lateinit var adapter: CategoriesAdapter

  interface CategoryClickListener {
    fun onCategorySelected(category: Category)
  }

  private fun readParentCategory() {
    arguments?.getString("parent_category")
  }

  private fun reloadCategories() {
    Logger.trace()

    afterViewsReady()
  }

  private fun setupRecyclerView() {
    // Asks for 300 extra pixels of layout space, so rows just beyond the visible area are laid out
    // ahead of scrolling.
    val layoutManager = object : LinearLayoutManager(activity) {
      override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return 300
      }
    }

    category_list.layoutManager = layoutManager

    // onItemClick indexes categories with the adapter's position, so the adapter and this list
    // must stay in the same order.
    adapter = CategoriesAdapter(categories)
    category_list.adapter = adapter

    // Without this registration, taps on rows never reach onItemClick.
    adapter.setListener(this)
  }

  private fun setupReloadButton() {
    reload_button.setOnClickListener { reloadCategories() }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    readParentCategory()
  }

  override fun  onItemClick(v: View, position: Int) {
    // A position outside categories throws IndexOutOfBoundsException.
    listener.onCategorySelected(categories[position])
  }

  override fun onDetach() {
    super.onDetach()

    // The fragment then keeps no reference to a host that is gone, and later clicks are only
    // logged.
    listener = defaultListener
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // The first candidate that handles category clicks becomes the listener
    listener = when {
      parentFragment is CategoryClickListener      -> parentFragment as CategoryClickListener
      targetFragment is CategoryClickListener      -> targetFragment as CategoryClickListener
      // The checks run in order, so parentFragment and targetFragment win over the context when more than one of them
      // handles clicks.
      context is CategoryClickListener -> context
      activity is CategoryClickListener    -> activity as CategoryClickListener
      else                                 -> listener
    }
  }

  override fun onCreateView(
          inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    Logger.trace()

    return inflater.inflate(R.layout.fragment_deal_categories, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    Logger.trace()

    super.onViewCreated(view, savedInstanceState)

    setupReloadButton()
    setupRecyclerView()

    afterViewsReady()
  }

  private fun afterViewsReady() {
  }

  companion object {
    fun newInstance() = CategoriesFragment()

    /**
     * Shared by every instance in the companion object, and stateless apart from logging.
     */
    private val defaultListener: CategoryClickListener =
            object : CategoryClickListener {
              override fun onCategorySelected(category: Category) {
                Logger.log(category)
              }
            }
  }
}
