/*
 * Lists the navigation transition styles: horizontal, vertical or none.
 */
package com.torlarel.wallet.utils

enum class NavigationAnimation {
    HORIZONTAL, VERTICAL, NONE
}
