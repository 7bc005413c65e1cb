package com.valvolia.filelist.adapter

import androidx.paging.PagingDataAdapter

/**
 * The last select-all or select-none of a paged list: beans of pages that were still placeholders
 * when it was made take it on as they load, so a select-all also reaches them. Beans loaded before
 * keep the choice the user gave them.
 */
class LaterPagesChoice<T : Any>(adapter: PagingDataAdapter<T, *>, setChoice: (T, Boolean) -> Unit) {
    var choice = false
    private var loadedBeans: Set<T> = emptySet()

    init {
        adapter.addOnPagesUpdatedListener {
            val beans = adapter.snapshot().items
            beans.forEach { if (it !in loadedBeans) setChoice(it, choice) }
            loadedBeans = beans.toHashSet()
        }
    }
}
