/*
 * Abstract answer option whose compareTo parses both string sorts and orders them ascending, so
 * "2" against "5" gives -3. A null sort on either side gives 0, and non-numeric text makes
 * Integer.parseInt throw.
 */
package com.telvarix.zfy_common.widget.template.data.base;

public abstract class OptionTemp implements Comparable<OptionTemp> {
    public abstract String getOptiontContent();

    public abstract boolean isState();

    public abstract void setState(boolean state);

    public abstract String getOptiontSort();

    public abstract String getAnswerID();

    public int compareTo(OptionTemp another) {
        String N = another.getOptiontSort();
        String M = this.getOptiontSort();
        if (M != null && N != null) {
            // 从小到大排序
            return Integer.parseInt(M) - Integer.parseInt(N);
        } else {
            return 0;
        }
    }
}
