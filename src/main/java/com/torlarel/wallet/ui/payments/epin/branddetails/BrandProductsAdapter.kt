/*
 * Shows a list of brand products in which only one product at a time can be picked, with a
 * quantity set through plus and minus buttons. The chosen product and its count live in adapter
 * fields shared by every view holder. Each button click updates that shared state, passes the
 * product and count to the callback, and redraws the whole list. Redrawing lets each row show its
 * buttons according to whether it, another row or no row is selected.
 */
package com.torlarel.wallet.ui.payments.epin.branddetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlarel.wallet.data.network.response.epin.brandproduct.BrandProduct
import com.torlarel.wallet.databinding.ItemBrandProductBinding
import com.torlarel.wallet.utils.extensions.clearThenAddAll
import com.torlarel.wallet.utils.extensions.format
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show

class BrandProductsAdapter(
    private val onBrandProductSelected: (BrandProduct?, Int) -> Unit
) : RecyclerView.Adapter<BrandProductsAdapter.BrandProductsViewHolder>() {

    /**
     * Backing list that setBrandProducts replaces in place; rows read from it by their bound
     * position.
     */
    private val brandProducts = mutableListOf<BrandProduct>()
    /**
     * Shared selection for all rows; null means nothing is chosen and every row shows only its
     * plus button.
     */
    private var selectedProduct: BrandProduct? = null
    /**
     * Number of plus presses counted for the selected product; it returns to 0 when the selection
     * is cleared through the minus button.
     */
    private var count: Int = 0


    fun setBrandProducts(brandProducts: List<BrandProduct>) {
        this.brandProducts.clearThenAddAll(brandProducts)

        notifyDataSetChanged()
    }

    inner class BrandProductsViewHolder(
        private val binding: ItemBrandProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            with(binding) {
                brandProductTitleTextView.text = brandProducts[position].name
                priceTextView.text = brandProducts[position].unitPrice?.format()

                plusImageCardView.setOnClickListener {
                    // Caps the quantity: once count reaches MAX_COUNT (20), further presses return
                    // early and do not invoke the callback.
                    if (count == MAX_COUNT) return@setOnClickListener

                    // Plus is visible only when nothing is selected or this row is the selection,
                    // so this keeps a single chosen product.
                    selectedProduct = brandProducts[position]
                    count += 1

                    onBrandProductSelected.invoke(selectedProduct, count)
                    // Full refresh so every row reruns configureButtonsAndText against the new
                    // shared selection and count.
                    notifyDataSetChanged()
                }

                minusImageCardView.setOnClickListener {
                    count -= 1
                    // Reaching zero clears the selection; for example, count 1 then minus gives 0
                    // and null, so all rows show plus again.
                    if (count == 0) selectedProduct = null

                    onBrandProductSelected.invoke(selectedProduct, count)
                    notifyDataSetChanged()
                }


                configureButtonsAndText(position)
            }
        }

        /**
         * Picks one of three layouts: with no selection only plus shows; on the selected row
         * minus, count and plus show; on any other row all three are hidden.
         */
        private fun configureButtonsAndText(position: Int) {
            with(binding) {
                when {
                    selectedProduct == null -> {
                        minusImageCardView.hide()
                        countTextView.hide()

                        plusImageCardView.show()
                    }
                    selectedProduct == brandProducts[position] -> {
                        minusImageCardView.show()
                        countTextView.show()
                        plusImageCardView.show()

                        countTextView.text = count.toString()
                    }
                    else -> {
                        minusImageCardView.hide()
                        countTextView.hide()
                        plusImageCardView.hide()
                    }
                }
            }


        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BrandProductsViewHolder {
        val binding = ItemBrandProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return BrandProductsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BrandProductsViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = brandProducts.size

    companion object {
        const val MAX_COUNT = 20
    }
}
