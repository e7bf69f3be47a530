/*
 * Shows campaigns as tappable cards with a teaser image. The image comes from a URL when one is
 * set, and otherwise from an embedded encoded image. The adapter keeps its own list, and
 * setCampaigns swaps that list in and then redraws every row. Each view holder reads the list by
 * position when bound. It also keeps a handle to its pending image load, so a recycled holder
 * cancels that load before starting the next.
 */
package com.torlarel.wallet.ui.accounts.accounts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import com.torlarel.wallet.data.network.response.users.campaigns.CampaignModel
import com.torlarel.wallet.databinding.ItemHomeCampaignBinding
import com.torlarel.wallet.utils.extensions.base64ToBitmap
import com.torlarel.wallet.utils.extensions.clearThenAddAll
import com.torlarel.wallet.utils.extensions.hide

class CampaignHomeAdapter(
    val onCampaignItemClicked: (campaignModel: CampaignModel) -> Unit,
) : RecyclerView.Adapter<CampaignHomeAdapter.CampaignsViewHolder>() {

    /**
     * Only setCampaigns changes this list, so getItemCount and bind always read the same data that
     * the adapter last announced.
     */
    private val campaigns = mutableListOf<CampaignModel>()

    fun setCampaigns(list: List<CampaignModel>) {
        this.campaigns.clearThenAddAll(list)
        // Every row is redrawn because no per-item difference is computed after the list is
        // changed in place.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignsViewHolder {
        val binding = ItemHomeCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CampaignsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CampaignsViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount(): Int = campaigns.size

    inner class CampaignsViewHolder(
        val binding: ItemHomeCampaignBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Handle to the image load started for the item now shown. A rebind uses it to cancel a
         * load that could otherwise finish late and paint the previous campaign's image into this
         * reused view.
         */
        private var imageRequest: Disposable? = null

        fun bind(position: Int) {
            val campaignModel = campaigns[position]
            binding.root.setOnClickListener {
                onCampaignItemClicked(campaignModel)
            }
            binding.titleTextView.hide()
            // The cancel runs before either branch. Without it, a slow URL load for the previous
            // item could overwrite the embedded image set below.
            imageRequest?.dispose()
            imageRequest = null
            // A null or blank URL falls through to the embedded image, so a URL of only spaces
            // uses teaserImage instead.
            if (!campaignModel.teaserImageURL.isNullOrBlank()) {
                binding.campaignImageView.apply {
                    imageRequest = Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(campaignModel.teaserImageURL)
                            .target(this)
                            .build()
                    )
                }
            } else {
                // If decoding gives null, the image view is left empty.
                binding.campaignImageView.setImageDrawable(null)
                campaignModel.teaserImage.base64ToBitmap()?.let {
                    binding.campaignImageView.setImageBitmap(it)
                }
            }
        }
    }
}
