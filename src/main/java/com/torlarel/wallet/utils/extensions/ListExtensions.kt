/*
 * Replaces a mutable list's contents in place, keeping the same list object.
 */
package com.torlarel.wallet.utils.extensions

fun <T> MutableList<T>.clearThenAddAll(newList:List<T>){
    clear()
    addAll(newList)
}
