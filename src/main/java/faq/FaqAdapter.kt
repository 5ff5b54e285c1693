/*
 * Shows a FAQ as one RecyclerView list that mixes section headers and question rows, built on a
 * loading-footer base adapter. getItemViewType maps each list entry to type 0 or 1, and
 * onCreateViewHolder builds the matching holder. onBindViewHolder chooses padding or a divider
 * from the type of the row that follows. Clicks travel from a holder as its adapter position back
 * into the adapter, which looks up the current item: a section goes to the onSectionClick
 * callback, and a question opens its answer screen by id.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.FrameTextBinding
import app.binding.LinearRowBinding
import app.ui.LoadingFooterAdapter
import app.ui.ViewUtils
import com.obromex.dravora.R
import com.obromex.dravora.screens.faq.FaqItem
import com.obromex.dravora.screens.faq.FaqQuestion
import com.obromex.dravora.screens.faq.FaqSection
import com.obromex.dravora.screens.faq.answer.FaqAnswerActivity

class FaqAdapter(private val onSectionClick: (FaqSection) -> Unit) :
    LoadingFooterAdapter<FaqItem>(FaqDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // Negative types from the base adapter are returned unchanged; only non-negative positions
        // are remapped, to 0 for FaqSection and 1 for FaqQuestion.
        val type = super.getItemViewType(position)
        return if (type >= 0) {
            when (currentList[position]) {
                is FaqSection -> 0
                is FaqQuestion -> 1
                else -> super.getItemViewType(position)
            }
        } else type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = FrameTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The holder passes only a position, so the section is read from currentList when
                // clicked, not when the holder is created.
                SectionViewHolder(binding, this::notifySectionClick)
            }
            1 -> {
                val binding = LinearRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                QuestionViewHolder(binding) { position -> openAnswer(parent, position) }
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // A section gets 4 dp of bottom padding only when the next row is also a section, for
            // example a collapsed section followed directly by another.
            0 -> (holder as SectionViewHolder).bind(currentList[position] as FaqSection, getItemViewType(position + 1) == 0)
            1 -> (holder as QuestionViewHolder).bind(currentList[position] as FaqQuestion, when {
                // The last row of the list never gets a divider.
                position == currentList.size - 1 -> false
                // no divider under the last question of a section
                getItemViewType(position + 1) == 0 -> false
                else -> true
            })
        }
    }

    private fun notifySectionClick(position: Int) {
        onSectionClick(currentList[position] as FaqSection)
    }

    private fun openAnswer(parent: ViewGroup, position: Int) {
        FaqAnswerActivity.Companion.start(parent.context, (currentList[position] as FaqQuestion).id)
    }

    private class FaqDiffCallback : DiffUtil.ItemCallback<FaqItem>() {

        /**
         * Equality on the whole item means a section copied with a flipped expanded flag counts as
         * changed, so its row is rebound with the other arrow.
         */
        override fun areContentsTheSame(oldItem: FaqItem, newItem: FaqItem) = oldItem == newItem

        /**
         * Items match only when both are the same subtype with equal ids; a section and a question
         * never match.
         */
        override fun areItemsTheSame(oldItem: FaqItem, newItem: FaqItem) = when {
            oldItem is FaqSection && newItem is FaqSection -> oldItem.id == newItem.id
            oldItem is FaqQuestion && newItem is FaqQuestion -> oldItem.id == newItem.id
            else -> false
        }
    }

    class SectionViewHolder(private val binding: FrameTextBinding, onClick: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.label.setOnClickListener {
                // adapterPosition is read at click time, so it follows the row after insertions
                // and removals.
                onClick(adapterPosition)
            }
        }

        fun bind(data: FaqSection, withPadding: Boolean) {
            binding.label.text = data.name.localized
            binding.root.setPaddingRelative(0, 0, 0, if (withPadding) ViewUtils.dpToPx(4) else 0)
            if (data.expanded) {
                ViewUtils.setEndDrawable(binding.label, R.drawable.ic_arrow_up_16)
            } else {
                ViewUtils.setEndDrawable(binding.label, R.drawable.ic_arrow_down_16)
            }
        }
    }

    class QuestionViewHolder(private val binding: LinearRowBinding, onClick: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.label.setOnClickListener {
                onClick(adapterPosition)
            }
        }

        fun bind(data: FaqQuestion, withDivider: Boolean) {
            binding.label.text = data.question.localized
            binding.divider.visibility = if (withDivider) View.VISIBLE else View.GONE
        }
    }
}
