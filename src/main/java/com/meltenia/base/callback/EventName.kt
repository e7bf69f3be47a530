/*
 * Named events, each carrying a string that matches its constant's identifier exactly, e.g.
 * Confirm.
 */
package com.meltenia.base.callback

enum class EventName(val Name: String) {
    ManualCrop("ManualCrop"),
    Confirm("Confirm"),
    TryAgain("TryAgain"),
    TakePhoto("TakePhoto"),
    OpenCameraButton("OpenCameraButton"),
    ClearButton("ClearButton"),
    UploadButton("UploadButton"),
    DownloadButton("DownloadButton"),
}
