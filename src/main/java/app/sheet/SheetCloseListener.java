/*
 * Click listener that closes the CustomBottomSheetDialog it was given by calling dismissSheet.
 */
package app.sheet;

import android.view.View;

import com.QUASATEC.WeCards.customdialog.CustomBottomSheetDialog;

public final class SheetCloseListener implements View.OnClickListener {

    public final CustomBottomSheetDialog sheet;

    @Override
    public final void onClick(View view) {
        this.sheet.dismissSheet();
    }

    public SheetCloseListener(CustomBottomSheetDialog sheet) {
        super();
        this.sheet = sheet;
    }

}
