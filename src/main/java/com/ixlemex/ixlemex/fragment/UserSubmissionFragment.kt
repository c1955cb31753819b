package com.ixlemex.ixlemex.fragment

/**
 * A user's submission of a business whose coupons they want: nothing names another form or call
 * for it, so it is the business submission form, which sends a suggested business
 * (`registerMerchant`).
 */
typealias UserSubmissionFragment = BusinessSubmissionFragment
