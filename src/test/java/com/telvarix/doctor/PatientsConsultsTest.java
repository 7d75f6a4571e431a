package com.telvarix.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvarix.doctor.mvp2.activity.consult.ConsultListActivity;
import com.telvarix.doctor.mvp2.fragment.ConsultingFragment;

import org.junit.Test;

/** Jobs C1-C8: patients, consult lists, plans, archives, diagnosis history and chat. */
public class PatientsConsultsTest extends AppTest {

    @Test
    public void c1_consultTab_showsTodayCountsAndPatients_tileOpensCategory() {
        Activity home = login();
        click(home, R.id.nav_main_2);
        Fragment tab = fragment(home, ConsultingFragment.class);
        BaseQuickAdapter<?, ?> rows = adapter(tab.getView(), R.id.rv_patient);
        // The seeded doctor is bound to a clinic, so the list is "my patients" of the first tab (sufferType 2).
        await(() -> rows.getData().size() == 1);
        TextView count = tab.getView().findViewById(R.id.tv_count);
        assertEquals("3人", count.getText().toString());
        assertEquals("今日共0人", ((TextView) tab.getView().findViewById(R.id.tv_bug_count)).getText().toString());
        tab.getView().findViewById(R.id.ll_purchase).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ConsultListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", -1));
    }

    // ---------------------------------------------------------------- helpers

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(Activity host, Class<T> type) {
        for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity a, int id) {
        return adapter(a.getWindow().getDecorView(), id);
    }
}
