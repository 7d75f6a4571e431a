/*
 * View contract whose one callback receives an ArrayList of ClinicModel along with an int index
 * passed in the same call.
 */
package com.telvarix.doctor.mvp2.view.clinic;

import com.telvarix.doctor.data.patient.ClinicModel;
import com.telvarix.doctor.framework.BaseView;

import java.util.ArrayList;

public interface SearchPharmancyView extends BaseView {

    void setClinicTisanesList(ArrayList<ClinicModel> cModels, int index);

}
