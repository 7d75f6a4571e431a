/*
 * Pairs any payload with a row type that a multi-type list adapter reads through getItemType.
 */
package com.telvarix.doctor.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultipleItem(
    itemType: Int,
    private var mData: Any?
) : MultiItemEntity {
    companion object {
        val TYPE_HEAD = 1
        val TYPE_CENTER = 2
        val TYPE_FOOTER = 3
        val TYPE_END = 4
    }

    private var mItemType = TYPE_CENTER

    init {
        this.mItemType = itemType
    }

    /**
     * Throws NullPointerException when constructed with a null payload.
     */
    fun data(): Any {
        return mData!!
    }

    override fun getItemType(): Int {
        return mItemType
    }
}
