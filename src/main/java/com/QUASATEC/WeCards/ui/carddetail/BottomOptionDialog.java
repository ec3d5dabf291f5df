/*
 * Bottom-sheet dialog whose only own state is the list view that its view binding fills in.
 */
package com.QUASATEC.WeCards.ui.carddetail;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomOptionDialog extends BottomSheetDialog {

    public RecyclerView recyclerView;

    protected BottomOptionDialog() {
        super(null);
    }

}
