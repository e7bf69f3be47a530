/*
 * Fragment for the second campaigns tab. It binds its layout and obtains an AllCampaignsViewModel
 * scoped to itself, but it requests no campaigns and observes nothing.
 */
package com.torlarel.wallet.ui.campaigns.main.deprecated

import androidx.fragment.app.viewModels
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.FragmentCampaignsSpecialForMeBinding
import com.torlarel.wallet.ui.campaigns.main.AllCampaignsViewModel
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Deprecated("Use for v2")
class CampaignsSpecialForMeFragment :
    Hilt_CampaignsSpecialForMeFragment(R.layout.fragment_campaigns_special_for_me) {

    private val binding by viewBinding(FragmentCampaignsSpecialForMeBinding::bind)
    private val allCampaignsViewModel by viewModels<AllCampaignsViewModel>()

    companion object {
        // Returns a new instance with no arguments. The tab adapter calls the constructor directly
        // instead.
        fun create(): CampaignsSpecialForMeFragment {
            return CampaignsSpecialForMeFragment()
        }
    }

}
