/*
 * Extends BaseView with setPharmacy, a callback that delivers an ArrayList of PharmacyData items
 * to the view.
 */
package com.telvarix.doctor.mvp2.view.pharmacy;

import com.telvarix.doctor.data.PharmacyData;
import com.telvarix.doctor.framework.BaseView;

import java.util.ArrayList;

public interface PharmacyListView extends BaseView {
    void setPharmacy(ArrayList<PharmacyData> data);
}
