/*
 * Carries the single pdfUrl argument into and out of a Bundle under the key "pdfUrl".
 */
package com.torlarel.wallet.ui.pdfviewer

import android.os.Bundle
import androidx.navigation.NavArgs

data class PdfViewerFragmentArgs(
  val pdfUrl: String,
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    putString("pdfUrl", this@PdfViewerFragmentArgs.pdfUrl)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PdfViewerFragmentArgs {
      bundle.setClassLoader(PdfViewerFragmentArgs::class.java.classLoader)
      val __pdfUrl : String?
      if (bundle.containsKey("pdfUrl")) {
        __pdfUrl = bundle.getString("pdfUrl")
        if (__pdfUrl == null) {
          throw IllegalArgumentException("Argument \"pdfUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pdfUrl\" is missing and does not have an android:defaultValue")
      }
      return PdfViewerFragmentArgs(__pdfUrl)
    }
  }
}
