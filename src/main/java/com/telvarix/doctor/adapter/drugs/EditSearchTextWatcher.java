/*
 * Debounces typing in EditChineseDrugsAdapter's search box. Every edit cancels the pending timer
 * and restarts it for Constact.SEARCH_INTERVAL. When the timer fires, the trimmed text goes to the
 * adapter's searchDrugs and is saved as the bean's search name. The adapter makes one watcher per
 * bind and keeps it in the EditText's tag so the next bind can detach it.
 */
package com.telvarix.doctor.adapter.drugs;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.telvarix.doctor.constants.Constact;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.util.RxTimer;

class EditSearchTextWatcher implements TextWatcher {
    final EditChineseDrugsAdapter adapter;
    final RxTimer timer;
    final EditText etDrugsSearch;
    final DrugsBean item;

    EditSearchTextWatcher(EditChineseDrugsAdapter adapter, RxTimer timer, EditText etDrugsSearch, DrugsBean item) {
        this.adapter = adapter;
        this.timer = timer;
        this.etDrugsSearch = etDrugsSearch;
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cancelling before restarting means only the last keystroke of a burst triggers a search,
        // using the text present at that moment.
        timer.cancel();
        timer.timer(Constact.SEARCH_INTERVAL, number -> {
            // Without a listener nothing is searched and the search name is not updated, so a
            // rebound row shows the earlier query.
            if (adapter.onSearchDrugsListen != null) {
                adapter.onSearchDrugsListen.searchDrugs(etDrugsSearch.getText().toString().trim(), etDrugsSearch);
                item.setSearchName(etDrugsSearch.getText().toString().trim());
            }

        });
    }
}
