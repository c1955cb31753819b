/*
 * Extends the drawer toggle with extra work on every drawer opening. The UserCreditUpdater is
 * built once during construction from the drawer's navHeaderCredit TextView and reused on each
 * opening. The bookmarks bullet's visibility is read again from dataRepository every time.
 */
package com.ixlemex.ixlemex.model

import android.app.Activity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import android.view.View
import android.widget.TextView

import com.ixlemex.ixlemex.R
import com.microsoft.clarity.po.b as DataRepository

/**
 * Custom ActionBarDrawerToggle class that updates the user credit and the new bookmarks bullet
 * every time the drawer is opened
 */
class DrawerOpenListener(
        activity: Activity
        , drawerLayout: DrawerLayout
        , openDrawerContentDescRes: Int
        , closeDrawerContentDescRes: Int
        , private val dataRepository: DataRepository)
    : ActionBarDrawerToggle(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes) {
    private var userCreditUpdater: UserCreditUpdater? = null

    /**
     * Must stay below the userCreditUpdater declaration: property initializers and init blocks run
     * in source order, so moving it above would let the null initializer overwrite the updater.
     */
    init {
        prepareUserCreditUpdater(activity, drawerLayout)
    }

    private fun prepareUserCreditUpdater(activity: Activity, drawerLayout: DrawerLayout) {
        val userCredit = drawerLayout.findViewById<TextView>(R.id.navHeaderCredit)
        userCreditUpdater = UserCreditUpdater(activity, userCredit, dataRepository)
    }

    private fun updateBookmarksBullet(drawerView: View) {
        val newBookmarksBullet = drawerView.findViewById<View>(R.id.bookmarks_new_bullet)
        newBookmarksBullet.visibility = if (dataRepository.hasNewBookmarks()) View.VISIBLE else View.GONE
    }

    override fun onDrawerOpened(drawerView: View) {
        // Calls super first so the toggle keeps its own open-state handling before the extra
        // updates run.
        super.onDrawerOpened(drawerView)
        updateUserCredit(drawerView)
        updateBookmarksBullet(drawerView)
    }

    private fun updateUserCredit(drawerView: View) {
        // The credit is refreshed only while the logged-in menu group is visible; otherwise no
        // update runs.
        val loginUserMenusIsVisible = drawerView.findViewById<View>(R.id.loginUserMenus).visibility == View.VISIBLE
        if (loginUserMenusIsVisible) {
            userCreditUpdater!!.update()
        }
    }
}
