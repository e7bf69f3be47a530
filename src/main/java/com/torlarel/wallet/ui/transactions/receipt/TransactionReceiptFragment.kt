/*
 * Shows a transaction's receipt: it asks the view model for the receipt by reference number,
 * decodes the Base64 result into a PDF under the app's files directory, shows it in the PDF view
 * and then enables sharing through a FileProvider URI. A lazily started coroutine timer runs from
 * initUi until the PDF loads or fails, and its value is sent with the view event. The file getter
 * and convertBase64ToFile build the same path, so the view and the share action read the file that
 * was last written.
 */
package com.torlarel.wallet.ui.transactions.receipt

import android.os.Bundle
import android.util.Base64
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.databinding.FragmentTransactionReceiptBinding
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.sharePdf
import com.torlarel.wallet.utils.extensions.toDigitString
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransactionReceiptFragment : Hilt_TransactionReceiptFragment(R.layout.fragment_transaction_receipt) {

    private val args: TransactionReceiptFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentTransactionReceiptBinding::bind)
    private val receiptViewModel: TransactionReceiptViewModel by viewModels()

    private val transactionType: String
        get() = args.transactionType

    private val referenceNo: String
        get() = args.referenceNo

    /**
     * Recomputed on every access. It creates the receipts folder if it is missing and points at
     * the same receipt.pdf that convertBase64ToFile writes, so each new receipt overwrites the
     * previous one.
     */
    private val file: File
        get() {
            val rootDirectory = File(requireContext().filesDir, getString(R.string.folder_receipts))
            return rootDirectory.apply { mkdirs() }.let {
                File(it, FILE_NAME)
            }
        }

    private val toolbarConfiguration = ToolbarConfiguration(titleResId = R.string.receipt,
        startIconClick = ::navBack
    )

    override val fragmentConfiguration: FragmentConfiguration =
        FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    // Measures how long the receipt takes to render, in steps of COUNT_STEP per DELAY_TIME_MILLIS
    private var timer = createTimer()

    /**
     * Started lazily, so the job exists from construction but only runs once initUi calls start.
     * It adds 0.1 after every 100 ms delay, so after one second passedMillis holds about 1.0.
     */
    private fun createTimer() = lifecycleScope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
        delay(DELAY_TIME_MILLIS)
        while (true) {
            passedMillis += COUNT_STEP
            delay(DELAY_TIME_MILLIS)
        }
    }

    private var passedMillis = 0.0

    /**
     * Routes each Resource state from the view model to the handler for success, failure, loading
     * or finish.
     */
    private val getReceiptObserver = Observer<Resource<String>> {
        it.use(
            onSuccess = ::onGetReceiptSuccess,
            onFailed = ::onFailed,
            onLoading = ::showProgress,
            onFinish = ::hideProgress
        )
    }

    /**
     * Stops counting when the screen leaves view; initUi replaces the cancelled job with a new
     * one.
     */
    override fun onStop() {
        timer.cancel()
        super.onStop()
    }

    override fun initUi() {
        // A cancelled Job cannot be restarted, so a fresh timer is built here. passedMillis is
        // reset first so a duration from an earlier run does not carry over.
        timer.cancel()
        passedMillis = 0.0
        timer = createTimer()
        timer.start()
        getReceipt()
    }

    override fun initObservers() {
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed, even
        // though the view model outlives it.
        receiptViewModel.receiptResult.observe(viewLifecycleOwner, getReceiptObserver)
    }

    private fun getReceipt() {
        receiptViewModel.getReceipt(referenceNo)
    }

    /**
     * The PDF is written before it is loaded, because loadDataToPdfView reads from the file. The
     * share button appears only after a successful result, and each tap shares the file and logs
     * the transaction type.
     */
    private fun onGetReceiptSuccess(encodedData: String) {
        binding.run {
            convertBase64ToFile(encodedData)
            loadDataToPdfView()
            shareButton.show()
            shareButton.setOnClickListener {
                shareTheFile(file)
                sendEvent(Events.DEKONT_PAYLAS.key, Events.DEKONT_PAYLAS.definition, Bundle().apply {
                    putString(EventTypes.ISLEMTIPI.key, transactionType)
                })
            }
        }
    }

    /**
     * Does nothing if the fragment is detached. Otherwise it decodes the whole Base64 string in
     * memory and overwrites receipt.pdf.
     */
    private fun convertBase64ToFile(data: String) {
        context?.let {
            val rootDirectory = File(it.filesDir, getString(R.string.folder_receipts))
            rootDirectory.apply { mkdirs() }.let {
                val fileWithPath = FileOutputStream("$it/$FILE_NAME")
                fileWithPath.write(Base64.decode(data, Base64.DEFAULT))
                fileWithPath.flush()
                fileWithPath.close()
            }
        }
    }

    private fun loadDataToPdfView() {
        // Both the load and the error callback cancel the timer, so passedMillis stops when
        // rendering ends. Only a successful load reports the duration.
        binding.pdfView.fromFile(file).swipeHorizontal(true).enableSwipe(true).onLoad {
            timer.cancel()
            sendEvent(Events.DEKONT_VIEW.key,
                Events.DEKONT_VIEW.definition,
                Bundle().apply {
                    putString(EventTypes.ISLEMTIPI.key, transactionType)
                    putString(EventTypes.DURATION.key, passedMillis.toDigitString())
                })
        }.onError {
            timer.cancel()
        }.load()
    }

    private fun shareTheFile(file: File) {
        context?.let {
            // The authority is the package name plus .fileprovider. It must match a provider
            // declared for the app, or getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(it, "com.torlarel.wallet$FILE_PROVIDER", file)
            it.sharePdf(uri)
        }
    }

    companion object {
        private const val FILE_NAME = "receipt.pdf"
        private const val COUNT_STEP = 0.1
        private const val DELAY_TIME_MILLIS = 100L
        private const val FILE_PROVIDER = ".fileprovider"
        private const val LOG = "Timer:"
    }
}
