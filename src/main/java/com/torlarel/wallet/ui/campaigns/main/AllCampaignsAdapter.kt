/*
 * Shows campaigns in a RecyclerView list, keeping only those flagged for Android and reporting
 * taps through the onCampaignItemClicked callback. setCampaigns replaces the backing list and
 * redraws every row. The inner view holder reads that list at bind time. Each bind resets the
 * image, date and status views before filling them, since recycled rows keep their previous
 * content.
 */
package com.torlarel.wallet.ui.campaigns.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.util.CoilUtils
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.ApiDateFormats
import com.torlarel.wallet.data.network.response.users.campaigns.CampaignModel
import com.torlarel.wallet.databinding.ItemCampaignBinding
import com.torlarel.wallet.utils.getRelativeTimeDifference
import com.torlarel.wallet.utils.parseFormattedDate
import com.torlarel.wallet.utils.remainingDays
import com.torlarel.wallet.utils.extensions.base64ToBitmap
import com.torlarel.wallet.utils.extensions.clearThenAddAll
import com.torlarel.wallet.utils.extensions.setTextAndVisibility

class AllCampaignsAdapter(private val onCampaignItemClicked: (CampaignModel) -> Unit) :
    RecyclerView.Adapter<AllCampaignsAdapter.CampaignsViewHolder>() {

    private val campaigns = mutableListOf<CampaignModel>()

    fun setCampaigns(list: List<CampaignModel>) {
        // The android == true check drops entries whose flag is false or null.
        campaigns.clearThenAddAll(list.filter { it.android == true })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignsViewHolder {
        val binding = ItemCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CampaignsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CampaignsViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount() = campaigns.size

    inner class CampaignsViewHolder(val binding: ItemCampaignBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val campaign = campaigns[position]
            val context = binding.root.context

            binding?.root?.setOnClickListener {
                onCampaignItemClicked(campaign)
            }

            binding?.titleTextView?.setTextAndVisibility(campaign.campaignTitle)

            // Clearing the drawable and cancelling any Coil request tied to this view stops a
            // recycled row from showing, or later receiving, the previous campaign's image.
            binding.campaignImageView.setImageDrawable(null)
            CoilUtils.clear(binding.campaignImageView)
            // A null or blank URL falls back to the base64 campaignImage; if that decodes to null,
            // the view stays empty.
            campaign.campaignImageURL?.takeIf(String::isNotBlank)?.run {
                val imageView: ImageView = binding.campaignImageView
                val request = ImageRequest.Builder(imageView.context).data(this).target(imageView).build()
                Coil.imageLoader(imageView.context).enqueue(request)
            } ?: run {
                campaign.campaignImage.base64ToBitmap()?.run {
                    binding.campaignImageView.setImageBitmap(this)
                }
            }

            // A missing or unparseable publish date leaves dateTextView empty.
            binding.dateTextView.text = null
            campaign.publishDate?.parseFormattedDate(ApiDateFormats.API_DATE_TIME_Z_FORMAT)?.run {
                val relativeDateString = getRelativeTimeDifference(context.resources, this, true)
                binding?.dateTextView?.setTextAndVisibility(relativeDateString)
            }

            binding.statusTextView.text = null
            // The status stays hidden unless the end date parses and its remaining days fall
            // within the range checked below.
            binding.statusTextView.visibility = View.GONE
            campaign.endDate?.parseFormattedDate(ApiDateFormats.API_DATE_TIME_Z_FORMAT)?.run {
                val endDateRemained = remainingDays(this)
                // The range is inclusive: 0 remaining days shows the last-day text, 2 shows the
                // formatted text with 2, and -1 or 4 leave the status hidden.
                if (endDateRemained in 0..REMAINING_DAY_RANGE_MAX) {
                    val descriptionText = if (endDateRemained == 0) {
                        context.getString(R.string.campaign_last_day)
                    } else {
                        context.getString(R.string.formatted_campaign_last_x_days, endDateRemained)
                    }
                    binding?.statusTextView?.setTextAndVisibility(descriptionText)
                }
            }
        }
    }

    companion object {
        /**
         * Upper bound, in days, of the window in which an ending campaign gets a status label.
         */
        private const val REMAINING_DAY_RANGE_MAX = 3
    }
}
