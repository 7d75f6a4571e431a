package com.telvarix.doctor.mvp2.dialog;

/**
 * Asks for a name under which the drugs are saved as a commonly used prescription, and reports it.
 * An empty entry is refused with a toast and the dialog stays open.
 */
public class SaveCommonlyUsedDialog extends InputDrugsWayDialog {
    public static final String TAG = SaveCommonlyUsedDialog.class.getSimpleName();

    public static SaveCommonlyUsedDialog newInstance() {
        return withArgs(new SaveCommonlyUsedDialog());
    }

    @Override
    protected String title() {
        return "保存为常用方";
    }

    @Override
    protected String hint() {
        return "请输入处方名称";
    }
}
