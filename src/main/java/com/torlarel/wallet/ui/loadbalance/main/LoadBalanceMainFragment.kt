/*
 * Shows the load-balance options for one account and sends each tapped option to its own
 * navigation destination. The account number comes from the navigation arguments, and the account
 * itself is looked up in MainViewModel, which is scoped to the activity and so shared with its
 * other screens. Only the credit-card route carries account data, and it goes ahead only when that
 * lookup finds an account with a non-null number. The cash route passes a fixed flag and the
 * transfer route passes nothing.
 */
package com.torlarel.wallet.ui.loadbalance.main

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.FragmentLoadBalanceMainBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoadBalanceMainFragment :
    Hilt_LoadBalanceMainFragment(R.layout.fragment_load_balance_main) {

    private val binding: FragmentLoadBalanceMainBinding by viewBinding(FragmentLoadBalanceMainBinding::bind)
    private val args: LoadBalanceMainFragmentArgs by navArgs()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * The toolbar's start icon calls navBack, and this configuration is exposed to the base class
     * through the overridden fragmentConfiguration.
     */
    private val toolbarConfiguration =
        ToolbarConfiguration(R.string.load_balance, startIconClick = ::navBack)
    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    /**
     * Gives null when MainViewModel holds no account for the argument's number, and callers treat
     * null as a reason to do nothing.
     */
    private fun getAccount(): Account? = mainViewModel.getAccountByNumber(args.accountNumber)

    override fun initUi() {
        super.initUi()
        binding.apply {
            creditCardLayout.setOnClickListener {
                navToCreditCardNavigation()
            }
            eftLayout.setOnClickListener {
                navToTransferNavigation()
            }
            cashLayout.setOnClickListener {
                navToCashFeesNavigation()
            }
            requestMoneyLayout.setOnClickListener {
            }
        }
    }

    private fun navToCreditCardNavigation() {
        // The number sent on is read from the looked-up Account rather than from args, so an
        // account unknown to MainViewModel makes the tap a no-op.
        getAccount()?.accountNumber?.let { accountNumber ->
            nav(
                LoadBalanceMainFragmentDirections.actionLoadBalanceMainFragmentToCreditCardNavigation(
                    accountNumber
                )
            )
        }
    }

    /**
     * Passing true sets the visibleButton argument of the cash fees destination.
     */
    private fun navToCashFeesNavigation() =
        nav(LoadBalanceMainFragmentDirections.actionLoadBalanceMainFragmentToCashFeesNavigation(true))

    private fun navToTransferNavigation() = nav(
        LoadBalanceMainFragmentDirections.actionLoadBalanceMainFragmentToTransferNavigation()
    )

}
