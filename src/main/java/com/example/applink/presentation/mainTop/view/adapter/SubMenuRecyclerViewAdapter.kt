/*
 * Shows one header row followed by the sub menu items. getItemViewType gives position 0 the header
 * type, onCreateViewHolder inflates the matching binding, and onBindViewHolder shifts the position
 * by one to reach the item. Clicks go to the one listener set through setOnItemClickListener; each
 * click reads the field when it happens, so the listener may be set after rows are bound.
 */
package com.example.applink.presentation.mainTop.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.applink.databinding.SubMenuListBodyBinding
import com.example.applink.databinding.SubMenuListHeaderBinding
import com.example.applink.presentation.mainTop.viewModel.SubMenuListBodyItemViewModel
import com.example.applink.presentation.mainTop.viewModel.SubMenuListHeaderItemViewModel
import com.example.applink.usecase.entity.SubMenuItem

/**
 * サブメニュー一覧. Position 0 is the user header, then one row per sub menu item.
 */
class SubMenuRecyclerViewAdapter(val context: Context, private val items: List<SubMenuItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onHeaderClick()
        fun onItemClick(item: SubMenuItem)
    }

    /**
     * Null until setOnItemClickListener is called; clicks before then do nothing.
     */
    private var listener: OnItemClickListener? = null

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_BODY = 1
    }

    class HeaderHolder(val binding: SubMenuListHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class BodyHolder(val binding: SubMenuListBodyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            HeaderHolder(SubMenuListHeaderBinding.inflate(inflater, parent, false))
        } else {
            BodyHolder(SubMenuListBodyBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            holder.binding.viewModel = SubMenuListHeaderItemViewModel(context)
            // Applies the new view model at once, so a recycled row does not briefly show the
            // values of its earlier position.
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { listener?.onHeaderClick() }
        } else if (holder is BodyHolder) {
            // The header takes position 0, so position 1 reads items[0]. With 3 items, positions 1
            // to 3 read items[0] to items[2].
            val item = items[position - 1]
            holder.binding.viewModel = SubMenuListBodyItemViewModel(item)
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { listener?.onItemClick(item) }
        }
    }

    override fun getItemCount(): Int {
        // Adds one row for the header, so an empty list still has a count of 1 and shows only the
        // header.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_BODY
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
