package com.ixlemex.ixlemex.ui.activity.profile.wallets.confirm.activate

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The base of the wallet activation sheet: a bottom sheet dialog.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()
