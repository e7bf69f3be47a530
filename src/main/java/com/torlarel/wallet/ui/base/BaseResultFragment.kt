/*
 * Renders a result screen from values that subclasses override: an optional icon, a title, a body
 * and up to two buttons. In initUi each button is shown only when its text resource is set.
 * Tapping a button runs its callback if one is given. setBody can replace the body text after the
 * view exists.
 */
package com.torlarel.wallet.ui.base

import android.view.View
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.databinding.FragmentBaseResultBinding
import com.torlarel.wallet.utils.extensions.setTextAndVisibility
import com.torlarel.wallet.utils.viewbinding.viewBinding

abstract class BaseResultFragment : BaseFragment(R.layout.fragment_base_result) {

    abstract val titleResId: Int?

    open val body: String? = null

    abstract val iconResId: Int?

    open val primaryButtonTextResId: Int? = null

    open val secondaryButtonTextResId: Int? = null

    open val onPrimaryButtonClicked: (() -> Unit)? = null

    open val onSecondaryButtonClicked: (() -> Unit)? = null

    override val fragmentConfiguration = FragmentConfiguration()

    val binding by viewBinding(FragmentBaseResultBinding::bind)

    override fun initUi() {
        binding.apply {
            iconResId?.let(iconImageView::setImageResource)
            titleTextView.setTextAndVisibility(titleResId)
            bodyTextView.setTextAndVisibility(body)
            primaryButton.apply {
                primaryButtonTextResId?.let(::setText)
                visibility = if (primaryButtonTextResId != null) View.VISIBLE else View.GONE
                // The callback property is read at tap time, not when initUi runs.
                setOnClickListener { onPrimaryButtonClicked?.invoke() }
            }
            secondaryButton.apply {
                secondaryButtonTextResId?.let(::setText)
                visibility = if (secondaryButtonTextResId != null) View.VISIBLE else View.GONE
                setOnClickListener { onSecondaryButtonClicked?.invoke() }
            }

        }
    }

    open fun setBody(text: String) {
        binding.bodyTextView.setTextAndVisibility(text)
    }

}
