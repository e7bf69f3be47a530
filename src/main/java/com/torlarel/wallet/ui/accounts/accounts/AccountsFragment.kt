/*
 * Runs the home screen: a horizontal pager of the user's accounts, the latest transactions of the
 * selected account, and a campaign strip, plus deep-link routing and a step-by-step spotlight
 * tutorial. initUi shows placeholders and requests accounts and campaigns, and the LiveData
 * observers registered in initObservers pass the results to onGetAccountsSuccess,
 * onGetTransactionsSuccess and onCampaignsSuccess. Paging to an account stores it in
 * mainViewModel.selectedAccount and fetches its transactions, and those transactions decide which
 * centre panel is visible. After accounts load, the user-agreement check leads into
 * handleDeepLinkNav, which consumes the user's pending deep link or falls through to the tutorial
 * check. Each tutorial step's next callback starts the following step through
 * tutorialSpotlightManager, which exists only between onResume and onStop.
 */
package com.torlarel.wallet.ui.accounts.accounts

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.BadgeEnum
import com.torlarel.wallet.data.models.DeepLinkEnums
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.KycProcessStatus
import com.torlarel.wallet.data.models.KycStatus
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.models.deeplink.EftTransferListModel
import com.torlarel.wallet.data.models.deeplink.ExternalTransferModel
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.account.Transaction
import com.torlarel.wallet.data.network.response.cards.ExchangeType
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.data.network.response.users.Card
import com.torlarel.wallet.data.network.response.users.Currency
import com.torlarel.wallet.data.network.response.users.GetAccountsResponse
import com.torlarel.wallet.data.network.response.users.campaigns.CampaignModel
import com.torlarel.wallet.data.network.response.users.campaigns.CampaignsResponseModel
import com.torlarel.wallet.databinding.FragmentAccountsBinding
import com.torlarel.wallet.ui.accounts.accounts.tutorial.ISpotlightClickListener
import com.torlarel.wallet.ui.accounts.accounts.tutorial.TutorialSpotlightManager
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.ui.transactions.details.TransactionDetailsInitData
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.extensions.clearThenAddAll
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.invisible
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.isOver18
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Builds on the Hilt-generated base for fragment_accounts. Adapters, listeners and observers are
 * created once per fragment instance, while views are wired in initUi and observers are attached
 * in initObservers.
 */
@AndroidEntryPoint
class AccountsFragment :
  Hilt_AccountsFragment(R.layout.fragment_accounts) {

  companion object {
    /**
     * Passed to setItemViewCacheSize on the campaigns RecyclerView, so up to 15 scrolled-off
     * campaign views are kept without being rebound.
     */
    private const val HOME_CAMPAIGN_ITEM_VIEW_CACHE_SIZE = 15
    /**
     * Serves as both the limit sent with the transactions request and the cap in
     * onGetTransactionsSuccess, so at most 3 rows appear even if more are returned.
     */
    private const val TRANSACTION_LIMIT = 3
    /**
     * Number of pages kept alive on each side of the current page in the accounts pager.
     */
    const val OFFSCREEN_PAGE_LIMIT_DEFAULT = 3
    /**
     * Milliseconds the tutorial waits after a smooth pager scroll before it starts the next
     * spotlight, so the scroll has time to run first.
     */
    private const val TUTORIAL_DELAY = 500L
    const val TRANSACTION_ITEM_COUNT = TRANSACTION_LIMIT
  }

  /**
   * Scoped to this fragment. It holds the transactions, agreement and campaign results and the
   * stored "last account number" used to restore the pager position.
   */
  private val accountViewModel: AccountsViewModel by viewModels()
  /**
   * Scoped to the activity, so the accounts, selectedAccount and one-time flags such as
   * isCheckedAgreementInAccount and isCheckedOtherBadge outlive this fragment's view.
   */
  private val mainViewModel: MainViewModel by activityViewModels()
  /**
   * Recreated on every resume and disposed on stop. Because each spotlight call uses ?., a step
   * reached while the fragment is stopped does nothing.
   */
  internal var tutorialSpotlightManager: TutorialSpotlightManager? = null
  override fun onStop() {
    // Clears the shared active flag so that a tutorial cut short by leaving the screen does not
    // block configSpotLight later.
    TutorialSpotlightManager.isActive = false
    tutorialSpotlightManager?.dispose()
    tutorialSpotlightManager = null
    super.onStop()
  }

  override fun onResume() {
    super.onResume()
    tutorialSpotlightManager = TutorialSpotlightManager()
  }

  /**
   * Valid only while the fragment's view exists, so every binding access below assumes initUi has
   * already run.
   */
  internal val binding by viewBinding(FragmentAccountsBinding::bind)

  /**
   * Toolbar actions point to onQrClicked and onClickedToolbarEndIcon. The configuration reaches
   * the base fragment through fragmentConfiguration.
   */
  private val toolbarConfiguration =
    ToolbarConfiguration(
      centerImageResId = com.torlarel.wallet.R.drawable.ic_torlarel_toolbar,
      startIconResId = com.torlarel.wallet.R.drawable.ic_qr_code,
      startIconClick = ::onQrClicked,
      endSecondIconButtonDrawableResId = com.torlarel.wallet.R.drawable.ic_info,
      endSecondIconButtonTintResId = com.torlarel.wallet.R.color.gray_500,
      endSecondIconButtonClick = ::onClickedToolbarEndIcon
    )
  /**
   * Callbacks from the account cards in the pager. Each receives the tapped account, not the
   * selected one.
   */
  private val accountListener = object : AccountAdapter.Listener {
    override fun onMoreClicked(account: Account) {
      navToAccountDetailsNavigation(account)
    }

    override fun onAddMoneyClicked(account: Account) {
      sendEvent(
        Events.PARAY.key,
        Events.PARAY.definition
      )
      // Navigates only when the account has an accountNumber. The event above is sent either way.
      navToLoadBalanceMainNavigation(account)
    }

    override fun onCardDetailClicked(account: Account) {
      // Does nothing for an account with no active card.
      account.activeCard?.let { navToCardDetailFragment(it) }
    }

    override fun onAddTorlarelCardClicked(account: Account) {
      navToLinkCardFragment(account)
    }

    override fun onCreateNewAccountClicked() {
      sendEvent(
        Events.HESAPEKLE.key,
        Events.HESAPEKLE.definition
      )
      navToAccountTypeFragment()
    }

    override fun onBuyExchangeClicked(account: Account) {
      navToExchangeNavigation(account, ExchangeType.BUY)
    }

    override fun onSellExchangeClicked(account: Account) {
      navToExchangeNavigation(account, ExchangeType.SELL)
    }
  }

  /**
   * Created once with the fragment, so they keep their data when the view is recreated and when a
   * swipe refresh runs initUi again.
   */
  private val accountAdapter = AccountAdapter(accountListener)
  private val transactionAdapter = TransactionAdapter(::onTransactionClicked)

  private val campaignsHomeAdapter = CampaignHomeAdapter(::onCampaignClicked)

  /**
   * Loading shows the progress indicator and finish hides it. Success and failure go to the
   * handlers below.
   */
  private val getAccountsObserver = Observer<Resource<GetAccountsResponse>> { resource ->
    resource.use(
      onSuccess = ::onGetAccountsSuccess,
      onFailed = ::onAccountsFailed,
      onLoading = ::showProgress,
      onFinish = ::hideProgress
    )
  }

  /**
   * Failures are ignored, so the transactions placeholder set in getTransactions stays visible.
   */
  private val getTransactionsObserver = Observer<Resource<List<Transaction>>> { resource ->
    resource.use(
      onSuccess = ::onGetTransactionsSuccess,
      onFailed = { },
      onLoading = ::showProgress,
      onFinish = ::hideProgress
    )
  }

  /**
   * No loading callbacks are given, so the agreement check runs without a progress indicator. Both
   * outcomes eventually lead to a Kvkk sheet or to handleDeepLinkNav.
   */
  private val checkUserAgreementObserver = Observer<Resource<Unit>> { resource ->
    resource.use(
      onSuccess = ::onCheckUserAgreementSuccess,
      onFailed = ::onFailedUserAgreement
    )
  }


  private val campaignsObserver =
    Observer<Resource<CampaignsResponseModel>> { resource ->
      resource.use(
        onSuccess = ::onCampaignsSuccess,
        onFailed = ::onFailedCampaigns
      )
    }

  /**
   * Any emission triggers deep-link handling. The resource's state and value are not inspected.
   */
  private val deeplinkObserver: Observer<Resource<Unit>> = Observer {
    handleDeepLinkNav()
  }

  /**
   * Local copy of the accounts shown in the pager. Index i is page i, and any page at or past
   * accounts.size is the create-account box.
   */
  private val accounts = mutableListOf<Account>()


  /**
   * Only the first getAccounts call shows the blocking progress indicator. Later calls rely on the
   * swipe spinner or on the observer's loading state.
   */
  private var isFirstEnter = true




  /**
   * Example: with 2 accounts and the create-account box at page 2, selecting page 1 stores account
   * 1's number, selects it and loads its transactions. Selecting page 2 finds no account, so
   * selectedAccount becomes the first account and the account-creation reason panel replaces the
   * transactions.
   */
  private val accountSelectionListener = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      super.onPageSelected(position)
      // Remembers the page's account number so navigateToLastPositionBox can return to the same
      // account after a reload.
      if (position > -1 && accounts.size > position) {
        accountViewModel.setAccountNumberForIndex(accounts[position].accountNumber)
      }
      (accounts.getOrNull(position))?.let {
        mainViewModel.selectedAccount = it
        getTransactions(it)
      }
        ?: kotlin.run {
          // Plain let rather than ?.let, so an empty list sets selectedAccount to null.
          accounts.firstOrNull().let { mainViewModel.selectedAccount = it }

          showAccountCreationReason()
        }
    }
  }

  /**
   * Read by the base fragment: the toolbar defined above, with bottom navigation shown.
   */
  override val fragmentConfiguration: FragmentConfiguration =
    FragmentConfiguration(
      toolbarConfiguration = toolbarConfiguration,
      isBottomNavigationNeed = true
    )

  private fun getUser(): User? {
    return mainViewModel.getUser()
  }

  /**
   * Runs on first setup and again on every swipe refresh, so each step here must tolerate being
   * repeated.
   */
  override fun initUi() {
    // Seeds the local list from the accounts cached in MainViewModel before the fresh request
    // returns.
    accounts.clearThenAddAll(mainViewModel.accounts)
    accountViewModel.getUser(accountViewModel.getUserToken())
    // Empties the pager while accounts keeps the cached list. onGetAccountsSuccess refills the
    // pager when the adapter's list is empty.
    showAccountsPlaceholder()
    sendEvent(Events.ANASAYFAN_VIEW.key,Events.ANASAYFAN_VIEW.definition)
    binding.run {
      swipeRefreshLayout.setOnRefreshListener {
        onSwipeToRefresh()
      }

      addMoneyNowLayout.addMoneyNowButton.setOnClickListener {
        onAddMoneyNowClicked()
      }

      accountsViewPager.run {
        orientation = ViewPager2.ORIENTATION_HORIZONTAL
        offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT
        adapter = accountAdapter
        registerOnPageChangeCallback(accountSelectionListener)
        setPageTransformer(
          MarginPageTransformer(
            resources.getDimensionPixelSize(com.torlarel.wallet.R.dimen.spacing_16)
          )
        )
      }

      transactionsRecyclerView.adapter = transactionAdapter

      allTransactionsButton.setOnClickListener { navToTransactionHistoryFragment() }

      // The tab configuration is empty, so the tabs act only as page dots, one per pager item,
      // including the create-account box.
      TabLayoutMediator(
        pageIndicatorTabLayout,
        accountsViewPager
      ) { _, _ -> }.attach()

      campaignsPlaceholderImageView.hide()

      allCampaignsButton.setOnClickListener { navToCampaignsFragment() }

    }

    // Order matters: getAccounts resets the transactions panel and requests accounts, which later
    // chains to the agreement check and deep links. The campaign and badge calls are independent
    // of it.
    getAccounts()
    getCampaigns()
    configurationBadges()
  }

  override fun initObservers() {
    // Accounts come from the activity-scoped MainViewModel, so a result fetched elsewhere in the
    // activity also reaches this screen.
    mainViewModel.getAccountsResult.observe(viewLifecycleOwner, getAccountsObserver)
    accountViewModel.getTransactionsResult.observe(viewLifecycleOwner, getTransactionsObserver)
    accountViewModel.checkUserAgreementResult.observe(viewLifecycleOwner, checkUserAgreementObserver)
    accountViewModel.campaignsResult.observe(viewLifecycleOwner, campaignsObserver)
    mainViewModel.checkDeeplink.observe(viewLifecycleOwner,deeplinkObserver)
  }

  /**
   * Also stops the pull-to-refresh spinner, so a refresh always ends when a request finishes.
   */
  override fun hideProgress() {
    super.hideProgress()
    binding.swipeRefreshLayout.isRefreshing = false
  }

  /**
   * While the swipe spinner is showing, the base progress indicator is skipped so the two never
   * overlap.
   */
  override fun showProgress() {
    if(!binding.swipeRefreshLayout.isRefreshing) {
      super.showProgress()
    }
  }

  override fun initSavedStateListeners() {
    with(NavigationUtils) {
      // When a saved-state result is delivered for accountsFragment, it is passed to a
      // StartTutorialSavedStateListener built around this fragment.
      startSavedStateListener(com.torlarel.wallet.R.id.accountsFragment) {
        StartTutorialSavedStateListener(this@AccountsFragment)(it)
      }
    }
  }

  private fun checkUserAgreement() {
    // Only the first check per MainViewModel goes to the server. Later visits go straight to
    // deep-link handling, as does the result of that first check.
    if(!mainViewModel.isCheckedAgreementInAccount) {
      accountViewModel.checkUserAgreement(accountViewModel.getUserToken())
      mainViewModel.isCheckedAgreementInAccount = true
    }else{
      handleDeepLinkNav()
    }
  }

  /**
   * Adds the OTHER badge at most once per MainViewModel, and only for users over 18 whose KYC
   * status is not UNAPPROVED. Example: TCKN_VERIFIED with FIRST_DOC_UPLOADED adds it, but
   * TEMP_APPROVED with FIRST_DOC_UPLOADED does not, because that branch accepts only
   * DIGITAL_DOCS_UPLOADED or DOC_REJECTED.
   */
  private fun configurationBadges(){

    if(!mainViewModel.isCheckedOtherBadge){
      mainViewModel.isCheckedOtherBadge = true
      var kycStatus = getUser()?.kycStatusEnum
      var kycProcess = getUser()?.kycProcessStatusEnum
      if(isOver18(getUser()?.birthdate)){
        if(getUser()?.kycStatusEnum != KycStatus.UNAPPROVED){
          when(kycStatus){
            KycStatus.TCKN_VERIFIED -> {
              when(kycProcess){
                KycProcessStatus.FIRST_DOC_UPLOADED,KycProcessStatus.DIGITAL_DOCS_UPLOADED,KycProcessStatus.DOC_REJECTED -> {addBadge(BadgeEnum.OTHER)}
                else -> {}
              }
            }
            KycStatus.TEMP_APPROVED -> {
              when(kycProcess){
                KycProcessStatus.DIGITAL_DOCS_UPLOADED,KycProcessStatus.DOC_REJECTED -> {addBadge(BadgeEnum.OTHER)}
                else -> {}
              }
            }
            else -> {}
          }
        }
      }

    }

  }

  /**
   * First tutorial step. It is skipped when a deep link is pending (handleDeepLinkNav takes
   * priority), when there are no accounts to highlight, or when a tutorial is already active.
   */
  internal fun configSpotLight(){
    if(mainViewModel.getUser()?.deepLinkModel != null){
      return
    }
    if(accounts.isEmpty()){
      return
    }
    if(TutorialSpotlightManager.isActive){
      return
    }

    // Jumps to the first account. requestTransform is posted so the page transformer is applied
    // again once the scroll has been laid out.
    binding.accountsViewPager.setCurrentItem(0, true)
    binding.accountsViewPager.post(object : Runnable {
      override fun run() {
        binding.accountsViewPager.requestTransform()
      }
    })
    lifecycleScope.launch {
      delay(TUTORIAL_DELAY)
      // runCatching swallows any exception thrown while the spotlight starts, which ends the
      // tutorial silently.
      kotlin.runCatching {
        tutorialSpotlightManager?.startAccountBoxSpotlight(
          this@AccountsFragment,
          binding.accountsViewPager,
          object :
            ISpotlightClickListener {
            override fun onNextButtonClicked() {
              onClickedAccountBoxSpotlight()
            }

            override fun onCancelButtonClicked() {
              interruptSpotlight()
            }
          }
        )
      }
    }

  }

  /**
   * Branches on the first favourite account. If it has an active dummy card, the tutorial shows
   * the add-card step; otherwise (no favourite, false or null) it shows the card-info step. Both
   * branches continue to the add-money step.
   */
  internal fun onClickedAccountBoxSpotlight() {

    accounts.firstOrNull { it.isFavorite == true }.let {
      when (it?.hasActiveDummyCard) {
        true -> {
          tutorialSpotlightManager?.startAddCardSpotlight(
            this@AccountsFragment,
            binding,
            object :
              ISpotlightClickListener {
              override fun onNextButtonClicked() {
                onClickedAddCardSpotlight()
              }

              override fun onCancelButtonClicked() {
                interruptSpotlight()
              }
            }
          )
        }
        else -> {
          tutorialSpotlightManager?.startCardInfoSpotlight(
            this@AccountsFragment,
            binding.accountsViewPager,
            object :
              ISpotlightClickListener {
              override fun onNextButtonClicked() {
                onClickedCardInfoSpotlight()
              }

              override fun onCancelButtonClicked() {
                interruptSpotlight()
              }
            }
          )
        }
      }
    }
  }

  /**
   * Add-card branch, which rejoins the common path at add money.
   */
  private fun onClickedAddCardSpotlight() {

      tutorialSpotlightManager?.startAddMoneySpotlight(
        this@AccountsFragment,
        binding,
        object :
          ISpotlightClickListener {
          override fun onNextButtonClicked() {
            onClickedAddMoneySpotlight()
          }
          override fun onCancelButtonClicked() {
            interruptSpotlight()
          }
        }
      )

  }

  /**
   * Card-info branch, which rejoins the common path at add money.
   */
  private fun onClickedCardInfoSpotlight() {
    tutorialSpotlightManager?.startAddMoneySpotlight(
      this@AccountsFragment,
      binding,
      object :
        ISpotlightClickListener {
        override fun onNextButtonClicked() {
          onClickedAddMoneySpotlight()
        }
        override fun onCancelButtonClicked() {
          interruptSpotlight()
        }
      }
    )
  }



  /**
   * Add money leads to transfers, then gifts, then payments. Each step's cancel only reports an
   * interruption.
   */
  private fun onClickedAddMoneySpotlight() {
   tutorialSpotlightManager?.startTransfersSpotlight(
      this@AccountsFragment,
      object :
        ISpotlightClickListener {
        override fun onNextButtonClicked() {
          onClickedTransfersSpotlight()
        }
        override fun onCancelButtonClicked() {
          interruptSpotlight()
        }
      }
    )

  }

  private fun onClickedTransfersSpotlight() {
    tutorialSpotlightManager?.startGiftsSpotlight(
      this@AccountsFragment,
      object :
        ISpotlightClickListener {
        override fun onNextButtonClicked() {
          onClickedGiftsSpotlight()
        }
        override fun onCancelButtonClicked() {
          interruptSpotlight()
        }
      }
    )

  }

  private fun onClickedGiftsSpotlight() {
    tutorialSpotlightManager?.startPaymentsSpotlight(
      this@AccountsFragment,
      object :
        ISpotlightClickListener {
        override fun onNextButtonClicked() {
          onClickedPaymentsSpotlight()
        }
        override fun onCancelButtonClicked() {
          interruptSpotlight()
        }
      }
    )

  }

  /**
   * If another account can still be created, the pager scrolls to index itemCount, which
   * ViewPager2 clamps to the last page (the create-account box). Example: 2 accounts plus the box
   * give 3 items, so setCurrentItem(3) lands on page 2. When the quota is full, the create-account
   * step is skipped.
   */
  private fun onClickedPaymentsSpotlight() {
    if(!mainViewModel.isAccountQuotaFull()) {
      binding.accountsViewPager.setCurrentItem(binding.accountsViewPager.adapter?.itemCount.orZero(), true)
      binding.accountsViewPager.post(object : Runnable {
        override fun run() {
          binding.accountsViewPager.requestTransform()
        }
      })
      lifecycleScope.launch {
        delay(TUTORIAL_DELAY)
        kotlin.runCatching {
          tutorialSpotlightManager?.startCreateAccountSpotlight(
            this@AccountsFragment,
            binding,
            object :
              ISpotlightClickListener {
              override fun onNextButtonClicked() {
                onClickedCreateAccountSpotlight()
              }

              override fun onCancelButtonClicked() {
                interruptSpotlight()
              }
            }
          )
        }
      }
    }else{
      onClickedCreateAccountSpotlight()
    }
  }

  /**
   * Returns the pager to the first account before the QR step, so the tutorial ends on the same
   * page where it began.
   */
  internal fun onClickedCreateAccountSpotlight() {
    binding.accountsViewPager.setCurrentItem(0, true)
    binding.accountsViewPager.post(object : Runnable {
      override fun run() {
        binding.accountsViewPager.requestTransform()
      }
    })
    lifecycleScope.launch {
      delay(TUTORIAL_DELAY)
      kotlin.runCatching {
        tutorialSpotlightManager?.startQRSpotlight(
          this@AccountsFragment,
          binding,
          object : ISpotlightClickListener {
          override fun onNextButtonClicked() {
            onClickedQrSpotlight()
          }
          override fun onCancelButtonClicked() {
            interruptSpotlight()
          }
        }
        )
      }
    }
  }

  /**
   * The QR step leads to the final "others" step, whose next button completes the tutorial.
   */
  internal fun onClickedQrSpotlight() {
    tutorialSpotlightManager?.startOthersSpotlight(
      this@AccountsFragment,
      object :
        ISpotlightClickListener {
        override fun onNextButtonClicked() {
          onClickedOthersSpotlight()
        }
        override fun onCancelButtonClicked() {
          interruptSpotlight()
        }
      }
    )

  }

  /**
   * Shared by every step's cancel button. It only reports the event and changes no state.
   */
  internal fun interruptSpotlight() {
    sendEvent(
      Events.WALKTHROUGH_INTERRUPTED.key,
      Events.WALKTHROUGH_INTERRUPTED.definition
    )
  }

  /**
   * Completing the tutorial clears the active flag so configSpotLight may run again.
   */
  private fun onClickedOthersSpotlight() {
    sendEvent(
      Events.WALKTHROUGH_COMPLETED.key,
      Events.WALKTHROUGH_COMPLETED.definition
    )
    TutorialSpotlightManager.isActive = false
  }

  private fun getCampaigns() {
    // The placeholder stays up until onCampaignsSuccess hides it, or until a failure hides the
    // whole bottom area.
    binding.campaignsPlaceholderImageView.show()
    accountViewModel.getCampaigns(true)
  }

  /**
   * A refresh repeats the whole initUi setup, including the account, campaign and badge requests.
   */
  private fun onSwipeToRefresh() {
    initUi()
  }

  private fun showKvkkBottomSheet(
    requireKvkk: Boolean,
    requireUserAgreement: Boolean,
  ) {
    // The navigation action takes the user-agreement flag first and the Kvkk flag second.
    nav(
      AccountsFragmentDirections.actionAccountsFragmentToAuthenticateBottomSheetNavigation(
        requireUserAgreement,
        requireKvkk
      )
    )
  }

  private fun navToLinkCardFragment(account: Account) {
    sendEvent(
      Events.KARTEKLE.key,
      Events.KARTEKLE.definition
    )
    // Returns silently when the account has no accountNumber. The event above is still sent.
    account.accountNumber?.let {
      nav(AccountsFragmentDirections.actionAccountsFragmentToLinkCardNavigation(it))
    }
  }

  private fun navToAccountDetailsNavigation(account: Account) {
    nav(AccountsFragmentDirections.actionAccountsFragmentToAccountDetailsNavigation(account))
  }

  private fun navToLoadBalanceMainNavigation(account: Account) {
    account.accountNumber?.let {
      nav(AccountsFragmentDirections.actionAccountsFragmentToLoadBalanceMainNavigation(it))
    }
  }

  /**
   * The exchange event is sent only when navigation actually happens, that is, when the
   * accountNumber is present.
   */
  private fun navToExchangeNavigation(account: Account, exchangeType: ExchangeType) {
    account.accountNumber?.let {
      sendExchangeEvent(account,exchangeType)
      nav(AccountsFragmentDirections.actionAccountsFragmentToExchangeNavigation(exchangeType, it))
    }
  }

  private fun navToCardDetailFragment(card: Card) {
    // Requires a card token. The card type is passed along unchanged.
    card.cardToken?.let { cardToken ->
      nav(
        AccountsFragmentDirections.actionAccountsFragmentToCardDetailNavigation(
          cardToken,
          card.cardTypeEnum
        )
      )
    }
  }

  private fun navToAccountTypeFragment() {
    nav(AccountsFragmentDirections.actionAccountsFragmentToAccountTypeFragment())
  }

  private fun onQrClicked() {
    sendEvent(
      Events.KRKD.key,
      Events.KRKD.definition
    )
    nav(AccountsFragmentDirections.actionAccountsFragmentToMultinetNavigation())
  }

  private fun onClickedToolbarEndIcon() {
    nav(AccountsFragmentDirections.actionAccountsFragmentToWhatIsNewsNavigation())
  }

  private fun onTransactionClicked(transaction: Transaction) {
    // Null strings become empty so the details screen gets non-null text. amount, currency and
    // amountFormatted are passed as they are.
    val actionTransaction =
      TransactionDetailsInitData(
        transactionDate = transaction.transactionDate.orEmpty(),
        transactionType = transaction.transactionType.orEmpty(),
        amount = transaction.amount,
        currency = transaction.currency,
        referenceNo = transaction.referenceNo.orEmpty(),
        icon = transaction.icon.orEmpty(),
        description = transaction.description.orEmpty(),
        amountFormatted = transaction.amountFormatted
      )

    nav(AccountsFragmentDirections.actionAccountsFragmentToTransactionDetailsNavigation(actionTransaction))
  }

  private fun onCampaignClicked(campaignModel: CampaignModel) {
    // Campaigns without an id are not clickable in effect.
    campaignModel.campaignId?.let {
      navToCampaignDetailFragment(it)
    }
  }

  /**
   * Resets the centre area to the transactions placeholder before requesting. The result arrives
   * through getAccountsObserver.
   */
  private fun getAccounts() {
    if (isFirstEnter) {
      showProgress()
      isFirstEnter = false
    }
    showTransactionsPlaceholder()
    mainViewModel.getAccounts()
  }

  /**
   * Rebuilds the pager only when needed: on a first fill, when the adapter list is empty, or when
   * the stored list differs from the response under List equality. The create-account box is added
   * while the account quota is not full. The method then restores the last page and starts the
   * agreement check, which leads to deep-link handling.
   */
  internal fun onGetAccountsSuccess(response: GetAccountsResponse) {
    binding.accountsPlaceholderImageView.hide()
    if(accounts.isEmpty()) {
      accounts.clearThenAddAll(response.activeAccounts)
      setAccountsToAdapter(accounts, !mainViewModel.isAccountQuotaFull())
    }else{
        val accountsOld = accountAdapter.accounts
        // Skipping an unchanged list avoids resetting the pager and its selection on every
        // refresh.
        if(accountsOld.isNullOrEmpty() || accounts != response.activeAccounts){
          accounts.clearThenAddAll(response.activeAccounts)
          setAccountsToAdapter(accounts, !mainViewModel.isAccountQuotaFull())
        }
    }

    if (accounts.isNotEmpty()) {
      navigateToLastPositionBox()

    }
    // Runs even when no accounts were returned, so deep links are still handled.
    checkUserAgreement()
  }

  internal fun onAccountsFailed(apiError: ApiError) {
    super.onFailed(apiError)
    // Clears a pending tutorial restart, so checkTutorial will not reopen the tutorial after a
    // failed load.
    mainViewModel.isStartedTutorial = false
  }

  /**
   * Shows the placeholder with an empty pager and no create-account box until accounts arrive.
   */
  private fun showAccountsPlaceholder() {
    binding.accountsPlaceholderImageView.show()
    setAccountsToAdapter(emptyList(),false)
  }

  private fun setAccountsToAdapter(accounts: List<Account>, hasCreateAccountBox: Boolean) {
    accountAdapter.setAccounts(accounts, hasCreateAccountBox)
  }

  /**
   * Restores the page of the last selected account number. If that number is not found,
   * indexOfFirst gives -1, selectedAccount falls back to the first account, and setCurrentItem(-1)
   * is clamped by ViewPager2 to page 0.
   */
  private fun navigateToLastPositionBox() {
    val lastAccountNo = accountViewModel.getLastIndexOfAccountNumber()
    val property = accounts.firstOrNull {
      it.accountNumber == lastAccountNo
    }
    val position = accounts.indexOfFirst {
      it.accountNumber == lastAccountNo
    }
    property?.apply {
      accountViewModel.setAccountNumberForIndex(accountNumber)
    }
    (accounts.getOrNull(position))?.let {

      mainViewModel.selectedAccount = it
    } ?: kotlin.run {

      mainViewModel.selectedAccount = accounts.firstOrNull()
    }

    // Jumps without animation. The transform is posted again so the page margins are reapplied
    // after the jump.
    binding.accountsViewPager.setCurrentItem(position, false)
    binding.accountsViewPager.post {
      binding.accountsViewPager.requestTransform()
    }
  }




  /**
   * Each show* method hides every child of centerLayout first, so only one centre panel is visible
   * at a time.
   */
  private fun showTransactionsPlaceholder() {
    hideCenterSubLayouts()
    binding.transactionsPlaceholderImageView.show()
  }

  private fun showTransactions() {
    hideCenterSubLayouts()
    binding.transactionsLayout.show()
  }

  private fun showAddMoneyNow() {
    hideCenterSubLayouts()
    binding.addMoneyNowLayout.addMoneyNowLayout.show()
  }

  private fun showAccountCreationReason() {
    hideCenterSubLayouts()
    binding.accountCreationReasonLayout.accountCreationReasonLayout.show()
  }

  /**
   * A null currency gives an empty name in all texts. The buttons read selectedAccount when
   * clicked, not when the panel is shown.
   */
  private fun showExchangePromotion(currency: Currency?) {
    hideCenterSubLayouts()

    val currencyName = currency?.currencyName.orEmpty()
    val exchangeTitle = getString(R.string.start_exchange, currencyName)
    val exchangeBody = getString(
      R.string.exchange_easier_now,
      currencyName.lowercase(Locale.getDefault())
    )
    binding.accountExchangePromotionLayout.run {
      exchangeTitleTextView.text = exchangeTitle
      exchangeBodyTextView.text = exchangeBody

      buyExchangeButton.run {
        text = getString(R.string.buy_currency, currencyName)
        setOnClickListener { onExchangeMoneyClicked(ExchangeType.BUY) }
      }

      sellExchangeButton.run {
        text = getString(R.string.sell_currency, currencyName)
        setOnClickListener { onExchangeMoneyClicked(ExchangeType.SELL) }
      }

      accountExchangePromotionLayout.show()
    }
  }

  private fun onExchangeMoneyClicked(exchangeType: ExchangeType) {
    mainViewModel.selectedAccount?.let { navToExchangeNavigation(it, exchangeType) }
  }

  private fun hideCenterSubLayouts() {
    binding.run {
      centerLayout.children.forEach(View::invisible)
    }
  }

  /**
   * Shows the placeholder first. No request is made for an account without an accountNumber, so
   * the placeholder remains.
   */
  private fun getTransactions(selectedAccount: Account) {
    showTransactionsPlaceholder()
    selectedAccount.accountNumber.let {
      it?.let { accountViewModel.getTransactionsByLimit(accountViewModel.getUserToken(), it, TRANSACTION_ITEM_COUNT) }
    }
  }


  /**
   * Example: an empty list for a try account shows the add-money panel, an empty list for another
   * account shows the exchange promotion for its currency, and a non-empty list shows the rows.
   * With no selected account, rows are submitted but no panel changes.
   */
  internal fun onGetTransactionsSuccess(transactions: List<Transaction>) {
    transactionAdapter.submitList(transactions.take(TRANSACTION_ITEM_COUNT))
    mainViewModel.selectedAccount?.let { selectedAccount ->
      if (transactions.isEmpty()) {
        if (selectedAccount.isTryAccount) showAddMoneyNow()
        else showExchangePromotion(selectedAccount.currency)
      } else {
        showTransactions()
      }
    }
  }

  private fun onAddMoneyNowClicked() {
    sendEvent(
      Events.SIMDIY.key,
      Events.SIMDIY.definition
    )
    // Uses the account selected in the pager. Nothing happens if none is selected.
    mainViewModel.selectedAccount?.let { navToLoadBalanceMainNavigation(it) }
  }

  internal fun onCheckUserAgreementSuccess(response: Unit) {
    // When the stored Kvkk status is false, the sheet opens without the agreement requirement and
    // deep links wait. Otherwise the pending deep link is handled.
    if (!accountViewModel.getKvkkStatus()) checkKvkk(false)
    else {
      handleDeepLinkNav()
    }
  }

  internal fun onFailedUserAgreement(apiError: ApiError) {
    // A ServerError with code "2040" opens the sheet requiring the user agreement. Other failures
    // follow the same Kvkk rule as success.
    if (apiError is ApiError.ServerError && apiError.errorCode == "2040")
      checkKvkk(true)
    else if (!accountViewModel.getKvkkStatus()) checkKvkk(false)
    else {
      handleDeepLinkNav()
    }
  }

  internal fun onFailedCampaigns(apiError: ApiError) {
    // A campaign failure hides the whole bottom area, including the placeholder and the
    // all-campaigns button.
    binding.bottomLayout.hide()
  }

  private fun checkKvkk(requireUserAgreement: Boolean) {
    // The Kvkk flag is the negation of the stored status, so a user with status true sees the
    // sheet only for the agreement.
    showKvkkBottomSheet(!accountViewModel.getKvkkStatus(), requireUserAgreement)
  }

  private fun navToTransactionHistoryFragment() {
    // Needs both a selected account and its accountNumber. Otherwise neither the event nor the
    // navigation happens.
    mainViewModel.selectedAccount?.let { selectedAccount ->
      selectedAccount.accountNumber?.let {
        sendEvent(
          Events.SONISLEM_TUMU.key,
          Events.SONISLEM_TUMU.definition
        )
        nav(AccountsFragmentDirections.actionAccountsFragmentToTransactionsNavigation(it))
      }
    }
  }

  // Exchange events are only sent for USD and EUR accounts
  private fun sendExchangeEvent(account: Account, exchangeType: ExchangeType){
    // The currency name is lowercased into the bundle under the DOVIZTIPI key (USD gives "usd").
    // BUY sends DOVIZAL, and any other type sends DOVIZSAT. An account with a null currency sends
    // nothing.
    account.currency?.let {
      if(it != Currency.USD && it != Currency.EUR){
        return
      }
      Bundle().apply {
        putString(
          EventTypes.DOVIZTIPI.key,
          it.name.lowercase(Locale.getDefault())
        )
      }.let { bundle ->
        if(exchangeType == ExchangeType.BUY){
          sendEvent(
            Events.DOVIZAL.key,
            Events.DOVIZAL.definition,
            bundle
          )
        }else{
          sendEvent(
            Events.DOVIZSAT.key,
            Events.DOVIZSAT.definition,
            bundle
          )
        }

      }
    }
  }

  internal fun onCampaignsSuccess(campaignsResponse: CampaignsResponseModel,) {
    // Keeps only campaigns whose android flag is exactly true. A null list, or none left after
    // filtering, hides the bottom area.
    val campaigns = campaignsResponse.loyaltyCampaignDataResponseList?.filter {
      it.android == true
    }
    binding.apply {
      if (campaigns.isNullOrEmpty()) {
        bottomLayout.hide()
      } else {
        bottomLayout.show()
        campaignsPlaceholderImageView.hide()
        // The adapter and RecyclerView settings are reapplied on each successful load before the
        // new campaigns are set.
        campaignsRecyclerView.adapter = campaignsHomeAdapter
        campaignsRecyclerView.setHasFixedSize(true)
        campaignsRecyclerView.setItemViewCacheSize(HOME_CAMPAIGN_ITEM_VIEW_CACHE_SIZE)
        campaignsHomeAdapter.setCampaigns(campaigns)
      }
    }
  }

  private fun navToCampaignsFragment() {
    sendEvent(
      Events.KAMP_TUMU.key,
      Events.KAMP_TUMU.definition
    )
    nav(AccountsFragmentDirections.actionAccountsFragmentToCampaignsNavigation())
  }

  private fun navToCampaignDetailFragment(campaignId: String) {
    sendEvent(
      Events.KAMP_DETAY.key,
      Events.KAMP_DETAY.definition
    )
    nav(AccountsFragmentDirections.actionAccountsFragmentToCampaignDetailsNavigation(campaignId))
  }

  private fun navToEftTransferNavigation(model: EftTransferListModel) {
    nav(AccountsFragmentDirections.actionAccountsFragmentToBankTransferNavigation(model))
  }

  private fun navToExternalTransferNavigation(model: ExternalTransferModel) {
    nav(AccountsFragmentDirections.actionAccountsFragmentToExternalTransferNavigation(model))
  }

  private fun navExchangeDetailNavigation(currency: Currency){
    // Opens the details of the first account in that currency. If the user has none, it goes to
    // the account-type screen that the create-account button also opens.
    accounts.firstOrNull { it.currency == currency }?.let {
      navToAccountDetailsNavigation(it)
    }?: kotlin.run {
      navToAccountTypeFragment()
    }
  }

  private fun navToExchangeNavigation(currency: Currency, exchangeType: ExchangeType) {
    // Same lookup as above, but it opens the exchange flow for the matching account, which also
    // sends the exchange event.
    accounts.firstOrNull { it.currency == currency }?.let {
      navToExchangeNavigation(it,exchangeType)
    }?: kotlin.run {
      navToAccountTypeFragment()
    }
  }

  /**
   * Routes by the user's pending deep link and does nothing when accountViewModel has no user. Any
   * branch may decline to navigate, but the link is always cleared and the user saved afterwards,
   * so each link is handled once. An unknown or null link falls through to checkTutorial.
   */
  internal fun handleDeepLinkNav() {
    accountViewModel.getUser()?.let { myUser ->
        when (myUser.deepLinkModel?.deepLink) {
          DeepLinkEnums.CAMPAIGNS_VIEW.value -> {
            // A null or blank campaign id opens the campaign list, and any other id opens that
            // campaign.
            myUser.deepLinkModel?.campaignId.let {
              if(it.isNullOrBlank()){
                navToCampaignsFragment()
              }else{
                navToCampaignDetailFragment(it)
              }
            }
          }
          // The transfer links need a user over 18 with APPROVED KYC and a transfer model.
          // Otherwise nothing opens, though the link is still consumed.
          DeepLinkEnums.EFT_TRANSFER_LIST_VIEW.value -> {
            myUser.deepLinkModel?.let {
              if (isOver18(myUser.birthdate)) {
                if (myUser.kycStatusEnum == KycStatus.APPROVED) {
                  myUser.deepLinkModel?.eftTransferListModel?.let{
                    navToEftTransferNavigation(it)
                  }
                }
              }
            }
          }
          DeepLinkEnums.I2I_TRANSFER_VIEW.value -> {
            myUser.deepLinkModel?.let {
              if (isOver18(myUser.birthdate)) {
                if (myUser.kycStatusEnum == KycStatus.APPROVED) {
                  myUser.deepLinkModel?.externalTransferModel?.let{
                    navToExternalTransferNavigation(it)
                  }
                }
              }
            }
          }

          DeepLinkEnums.SETTINGS_VIEW.value -> {
            nav(AccountsFragmentDirections.actionAccountsFragmentToSettingsNavigation())
          }

          DeepLinkEnums.FAQ_VIEW.value -> {
            nav(AccountsFragmentDirections.actionAccountsFragmentToFaqNavigation())
          }

          DeepLinkEnums.INVITE_FRIENDS_VIEW.value -> {
            nav(AccountsFragmentDirections.actionAccountsFragmentToInviteFriendsNavigation())
          }

          DeepLinkEnums.PROFILE_VIEW.value -> {
            nav(AccountsFragmentDirections.actionAccountsFragmentToPersonalInformationNavigation())
          }

          DeepLinkEnums.KYC_VIEW.value -> {
            // The KYC link starts the identity flow only for users over 18 who are not yet
            // APPROVED. A null identification number is passed as empty.
            if (isOver18(myUser.birthdate)) {
              if (myUser.kycStatusEnum != KycStatus.APPROVED) {
                startAmaniSdk(myUser.tcIdentificationNumber.orEmpty())
              }
            }
          }

          DeepLinkEnums.PURCHASED_PIN_VIEW.value -> nav(AccountsFragmentDirections.actionAccountsFragmentToPurchasedPinsNavigation())

          // Nearest Locations
          DeepLinkEnums.NEAREST_LOCATIONS.value -> nav(AccountsFragmentDirections.actionAccountsFragmentToCashWithdrawalSpotsNavigation())
          // Accounts
          DeepLinkEnums.ACCOUNTS_ADD_ACCOUNT.value -> {
            // Ignored when no further account can be created.
            if (!mainViewModel.isAccountQuotaFull()) {
              navToAccountTypeFragment()
            }
          }
          DeepLinkEnums.ADD_MONEY_MAIN.value -> {
              // Opens add-money for the account returned by getPrimaryOrTryAccount, or does
              // nothing if there is none.
              mainViewModel.getPrimaryOrTryAccount()?.let {
                navToLoadBalanceMainNavigation(it)
              }
          }
          // Bakiye Yükle
          DeepLinkEnums.ADD_MONEY_BY_TRANSFER.value -> nav(AccountsFragmentDirections.actionAccountsFragmentToTransferNavigation())
          DeepLinkEnums.ADD_MONEY_BY_BANK.value -> {
              // Needs that account's number for the credit-card flow.
              mainViewModel.getPrimaryOrTryAccount()?.accountNumber?.let {
                nav(AccountsFragmentDirections.actionAccountsFragmentToCreditCardNavigation(it))
              }
          }
          DeepLinkEnums.ADD_MONEY_BY_CASH.value -> nav(AccountsFragmentDirections.actionAccountsFragmentToCashFeesNavigation(true))
          //transfers
          DeepLinkEnums.TRANSFERS_MAIN.value -> nav(AccountsFragmentDirections.actionAccountsFragmentToTransfersNavigation())
          DeepLinkEnums.TRANSFER_I2M.value -> {
            // Opens only when tryAccounts holds more than one entry.
            if(mainViewModel.tryAccounts.size > 1) {
              nav(AccountsFragmentDirections.actionAccountsFragmentToInternalTransferNavigation())
            }
          }
          // Same destination as TRANSFERS_MAIN, with the argument 1 passed in.
          DeepLinkEnums.TRANSFER_PAST.value -> nav(AccountsFragmentDirections.actionAccountsFragmentToTransfersNavigation(1))
          // Payments
          DeepLinkEnums.PAYMENTS_MAIN.value -> {
            nav(AccountsFragmentDirections.actionAccountsFragmentToPaymentsNavigation())
          }
          // Same destination as PAYMENTS_MAIN, with the argument 1 passed in.
          DeepLinkEnums.PAYMENTS_SAVED.value -> {
            nav(AccountsFragmentDirections.actionAccountsFragmentToPaymentsNavigation(1))
          }
          DeepLinkEnums.PAYMENTS_QR.value -> {
            nav(AccountsFragmentDirections.actionAccountsFragmentToMultinetNavigation())
          }
          DeepLinkEnums.PAYMENTS_E_PIN.value -> {
            nav(AccountsFragmentDirections.actionAccountsFragmentToEPinNavigation())
          }
          DeepLinkEnums.PAYMENTS_CORPORATION.value -> {
            // Opens billing only when the link carries a corporationId.
            myUser.deepLinkModel?.corporationId?.let {
              nav(
                AccountsFragmentDirections.actionAccountsFragmentToBillingNavigation(it)
              )
            }
          }
          DeepLinkEnums.OTHER_LIMIT.value -> {
            nav(AccountsFragmentDirections.actionAccountsFragmentToAccountLimitsNavigation())
          }
          DeepLinkEnums.OTHER_MAIN.value -> {
            nav(AccountsFragmentDirections.actionAccountsFragmentToOtherNavigation())
          }
          DeepLinkEnums.OTHER_SUPPORT.value -> {
            nav(AccountsFragmentDirections.actionAccountsFragmentToCommunicationAndSupportNavigation())
          }
          DeepLinkEnums.TORLAREL_PLUS.value -> {
            nav(AccountsFragmentDirections.actionAccountsFragmentToAccountAdvantagesNavigation())
          }

          // The FOREIGN links use the first account in USD or EUR. If none exists, they open the
          // account-type screen.
          DeepLinkEnums.FOREIGN_USD.value -> navExchangeDetailNavigation(Currency.USD)
          DeepLinkEnums.FOREIGN_EUR.value -> navExchangeDetailNavigation(Currency.EUR)
          DeepLinkEnums.FOREIGN_BUY_USD.value -> navToExchangeNavigation(Currency.USD,ExchangeType.BUY)
          DeepLinkEnums.FOREIGN_BUY_EUR.value -> navToExchangeNavigation(Currency.EUR,ExchangeType.BUY)
          DeepLinkEnums.FOREIGN_SELL_USD.value -> navToExchangeNavigation(Currency.USD,ExchangeType.SELL)
          DeepLinkEnums.FOREIGN_SELL_EUR.value -> navToExchangeNavigation(Currency.EUR,ExchangeType.SELL)

          else -> {
            checkTutorial(myUser)
          }
        }
      // Clearing the link before saving stops the deepline observer or a later agreement pass from
      // repeating the navigation. The save also keeps any flag checkTutorial changed on the same
      // user object.
      myUser.deepLinkModel = null
      accountViewModel.setUser(myUser)
    }
  }

  /**
   * Opens the tutorial sheet the first time (marking the user so it is not shown again) or when a
   * restart was requested through isStartedTutorial, which is then cleared. It returns the same
   * user object, and the caller ignores the result.
   */
  private fun checkTutorial(user: User):User{
    if(!user.showedWhatIsNewsTutorial){
      user.showedWhatIsNewsTutorial = true
      sendEvent(
        Events.WALKTHROUGH_STARTED.key,
        Events.WALKTHROUGH_STARTED.definition
      )
      nav(AccountsFragmentDirections.actionAccountsFragmentToTutorialBottomSheetNavigation())
      return user
    }
    if(mainViewModel.isStartedTutorial){
      mainViewModel.isStartedTutorial = false
      sendEvent(
        Events.WALKTHROUGH_RESTARTED.key,
        Events.WALKTHROUGH_RESTARTED.definition
      )
      nav(AccountsFragmentDirections.actionAccountsFragmentToTutorialBottomSheetNavigation())
      return user
    }
    return user
  }

}
