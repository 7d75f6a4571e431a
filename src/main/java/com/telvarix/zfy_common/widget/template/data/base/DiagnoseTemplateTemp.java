/*
 * Abstract view of a diagnosis template whose compareTo orders templates ascending by
 * obtainTemplateSort. For example, sorts 1 and 3 give 1 - 3 = -2, so 1 comes first.
 */
package com.telvarix.zfy_common.widget.template.data.base;

import java.util.List;

public abstract class DiagnoseTemplateTemp<T extends SubjectTemp>
        implements Comparable<DiagnoseTemplateTemp>{
    private Object o;

    public abstract String obtainDiagnosisTemplateContent();

    public abstract int obtainTemplateSort();

    public abstract List<T> obtainSubjectList();

    public abstract String obtainType();

    public int compareTo(DiagnoseTemplateTemp another) {
        int N = another.obtainTemplateSort();
        int M = this.obtainTemplateSort();
        // 从低到高排序
        if(N != M) return M - N;
        return 0;
    }
}
