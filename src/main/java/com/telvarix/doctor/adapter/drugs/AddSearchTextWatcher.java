/*
 * Debounces typing in AddChineseDrugsAdapter's search box. Each edit cancels the pending timer and
 * restarts it for Constact.SEARCH_INTERVAL. When the timer fires, the trimmed text goes to the
 * adapter's searchDrugs and is saved in the bean as its search name. The adapter makes one watcher
 * per bind and keeps it in the EditText's tag so it can be detached.
 */
package com.telvarix.doctor.adapter.drugs;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.telvarix.doctor.constants.Constact;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.util.RxTimer;

class AddSearchTextWatcher implements TextWatcher {
    final AddChineseDrugsAdapter adapter;
    final RxTimer timer;
    final EditText etDrugsSearch;
    final DrugsBean item;

    AddSearchTextWatcher(AddChineseDrugsAdapter adapter, RxTimer timer, EditText etDrugsSearch, DrugsBean item) {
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
        // Cancelling first means a burst of keystrokes yields one search, for the text present
        // when the last interval ends.
        timer.cancel();
        timer.timer(Constact.SEARCH_INTERVAL, number -> {
            if (adapter.onSearchDrugsListen != null) {
                adapter.onSearchDrugsListen.searchDrugs(etDrugsSearch.getText().toString().trim(),etDrugsSearch);
                // The search name is saved only when a listener is set, right after the search is
                // issued.
                item.setSearchName( etDrugsSearch.getText().toString().trim());
            }
        });
    }
}
