// Stand-in for the Tooltip library's com.tooltip.OnDismissListener (its makers publish it on no
// registry this project can reach): told when a tooltip closes.
package com.tooltip;

public interface OnDismissListener {
    void onDismiss();
}
