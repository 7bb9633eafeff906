/*
 * Backs a RecyclerView with one in-memory list of items that shares a single holder type. Each
 * position is bound by casting its holder to BaseViewHolder and passing it the item at that
 * position. The Factory builds an anonymous subclass from a holder-creating lambda, so callers
 * need not subclass. Items come in through the constructor or through setItems, which replaces the
 * whole list.
 */
package com.brilevan.core.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilevan.core.ui.BaseViewHolder

/**
 * Use if you don't have distinct viewTypes.
 */
abstract class ItemListAdapter<T, VH : BaseViewHolder<T>>(initialItems: List<T> = emptyList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object Factory {
        fun <T, VH : BaseViewHolder<T>> create(initialItems: List<T> = emptyList(), createViewHolder: (parent: ViewGroup, viewType: Int) -> VH): ItemListAdapter<T, VH> {
            return object : ItemListAdapter<T, VH>(initialItems) {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                    return createViewHolder(parent, viewType)
                }
            }
        }
    }

    private val items = mutableListOf<T>()

    init {
        if (initialItems.isNotEmpty()) {
            val prevSize = items.size
            items.addAll(initialItems)
            // This runs during construction, before any RecyclerView observes the adapter, so
            // prevSize is 0 and the range is 0 to initialItems.size.
            notifyItemRangeInserted(prevSize, initialItems.size)
        }
    }

    fun getItem(position: Int): T {
        return items[position]
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<T>).bind(getItem(position))
    }

    fun setItems(newItems: List<T>) {
        this.items.clear()
        this.items.addAll(newItems)
        // The whole list is replaced and a full refresh is signalled, so no per-item change
        // animations run.
        notifyDataSetChanged()
    }
}
