/*
 * Builds the list row that invites the user to add a new account and forwards taps on it to the
 * account list's listener. create inflates the row and tags its root. The row only responds to
 * taps after bind has run.
 */
package com.torlarel.wallet.ui.accounts.accounts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.databinding.ItemCreateNewAccountBinding

class CreateNewAccountViewHolder(private val binding: ItemCreateNewAccountBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val rootLayout: LinearLayout = binding.rootLayout

    companion object {
        /**
         * create puts this tag on the row's root view, so other code can recognise this row type
         * from the view alone.
         */
        const val CREATE_ACCOUNT_ROOT_TAG = "CreateAccountRootItem"
        fun create(parent: ViewGroup): CreateNewAccountViewHolder {
            val binding = ItemCreateNewAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.tag = CREATE_ACCOUNT_ROOT_TAG
            return CreateNewAccountViewHolder(binding)
        }
    }

    fun bind(listener: AccountAdapter.Listener) {
        // The whole row and its add button lead to the same callback, so a tap anywhere on the row
        // acts like pressing the button.
        rootLayout.setOnClickListener { listener.onCreateNewAccountClicked() }
        binding.addButton.setOnClickListener { listener.onCreateNewAccountClicked() }
    }
}
