/*
 * Scans QR codes with the camera and turns each scan into a two-step provision: it fetches
 * provision information for the scanned token, then confirms it with the card token of the chosen
 * sender account, and opens the success screen once confirmation succeeds. The sender account
 * starts as the primary or try account and can be replaced by an account number handed back
 * through saved state. The isProvisionPending flag stops a second scan from starting a request
 * while one is in flight. Failures from either request go through onFailed, which can log an
 * analytics event and always navigates back.
 */
package com.torlarel.wallet.ui.multinet.scanner

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.ConfirmProvisionRequest
import com.torlarel.wallet.data.network.request.cards.GetProvisionInformationRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.cards.GetProvisionInformationResponse
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.FragmentMultinetQrScannerBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.ui.multinet.success.MultinetSuccessData
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.isPermissionGranted
import com.torlarel.wallet.utils.requestPermissionFromUser
import com.torlarel.wallet.utils.extensions.exitFullScreen
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.extensions.setLightStatusBar
import com.torlarel.wallet.utils.extensions.startFullScreen
import com.torlarel.wallet.utils.viewbinding.viewBinding
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.torlarel.wallet.utils.extensions.lifecycleActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MultinetQrScannerFragment : Hilt_MultinetQrScannerFragment(R.layout.fragment_multinet_qr_scanner) {
    /**
     * Scoped to the activity, so the account lookups used here share state with other screens.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val multinetQrScannerViewModel: MultinetQrScannerViewModel by viewModels()
    private val binding by viewBinding(FragmentMultinetQrScannerBinding::bind)

    /**
     * Set only after a permission check or callback grants the camera; resumeCameraPreview reads
     * it so the preview is never resumed before permission exists.
     */
    private var isCameraPermissionGranted = false
    /**
     * Holds whichever account is shown, including the primary or try fallback, and its active card
     * supplies the card token for the confirm request.
     */
    private var selectedThirdPartyAccount: Account? = null
    /**
     * Built from the provision information response; it is the navigation argument for the success
     * screen and supplies the amount for the failure event.
     */
    private var successData: MultinetSuccessData? = null
    /**
     * True from the moment a barcode is accepted until onGetProvisionInformationSuccess finds a
     * token missing or a new view is created; the barcode callback drops results while it is true.
     */
    private var isProvisionPending = false

    override val fragmentConfiguration: FragmentConfiguration = FragmentConfiguration()

    /**
     * Prefers the primary account and returns null only when neither account exists.
     */
    private fun getSourceAccount(): Account? {
        return mainViewModel.getPrimaryAccount() ?: mainViewModel.getTryAccount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleActivity?.startFullScreen()
        // Cleared for each new view, so a flag left over from an earlier view cannot block
        // scanning.
        isProvisionPending = false
        checkCameraPermission()
    }

    override fun onResume() {
        super.onResume()
        // This does nothing until permission is known; onPermissionCallback resumes the preview
        // itself in that case.
        resumeCameraPreview()
    }

    override fun onPause() {
        super.onPause()
        pauseCameraPreview()
    }

    override fun onStop() {
        super.onStop()
        // Reverses the full-screen mode entered in onViewCreated and restores a light status bar
        // for the next screen.
        lifecycleActivity?.exitFullScreen()
        lifecycleActivity?.setLightStatusBar()
    }

    override fun initObservers() {
        // Bound to viewLifecycleOwner, so the observers detach when the view is destroyed and are
        // attached again for a new view.
        multinetQrScannerViewModel.getProvisionInformationResult.observe(
            viewLifecycleOwner,
            getProvisionInformationObserver
        )
        multinetQrScannerViewModel.confirmProvisionResult.observe(
            viewLifecycleOwner,
            confirmProvisionObserver
        )
    }

    override fun initUi() {
        with(binding) {
            showMultinetPointsButton.setOnClickListener {
                navToMultinetMapFragment()
            }
            howToScanButton.setOnClickListener {
                navToMultinetScanTutorialFragment()
            }
            navBackButton.setOnClickListener {
                navBack()
            }
            paymentTypeLayout.setOnClickListener {
                navToAccountSpinnerDialog()
            }
        }

        // A previously chosen account wins over the default, because the fragment field outlives
        // its view.
        loadSenderAccountData(
            account = selectedThirdPartyAccount ?: getSourceAccount()
        )
    }

    override fun initSavedStateListeners() {
        with(NavigationUtils) {
            startSavedStateListener(R.id.multinetQrScannerFragment) {
                // Receives the account number picked in the account spinner dialog; a null value
                // is ignored.
                useSavedStateValue<String>("selected_account_number") { key ->
                    key?.let { accountNumber -> loadSenderAccountData(accountNumber) }
                }
            }
        }
    }

    override fun onFailed(apiError: ApiError) {
        super.onFailed(apiError)
        // Only server errors produce an analytics event; any other error type just navigates back.
        when (apiError) {
            is ApiError.ServerError ->
            {
                val bundle = Bundle().apply {
                    putString(EventTypes.ERROR_TYPE.key, apiError.errorDescription)
                }
                // The amount exists only if provision information already succeeded; otherwise the
                // same event is sent without a value.
                successData?.amount?.let { amount ->
                    sendEvent(
                        Events.MULTI_FAIL.key,
                        Events.MULTI_FAIL.definition,
                        bundle,
                        null,
                        amount.orZero().toDouble()
                    )
                } ?: sendEvent(Events.MULTI_FAIL.key, Events.MULTI_FAIL.definition, bundle)
            }
            else -> {}
        }
        // Every failure, from either request, leaves the screen.
        navBack()
    }

    private fun loadSenderAccountData(accountNumber: String) {
        // An unknown account number leaves the current selection and its displayed values
        // unchanged.
        mainViewModel.getAccountByNumber(accountNumber)?.let { account ->
            loadSenderAccountData(account)
        }
    }

    /**
     * A null account blanks both text views and clears the selection, so no card token can be
     * found for confirmation.
     */
    private fun loadSenderAccountData(account: Account?) {
        selectedThirdPartyAccount = account
        binding.accountNameTextView.text = account?.accountName
        binding.accountBalanceTextView.text = account?.accountBalanceFormatted
    }

    private fun navToMultinetScanTutorialFragment() {
        nav(
            MultinetQrScannerFragmentDirections.actionMultinetQrScannerFragmentToMultinetScanTutorialFragment()
        )
    }

    private fun checkCameraPermission() {
        // A missing context counts as not granted.
        isCameraPermissionGranted = context?.isPermissionGranted(Manifest.permission.CAMERA) ?: false
        if(isCameraPermissionGranted){
            setupBarcodeView()
        } else{
            requestPermissionFromUser(
                Manifest.permission.CAMERA,
                openSettingsIfDenied = true,
                onResult = ::onPermissionCallback
            )
        }
    }

    private fun onPermissionCallback(isPermissionGranted:Boolean){
        if(isPermissionGranted) {
            isCameraPermissionGranted = true
            setupBarcodeView()
            // An explicit resume is needed here: onResume may already have run while the flag was
            // false and skipped the preview.
            binding.cameraPreview.resume()
        } else{
            // Denying the camera closes the scanner.
            navBack()
        }
    }

    private fun resumeCameraPreview(){
        if(isCameraPermissionGranted) {
            binding.cameraPreview.resume()
        }
    }

    private fun pauseCameraPreview(){
        // Pausing does not depend on permission.
        binding.cameraPreview.pause()
    }

    private fun setupBarcodeView(){
        // Restricts decoding to QR codes only.
        val formats = mutableListOf<BarcodeFormat>().apply {
            add(BarcodeFormat.QR_CODE)
        }
        binding.cameraPreview.apply {
            decoderFactory = DefaultDecoderFactory(formats)
            // In continuous mode the callback can fire for many scans, which is why barcodeResult
            // checks isProvisionPending.
            decodeContinuous(barcodeCallback)
        }
    }

    private fun confirmProvision(confirmProvisionRequest: ConfirmProvisionRequest){
        multinetQrScannerViewModel.confirmProvision(confirmProvisionRequest)
    }

    /**
     * Confirmation returns no data; navigation relies on successData stored by the previous step.
     */
    private fun onConfirmProvisionSuccess(response: Unit){
        navToMultinetSuccessFragment()
    }

    /**
     * The raw scanned text is sent as the QR token together with the user id.
     */
    private fun getProvisionInformation(qrToken: String){
        multinetQrScannerViewModel.getProvisionInformation(
            GetProvisionInformationRequest(
                qrToken = qrToken,
                userId = multinetQrScannerViewModel.getUserId()
            )
        )
    }

    private fun onGetProvisionInformationSuccess(response: GetProvisionInformationResponse) {
        // For example, an account without an active card gives a null cardToken, so no confirm
        // request is sent and the flag is cleared so a new scan can retry.
        val cardToken = selectedThirdPartyAccount?.activeCard?.cardToken
        val qrToken = response.qrToken
        // Stored before the token check, so a failure later on can still report the amount.
        successData = MultinetSuccessData(
            merchantTitle = response.merchantTitle,
            amount = response.amount
        )
        if(cardToken != null && qrToken != null){
            confirmProvision(
                ConfirmProvisionRequest(
                    qrToken = qrToken,
                    cardToken = cardToken
                )
            )
        } else {
            isProvisionPending = false
        }
    }

    private fun navToAccountSpinnerDialog() {
        nav(
            MultinetQrScannerFragmentDirections.actionMultinetQrScannerFragmentToAccountSpinnerNavigation()
        )
    }

    private fun navToMultinetSuccessFragment() {
        // Without successData the confirmation succeeds but no navigation happens.
        successData?.let { data ->
            nav(
                MultinetQrScannerFragmentDirections.actionMultinetQrScannerFragmentToMultinetSuccessFragment(data)
            )
        }
    }

    private fun navToMultinetMapFragment() {
        nav(
            MultinetQrScannerFragmentDirections.actionMultinetQrScannerFragmentToMultinetMapFragment()
        )
    }

    private val barcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult?) {
            // The preview is paused while a scan is handled and resumed at the end of this
            // callback whatever the outcome. Results are ignored while a provision request is
            // pending.
            if (isProvisionPending) return
            binding.cameraPreview.pause()
            // A null result is logged as an invalid barcode and leaves the pending flag unset.
            result?.let { barcodeResult ->
                isProvisionPending = true
                getProvisionInformation(barcodeResult.text)
            } ?: kotlin.run {
                val bundle = Bundle().apply {
                    putString(EventTypes.F_ERROR_TYPE.key, PARAM_INVALIDE_BARCODE_ERROR_MSG)
                }
                sendEvent(Events.MULTI_ERROR.key, Events.MULTI_ERROR.definition, bundle)
            }
            binding.cameraPreview.resume()
        }

        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {}
    }

    /**
     * Passes four handlers to Resource.use: success starts confirmation, failure goes to onFailed,
     * and the last two show and hide progress.
     */
    private val getProvisionInformationObserver =
        Observer<Resource<GetProvisionInformationResponse>>{ resource ->
            resource.use(
                ::onGetProvisionInformationSuccess,
                ::onFailed,
                ::showProgress,
                ::hideProgress
            )
        }

    /**
     * Same dispatch for the confirm request, whose success leads to the success screen.
     */
    private val confirmProvisionObserver =
        Observer<Resource<Unit>>{ resource ->
            resource.use(
                ::onConfirmProvisionSuccess,
                ::onFailed,
                ::showProgress,
                ::hideProgress
            )
        }

    companion object{
        // Error messages which is set to send bundle as F_ERROR_TYPE key
        private const val PARAM_INVALIDE_BARCODE_ERROR_MSG = "Invalid barcode error"
    }
}
