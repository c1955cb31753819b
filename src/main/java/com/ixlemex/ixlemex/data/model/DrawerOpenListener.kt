/*
 * A drawer toggle that refreshes the navigation header each time the drawer opens. It builds a
 * UserCreditUpdater once at construction from the header's navHeaderCredit view. On open it calls
 * that updater's update, and it shows or hides the new-bookmarks bullet based on the repository's
 * hasNewBookmarks.
 */
package com.ixlemex.ixlemex.data.model

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.po.b as DataRepository

internal class DrawerOpenListener(activity: Activity, drawerLayout: DrawerLayout, openDrawerRes: Int, closeDrawerRes: Int, private val dataRepository: DataRepository) : ActionBarDrawerToggle(activity, drawerLayout, openDrawerRes, closeDrawerRes) {

    private var userCreditUpdater: UserCreditUpdater? = null

    init {
        prepareUserCreditUpdater(activity, drawerLayout)
    }

    /**
     * The cast throws if the drawer layout holds no navHeaderCredit TextView when the toggle is
     * constructed.
     */
    private fun prepareUserCreditUpdater(activity: Activity, layout: DrawerLayout) {

        val creditView = layout.findViewById<View>(R.id.navHeaderCredit) as TextView
        userCreditUpdater = UserCreditUpdater(activity, creditView, dataRepository)
    }

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        updateUserCredit(drawerView)
        updateBookmarksBullet(drawerView)
    }

    private fun updateBookmarksBullet(view: View) {

        val bullet = view.findViewById<View>(R.id.bookmarks_new_bullet)

        // GONE rather than INVISIBLE, so a hidden bullet takes no space.
        bullet.visibility = if (dataRepository.hasNewBookmarks()) View.VISIBLE else View.GONE
    }

    private fun updateUserCredit(view: View) {

        val userMenuView = view.findViewById<View>(R.id.loginUserMenus)

        // Credit is refreshed only while the logged-in user menu is shown.
        if (userMenuView.visibility == View.VISIBLE) {
            userCreditUpdater!!.update()
        }
    }
}
