/*
 * Page-selection callback that ignores the index, for pagers needing no reaction.
 */
package com.ixlemex.ixlemex.activity

object NoOpPageSelectListener : (Int) -> Unit {
    override fun invoke(p1: Int) {} // nothing
}
