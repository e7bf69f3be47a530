/*
 * Shows a carousel with position tabs, plus sign-in and sign-up buttons that each navigate into
 * their own flow. initUi wires the pager, its tabs and both buttons onto the bound view.
 */
package com.torlarel.wallet.ui.onboarding

import com.google.android.material.tabs.TabLayoutMediator
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.databinding.FragmentOnboardingBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The first-run carousel, then the way in: sign in or sign up.
 */
@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment(R.layout.fragment_onboarding) {

    private val binding by viewBinding(FragmentOnboardingBinding::bind)

    /**
     * Called with no arguments, so every setting keeps its default value.
     */
    override val fragmentConfiguration = FragmentConfiguration()

    override fun initUi() {
        with(binding) {
            // The adapter is set before the mediator is attached below, because
            // TabLayoutMediator.attach throws IllegalStateException when the pager has no adapter
            // yet.
            infoViewPager.adapter = OnboardingPagerAdapter()
            // One tab per page, which shows the carousel's position.
            TabLayoutMediator(infoTabLayout, infoViewPager) { _, _ -> }.attach()
            // Navigation happens only on a click, so building the screen alone never leaves it.
            signInButton.setOnClickListener {
                nav(OnboardingFragmentDirections.actionOnboardingFragmentToSignInNavigation())
            }
            signUpButton.setOnClickListener {
                nav(OnboardingFragmentDirections.actionOnboardingFragmentToSignUpNavigation())
            }
        }
    }
}
