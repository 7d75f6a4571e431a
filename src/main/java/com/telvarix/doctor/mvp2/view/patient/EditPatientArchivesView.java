/*
 * Extends BaseView with one no-argument callback, setSuccess, that carries no data.
 */
package com.telvarix.doctor.mvp2.view.patient;

import com.telvarix.doctor.framework.BaseView;

public interface EditPatientArchivesView extends BaseView {
    void setSuccess();
}
