package com.ixlemex.ixlemex.ui.activity.coupons.fragment

/** The older my-coupons screen's list: the user's bought deals and their coupons, My Ixlemex's list. */
typealias CouponsListFragment = com.ixlemex.ixlemex.ui.activity.mytakhfifan.mytakhfifanlist.MyIxlemexFragment
