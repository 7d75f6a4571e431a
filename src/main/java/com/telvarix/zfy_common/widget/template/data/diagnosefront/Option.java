/*
 * A plain holder for one option. It backs each OptionTemp accessor it overrides with its own field
 * and adds setters for the content, sort and answer ID.
 */
package com.telvarix.zfy_common.widget.template.data.diagnosefront;

import com.telvarix.zfy_common.widget.template.data.base.OptionTemp;

import java.io.Serializable;

/**
 * One option of an inquiry subject; state is whether it is chosen.
 */
public class Option extends OptionTemp implements Serializable {
    private String optiontContent;
    private String optiontSort;
    private boolean state;
    private String answerID;

    @Override
    public String getOptiontContent() {
        return optiontContent;
    }

    public void setOptiontContent(String optiontContent) {
        this.optiontContent = optiontContent;
    }

    @Override
    public String getOptiontSort() {
        // The sort is kept as text; ViewSubject.getOptionTemp parses it as a 1-based number, so
        // sort "2" puts the option at index 1.
        return optiontSort;
    }

    public void setOptiontSort(String optiontSort) {
        this.optiontSort = optiontSort;
    }

    @Override
    public boolean isState() {
        return state;
    }

    /**
     * Same as isState; gives Kotlin callers the property "state".
     */
    public boolean getState() {
        return state;
    }

    @Override
    public void setState(boolean state) {
        this.state = state;
    }

    @Override
    public String getAnswerID() {
        return answerID;
    }

    public void setAnswerID(String answerID) {
        this.answerID = answerID;
    }
}
