/*
 * View contract with two callbacks, setRecordList and setRecordMore, each taking an ArrayList of
 * ReflectRecordModel.
 */
package com.telvarix.doctor.mvp2.view.mine;

import com.telvarix.doctor.data.ReflectRecordModel;
import com.telvarix.doctor.framework.BaseView;

import java.util.ArrayList;

public interface ReflectRecordView extends BaseView {

    void setRecordList(ArrayList<ReflectRecordModel> recordList);

    void setRecordMore(ArrayList<ReflectRecordModel> recordList);

}
