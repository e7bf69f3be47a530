package com.torlarel.wallet.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.torlarel.wallet.R

/**
 * Hands the value to the screen below; does nothing without a previous entry.
 */
fun <T> NavController.setNavigationResult(key: String, value: T) {
    previousBackStackEntry?.savedStateHandle?.set(key, value)
}

/**
 * Results handed between screens through their back stack entries' saved state, and the
 * animations of a navigation step.
 */
object NavigationUtils {

    /**
     * Hands [value] under [key] to the screen below [fragment].
     */
    fun <T> setNavigationResult(fragment: Fragment, key: String, value: T) {
        fragment.findNavController().setNavigationResult(key, value)
    }

    /**
     * Runs [listener] on the entry of [destinationId] each time that entry resumes, which is when
     * a screen above it has handed back its results, until this fragment's view is destroyed.
     */
    fun Fragment.startSavedStateListener(
        destinationId: Int,
        listener: NavBackStackEntry.(NavBackStackEntry) -> Unit
    ) {
        val entry = findNavController().getBackStackEntry(destinationId)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) entry.listener(entry)
        }
        entry.lifecycle.addObserver(observer)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) entry.lifecycle.removeObserver(observer)
        })
    }

    /**
     * When a result waits under [key], takes it out (so it is used once) and gives it to [block].
     */
    fun <T> NavBackStackEntry.useSavedStateValue(key: String, block: (T?) -> Unit) {
        if (savedStateHandle.contains(key)) block(savedStateHandle.remove<T>(key))
    }

    /**
     * [options] with the animations of [anim]; NONE keeps them as they are.
     */
    fun getAnimatedNavOptions(options: NavOptions?, anim: NavigationAnimation): NavOptions? {
        val (enter, exit, popEnter, popExit) = when (anim) {
            NavigationAnimation.HORIZONTAL -> listOf(
                R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right
            )
            NavigationAnimation.VERTICAL -> listOf(
                R.anim.slide_in_up, R.anim.stay, R.anim.stay, R.anim.slide_out_down
            )
            NavigationAnimation.NONE -> return options
        }
        return NavOptions.Builder()
            .setLaunchSingleTop(options?.shouldLaunchSingleTop() ?: false)
            .setPopUpTo(options?.popUpTo ?: -1, options?.isPopUpToInclusive ?: false)
            .setEnterAnim(enter)
            .setExitAnim(exit)
            .setPopEnterAnim(popEnter)
            .setPopExitAnim(popExit)
            .build()
    }
}
