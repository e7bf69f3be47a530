/*
 * Fetches a file through FileRepository and reports the outcome to observers of fileResult.
 * getFile runs on the view model's coroutine scope and posts a loading state first, then either a
 * success holding the response body or an error.
 */
package com.torlarel.wallet.ui.pdfviewer

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.repository.FileRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class PdfViewerViewModel @Inject constructor(
    private val fileRepository: FileRepository
) : BaseViewModel() {

    val fileResult: SingleLiveEvent<Resource<ResponseBody>> = SingleLiveEvent()

    fun getFile(fileUrl: String) {
        viewModelScope.launch {
            // Loading is posted before the request starts, so observers can show progress while
            // the call runs.
            fileResult.postValue(Resource.loading())
            fileRepository.getFile(fileUrl).use({
                fileResult.postValue(Resource.success(it))
            }, {
                fileResult.postValue(Resource.error(it))
            })
        }
    }

}
