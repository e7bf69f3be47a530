/*
 * Holds screen settings whose defaults are no toolbar, a light background and no bottom
 * navigation.
 */
package com.torlarel.wallet.data.models

data class FragmentConfiguration(
    val toolbarConfiguration: ToolbarConfiguration? = null,
    val backgroundConfiguration: BackgroundConfiguration = BackgroundConfiguration.BackgroundConfigurationLight(),
    val isBottomNavigationNeed: Boolean = false
)
