/*
 * Extensions that set a RecyclerView's layout manager and return the same view, so calls can
 * chain.
 */
package com.telvarix.doctor.anko

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list.
 */
fun RecyclerView.useDefaultLayoutManager(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    return this
}

/**
 * A grid of span columns.
 */
fun RecyclerView.useGridLayoutManager(span: Int): RecyclerView {
    // span is the column count; GridLayoutManager rejects a span below 1.
    layoutManager = GridLayoutManager(context, span)
    return this
}
