/*
 * Renders a list of pharmacy categories. The entry whose isChoose flag is set gets a red marker
 * bar, a white background and a bold name, and the others blend into a grey background. A tap only
 * reports the row position to the CheckedListener. This adapter never changes isChoose itself, so
 * the highlight moves only after the caller updates the data and rebinds the rows.
 */
package com.telvarix.doctor.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvarix.doctor.R
import com.telvarix.doctor.anko.onSingleClick
import com.telvarix.doctor.data.PharmacyData

import java.util.ArrayList

class PharmacyTypeListAdapter(data: ArrayList<PharmacyData>, var mListener: CheckedListener) : BaseQuickAdapter<PharmacyData, BaseViewHolder>(R.layout.pharmacy_type_item, data) {




    override fun convert(helper: BaseViewHolder?, item: PharmacyData?) {

        val view = helper?.getView<View>(R.id.view_flag)
        val name = helper?.getView<TextView>(R.id.tv_type_name)
        val choose = item?.isChoose
        if(choose!!){
            view?.setBackgroundColor(Color.parseColor("#F55746"))
            name?.setBackgroundColor(Color.parseColor("#ffffff"))
            name?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            view?.setBackgroundColor(Color.parseColor("#F7F6F9"))
            name?.setBackgroundColor(Color.parseColor("#F7F6F9"))
            name?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        name?.text = item?.handleType



        name?.onSingleClick {
            // The position is read when the tap happens, not at bind time, so it matches the row's
            // current place after items move.
            mListener?.checked(helper?.adapterPosition!!)
        }

    }

    interface CheckedListener{
        fun checked(position:Int): Unit
    }
}
