/*
 * Lists a fixed set of cash fee entries, each made of a title, a description and a value string
 * resource. When visibleButton is true, one extra button row follows them and runs the caller's
 * callback. getItemCount decides whether that extra position exists. getItemViewType marks the
 * position equal to the spot count as the button, and onCreateViewHolder picks the holder by that
 * layout id. onBindViewHolder passes either the callback or the spot at that position.
 */
package com.torlarel.wallet.ui.loadbalance.cash.fees

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.R

class CashFeesAdapter(
    private val onButtonClicked: () -> Unit,
    private val visibleButton: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Seven entries in display order, built once per adapter. Several entries share the same
     * description and value resources, so editing one of those strings changes every row that uses
     * it.
     */
    private val spots: List<SpotData> =
        mutableListOf<SpotData>().apply {
            add(
                SpotData(
                    title = R.string.cash_fee_title_1,
                    description = R.string.cash_fee_description_1,
                    value = R.string.cash_fee_1_value
                )
            )

            add(
                SpotData(
                    title = R.string.cash_fee_title_2,
                    description = R.string.cash_fee_description_2,
                    value = R.string.cash_fee_2_value
                )
            )

            add(
                SpotData(
                    title = R.string.cash_fee_title_3,
                    description = R.string.cash_fee_will_be_charged_separately,
                    value = R.string.cash_2_lira
                )
            )

            add(
                SpotData(
                    title = R.string.cash_fee_title_4,
                    description = R.string.cash_fee_will_be_charged_separately,
                    value = R.string.cash_2_lira
                )
            )

            add(
                SpotData(
                    title = R.string.cash_fee_title_6,
                    description = R.string.cash_completely_free,
                    value = R.string.cash_free
                )
            )

            add(
                SpotData(
                    title = R.string.cash_fee_title_7,
                    description = R.string.cash_free_for_cardless_transactions,
                    value = R.string.cash_free
                )
            )

            add(
                SpotData(
                    title = R.string.cash_fee_title_8,
                    description = R.string.cash_fee_will_be_charged_separately,
                    value = R.string.cash_2_lira
                )
            )
        }

    // The position right after the last spot holds the button row
    override fun getItemViewType(position: Int): Int =
        when (position) {
            // With seven spots, position 7 is the button. That position only exists when
            // visibleButton is true; otherwise getItemCount returns 7 and positions run from 0 to
            // 6.
            spots.size -> R.layout.item_cash_fees_button
            else -> R.layout.item_cash_fees_list
        }

    override fun getItemCount(): Int =
        if (visibleButton) {
            // For example, 7 spots plus 1 gives 8 items, with the button at the last index, 7.
            spots.size + 1
        } else {
            spots.size
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            // Layout ids double as view type values, so each id returned by getItemViewType needs
            // a branch here, or the else branch throws.
            R.layout.item_cash_fees_button -> {
                CashFeesButtonViewHolder.create(parent)
            }
            R.layout.item_cash_fees_list -> {
                CashFeesViewHolder.create(parent)
            }
            else -> throw Exception("Unknown view type")
        }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The holder's class picks the branch. spots[position] is only reached for list rows,
        // whose positions are always below spots.size.
        when (holder) {
            is CashFeesButtonViewHolder -> holder.bind(onButtonClicked)
            is CashFeesViewHolder -> holder.bind(spots[position])
        }
    }
}
