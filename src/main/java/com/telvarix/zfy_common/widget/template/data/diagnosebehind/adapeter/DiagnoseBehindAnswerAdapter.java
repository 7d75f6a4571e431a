/*
 * Presents a DiagnoseBehindAnswer as an OptionTemp. Sort, content and id reads pass straight to
 * the wrapped answer, and the answer's string selection flag is turned into a boolean and back.
 */
package com.telvarix.zfy_common.widget.template.data.diagnosebehind.adapeter;

import com.telvarix.zfy_common.widget.template.data.base.OptionTemp;
import com.telvarix.zfy_common.widget.template.data.diagnosebehind.DiagnoseBehindAnswer;

public class DiagnoseBehindAnswerAdapter extends OptionTemp {

    private DiagnoseBehindAnswer answer;

    public DiagnoseBehindAnswerAdapter(DiagnoseBehindAnswer answer) {
        this.answer = answer;
    }

    @Override
    public String getOptiontSort() {
        return answer.getOptiontSort();
    }

    @Override
    public String getOptiontContent() {
        return answer.getOptiontContent();
    }

    @Override
    public boolean isState() {
        // Only the exact string "1" counts as selected, so "2", null or any other value reads as
        // false.
        return "1".equals(answer.getIfSelected());
    }

    @Override
    public void setState(boolean state) {
        // False is written as "2", not null, which keeps the flag in the same "1"/"2" form the
        // answer uses.
        answer.setIfSelected(state ? "1" : "2");
    }

    @Override
    public String getAnswerID() {
        return answer.getDiagnosisAnswerId();
    }
}
