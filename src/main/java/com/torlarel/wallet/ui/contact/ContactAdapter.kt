/*
 * Displays one flat RecyclerView list that mixes group title rows and contact rows, each backed by
 * a ContactAdapterModel whose isTitle flag picks the row layout. setContacts swaps in a whole new
 * list and clear empties it, and both redraw every row. The two inner view holders read the shared
 * contacts list by position when they bind, so a row's position must match the list at that
 * moment. Contact rows pass taps to the two constructor callbacks, and the avatar and invite
 * button change with the contact's torlarelUser flag.
 */
package com.torlarel.wallet.ui.contact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.request.users.ContactModel
import com.torlarel.wallet.databinding.ItemContactUserBinding
import com.torlarel.wallet.databinding.ItemContactUserGroupBinding
import com.torlarel.wallet.utils.extensions.clearThenAddAll
import com.torlarel.wallet.utils.extensions.getColorStateListById
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show

class ContactAdapter(
    private val onContactSelected: (ContactModel) -> Unit,
    private val onInviteButtonClicked: (ContactModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TITLE_VIEW = 0
        private const val CONTACT_VIEW = 1
    }

    /**
     * Backing list shared by both inner view holders; it changes only through setContacts and
     * clear.
     */
    private val contacts = mutableListOf<ContactAdapterModel>()

    /**
     * Replaces all current rows with those in list and redraws everything, because no per-item
     * change is reported.
     */
    fun setContacts(list: List<ContactAdapterModel>) {
        contacts.clearThenAddAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        contacts.clear()
        notifyDataSetChanged()
    }

    /**
     * Only isTitle decides the layout: ContactAdapterModel(groupName = "A", isTitle = true) gets
     * TITLE_VIEW, and every other row, even one with a null model, gets CONTACT_VIEW.
     */
    override fun getItemViewType(position: Int): Int {
        val contact = contacts[position]
        return if (!contact.isTitle) {
            CONTACT_VIEW
        } else {
            TITLE_VIEW
        }
    }

    /**
     * Any viewType other than TITLE_VIEW inflates the contact row layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TITLE_VIEW) {
            val binding =
                ItemContactUserGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            holder = TitleViewHolder(binding)
        } else {
            val binding =
                ItemContactUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            holder = ContactViewHolder(binding)
        }
        return holder
    }

    /**
     * Dispatches by holder class; each holder looks up its own row in contacts by position.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is ContactViewHolder) {
            holder.bind(position)
        } else if (holder is TitleViewHolder) {
            holder.bind(position)
        }
    }

    override fun getItemCount(): Int = contacts.size

    inner class ContactViewHolder(
        val binding: ItemContactUserBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val contact = contacts[position]
            // Views are bound only when the row carries a ContactModel.
            contact.model?.let { model ->
                with(binding) {
                    nameTextView.text = model.name
                    numberTextView.text = model.phoneNumber
                    // Listeners are set again on every bind, replacing those of the row this
                    // recycled view showed before, so callbacks always get the current model.
                    inviteButton.setOnClickListener {
                        onInviteButtonClicked(model)
                    }
                    root.setOnClickListener {
                        onContactSelected(model)
                    }
                    // The logo is shown with spacing_0 padding and the generic icon with spacing_8
                    // padding.
                    val torlarelLogoPadding =
                        root.context.resources.getDimensionPixelSize(R.dimen.spacing_0)
                    val iconAvatarPadding =
                        root.context.resources.getDimensionPixelSize(R.dimen.spacing_8)
                    // A null torlarelUser counts as not a user, so the invite button and the generic
                    // avatar are shown unless the flag is exactly true.
                    if (model.torlarelUser != true) {
                        inviteButton.show()
                        avatarImageView.apply {
                            setImageDrawable(
                                ContextCompat.getDrawable(
                                    root.context,
                                    R.drawable.ic_user_with_border,
                                ),
                            )
                            setPadding(
                                iconAvatarPadding,
                                iconAvatarPadding,
                                iconAvatarPadding,
                                iconAvatarPadding,
                            )
                            // The generic icon is tinted gray_300.
                            imageTintList =
                                root.context.getColorStateListById(R.color.gray_300)
                        }
                    } else {
                        inviteButton.hide()
                        avatarImageView.apply {
                            setImageDrawable(
                                ContextCompat.getDrawable(
                                    root.context,
                                    R.drawable.ic_torlarel_logo,
                                ),
                            )
                            setPadding(
                                torlarelLogoPadding,
                                torlarelLogoPadding,
                                torlarelLogoPadding,
                                torlarelLogoPadding,
                            )
                            // Clearing the tint lets the logo keep its own colours; each branch
                            // sets image, padding and tint so a recycled view doesn't keep the
                            // other branch's look.
                            imageTintList = null
                        }
                    }
                }
            }
        }
    }

    inner class TitleViewHolder(
        val binding: ItemContactUserGroupBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A row with a null groupName leaves the title text empty.
         */
        fun bind(position: Int) {
            val groupName = contacts[position]
            with(binding) {
                titleTextView.text = groupName.groupName
            }
        }
    }
}
