package com.telvarix.doctor.mvp2.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Base of the mvp2 bottom sheets: a BaseMvpFragmentDialog (layout, ButterKnife, presenters, initView)
 * shown as a material bottom sheet.
 */
public abstract class BaseMvpBottomDialog extends BaseMvpFragmentDialog {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }
}
