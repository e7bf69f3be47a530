/*
 * Shows brands as a title with an image that Coil loads asynchronously, and passes the tapped
 * brand to the callback. setBrands replaces the backing list and refreshes every row. Each bind
 * then reads the brand at its bound position.
 */
package com.torlarel.wallet.ui.payments.epin.brands

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.torlarel.wallet.data.network.response.epin.brands.Brand
import com.torlarel.wallet.databinding.ItemBrandBinding
import com.torlarel.wallet.utils.extensions.clearThenAddAll

class BrandsAdapter(
    private val onBrandClicked: (Brand) -> Unit
) : RecyclerView.Adapter<BrandsAdapter.BrandsViewHolder>() {

    /**
     * Backing list that setBrands replaces in place; its size is the item count.
     */
    private val brands = mutableListOf<Brand>()

    fun setBrands(brands: List<Brand>) {
        this.brands.clearThenAddAll(brands)
        notifyDataSetChanged()
    }

    inner class BrandsViewHolder(
        private val binding: ItemBrandBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            with(binding) {
                // The listener looks up the brand by the position captured at bind time; setBrands
                // redraws all rows, so rows are bound again after the list changes.
                root.setOnClickListener {
                    onBrandClicked.invoke(brands[position])
                }

                val image = brands[position].image
                // Coil's shared loader runs the request in the background and places the loaded
                // image into brandImageView once it arrives.
                val imageLoader = Coil.imageLoader(brandImageView.context)
                imageLoader.enqueue(
                    ImageRequest.Builder(brandImageView.context)
                        .data(image)
                        .target(brandImageView)
                        .build()
                )
                brandTitle.text = brands[position].name
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BrandsViewHolder {
        val binding = ItemBrandBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return BrandsViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BrandsViewHolder,
        position: Int
    ) {
        holder.bind(position)
    }

    override fun getItemCount() = brands.size
}
