/*
 * Turns edits in DiagnoseBehindFragment's search field into delayed reloads. It keeps no state of
 * its own and works through the fragment's public timer, so cancelling that timer in onDestroyView
 * also drops a search queued here.
 */
package com.telvarix.doctor.fragment

import android.text.Editable
import android.text.TextWatcher
import com.telvarix.doctor.constants.Constact
import com.telvarix.doctor.util.RxTimer

class DiagnoseBehindTextWatcher(private val fragment: DiagnoseBehindFragment) :TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // restart the delay so the search only runs once typing pauses
        fragment.timer.cancel()
        fragment.timer.timer(Constact.SEARCH_INTERVAL,object :RxTimer.RxAction{
            override fun action(number: Long) {
                // Reads the field again when the timer fires, so the query uses the text at that
                // moment, not s.
                fragment.obtainDiagnoseBehind()
            }

        })

    }

}
