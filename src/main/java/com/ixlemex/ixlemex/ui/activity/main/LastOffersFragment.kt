/*
 * Builds its view in code as a bare ListView. When the view is created, it asks the repository,
 * found through the application's entry point, for all deals via fetchAllDeals. Failures are only
 * logged with Logger.d, so the list stays empty.
 */
package com.ixlemex.ixlemex.ui.activity.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.ixlemex.ixlemex.utils.UserSessionUtils
import com.microsoft.clarity.uv.Logger
import dagger.hilt.android.EntryPointAccessors

/** The drawer-era home's one page, the last offers: the deals on sale, by name, as the server lists them. */
class LastOffersFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A deal with a null name still gets a row, shown as empty text rather than being dropped.
        EntryPointAccessors.fromApplication(requireContext().applicationContext, UserSessionUtils.Repository::class.java)
            .repository().fetchAllDeals({ deals ->
                (view as ListView).adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, deals.map { it.name.orEmpty() })
            }, { Logger.d(it) })
    }
}
