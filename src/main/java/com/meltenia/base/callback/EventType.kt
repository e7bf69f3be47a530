package com.meltenia.base.callback

/**
 * Each type matches its constant's identifier exactly, e.g. Upload.
 */
enum class EventType(val type: String) {
    ButtonPressed("ButtonPressed"),
    Upload("Upload")
}
