/*
 * View contract with one callback, setInterrogation, that receives an ArrayList of
 * InterrogationBean entries from its caller.
 */
package com.telvarix.doctor.mvp2.view.clinic;

import com.telvarix.doctor.data.InterrogationBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.ArrayList;

public interface InterrogationView extends BaseView {

    void setInterrogation(ArrayList<InterrogationBean> interrogationBean);

}
