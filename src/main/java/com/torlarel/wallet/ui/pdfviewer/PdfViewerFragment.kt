/*
 * Fetches a PDF from the URL given as a navigation argument and shows it in the layout's PDF view.
 * initUi starts the fetch in the view model. fileObserver, subscribed in initObservers, sends
 * loading and finish states to the progress indicator, a body to the viewer and a failure to
 * onFailed.
 */
package com.torlarel.wallet.ui.pdfviewer

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.databinding.FragmentPdfViewerBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import java.io.InputStream

@AndroidEntryPoint
class PdfViewerFragment : Hilt_PdfViewerFragment(R.layout.fragment_pdf_viewer) {

    private val args: PdfViewerFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentPdfViewerBinding::bind)
    private val viewModel: PdfViewerViewModel by viewModels()

    private val toolbarConfiguration = ToolbarConfiguration(startIconClick = ::navBack)

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    private val pdfUrl: String
        get() = args.pdfUrl

    override fun initUi() {
        viewModel.getFile(pdfUrl)
    }

    override fun initObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // handlers do not touch binding after the view is gone.
        viewModel.fileResult.observe(viewLifecycleOwner, fileObserver)
    }

    private fun onFileSuccess(backgroundServiceResponse: ResponseBody) {
        val inputStream = backgroundServiceResponse.byteStream()
        showPdfFromFile(inputStream)
    }

    override fun onFailed(apiError: ApiError) {
        super.onFailed(apiError)
        // There is nothing to show without the file, so the screen closes after the base class has
        // handled the error.
        navBack()
    }

    private fun showPdfFromFile(inputStream: InputStream) {
        // Opens at page 0 with no password and scrolls vertically. A page that fails to render
        // shows a generic message but keeps the screen open.
        binding.pdfView.fromStream(inputStream)
            .password(null)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .onPageError { _, _ ->
                showMessage(getString(R.string.default_error_message))
            }
            .load()
    }

    /**
     * Set when the fragment is constructed, so it already exists when initObservers subscribes it.
     */
    private val fileObserver = Observer<Resource<ResponseBody>> { resource ->
        resource.use(
            onSuccess = ::onFileSuccess,
            onFailed = ::onFailed,
            onLoading = ::showProgress,
            onFinish = ::hideProgress
        )
    }
}
