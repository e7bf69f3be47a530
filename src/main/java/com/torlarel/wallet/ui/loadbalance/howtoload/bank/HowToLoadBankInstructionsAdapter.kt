/*
 * Lists numbered instruction steps in a RecyclerView. Each step's number comes from its position,
 * not from its data. setInstructions replaces the whole list and rebinds every row. A row can show
 * an account card that reports taps through onAccountClicked, and a subtitle/content pair. Because
 * rows are recycled, every bind must set all of these views explicitly.
 */
package com.torlarel.wallet.ui.loadbalance.howtoload.bank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.databinding.ItemHowToLoadBankInstructionBinding
import com.torlarel.wallet.utils.extensions.clearThenAddAll
import com.torlarel.wallet.utils.extensions.setTextAndVisibility
import com.torlarel.wallet.utils.extensions.show

class HowToLoadBankInstructionsAdapter(
    private val onAccountClicked: () -> Unit
) : RecyclerView.Adapter<HowToLoadBankInstructionsAdapter.InstructionsViewHolder>() {

    private val instructions: ArrayList<InstructionData> = arrayListOf()

    fun setInstructions(instructions: List<InstructionData>) {
        this.instructions.clearThenAddAll(instructions)
        // The whole list is refreshed at once, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InstructionsViewHolder {
        return InstructionsViewHolder(
            ItemHowToLoadBankInstructionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: InstructionsViewHolder,
        position: Int
    ) {
        // Passing the adapter position makes the numbering follow list order. The first item shows
        // "1".
        holder.bind(position = position, instructions[position])
    }

    override fun getItemCount(): Int {
        return instructions.size
    }

    inner class InstructionsViewHolder(private val binding: ItemHowToLoadBankInstructionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, instructionData: InstructionData) {
            // Steps are numbered starting at 1
            binding.numberTextView.setTextAndVisibility((position + 1).toString())
            binding.titleTextView.setTextAndVisibility(instructionData.title)
            // A recycled row may have been bound as an account view before. The else branch
            // therefore clears the listener and clickability so that old taps do not carry over.
            if (instructionData.isAccountView) {
                binding.contentCardView.show()
                binding.endIconImageView.visibility = View.VISIBLE
                binding.contentCardView.setOnClickListener { onAccountClicked() }
            } else {
                binding.contentCardView.visibility = View.GONE
                binding.endIconImageView.visibility = View.GONE
                binding.contentCardView.setOnClickListener(null)
                binding.contentCardView.isClickable = false
            }
            // Both fields must be non-null. For example, subtitle "A" with a null content hides
            // both text views. This block runs after the account block, so a non-account step with
            // both fields still shows the card. It shows it without the end icon and without a
            // click listener.
            if (instructionData.subtitle != null && instructionData.content != null) {
                binding.contentCardView.show()
                binding.subTitleTextView.setTextAndVisibility(instructionData.subtitle)
                binding.contentTextView.setTextAndVisibility(instructionData.content)
            } else {
                binding.subTitleTextView.visibility = View.GONE
                binding.contentTextView.visibility = View.GONE
            }
        }
    }
}
