package com.meltenia.base.callback

/**
 * Each param matches its constant's identifier exactly, e.g. BackSide.
 */
enum class EventParams(val param: String) {
    BackSide("BackSide"),
    FrontSide("FrontSide")
}
