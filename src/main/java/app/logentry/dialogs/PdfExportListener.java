/*
 * Exports the log entries currently held by LogsFragment's adapter to an A4 PDF and offers it
 * through a share intent. onScrollStart names the file File_ plus a yyyyMMdd_HHmmss timestamp in
 * the app's external Documents folder. It builds a five-column table with the fragment's cell
 * helpers: a title, the filter range, coloured headings and one row per entry. It then closes the
 * document and, if the file exists, sends it with ACTION_SEND. onScrollEnd does nothing.
 */
package app.logentry.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.QUASATEC.WeCards.R;

import app.card.model.CheckInOutInfo;
import app.callbacks2.ScrollListener;
import app.ui.ViewUtils;
import app.util.AppUtils;
import com.lowagie.text.PageSize;
import java.awt.Color;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.PdfPTable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PdfExportListener implements ScrollListener {

    public final LogsFragment fragment;

    public PdfExportListener(LogsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStart() {
        // Only entries already loaded into the adapter are exported; no further pages are fetched
        // here.
        List<CheckInOutInfo> logList = fragment.logsAdapter.logs;
        final String MY_PDF_TITLE = "File_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        final String DEST = fragment.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                + File.separator + MY_PDF_TITLE + ".pdf";
        File file = new File(DEST);

        Document doc = new Document();

        // Set font
        Font filter = new Font(Font.UNDEFINED, 16, Font.BOLD, new Color(0, 0, 0));
        Font headerFont = new Font(Font.UNDEFINED, 16, Font.BOLD, new Color(255, 255, 255));
        Font contentFont = new Font(Font.UNDEFINED, 14, Font.NORMAL, new Color(0, 0, 0));
        Font headerTitle = new Font(Font.UNDEFINED, 22, Font.NORMAL, new Color(0, 0, 0));

        // PdfWriter instance
        PdfWriter pdfWriter = null;

        try {
            // FileOutputStream creates the file here, before any content is written.
            pdfWriter = PdfWriter.getInstance(doc, new FileOutputStream(file.getAbsolutePath()));

            doc.setPageSize(PageSize.A4);

            doc.open();
            // These relative widths sum to 100 and give five columns. Title and spacer cells use
            // colspan 5 and the filter row uses 1 + 4, so every row fills the table.
            float[] colsWidth = {15f, 25f, 14f, 23f, 23f};
            PdfPTable table = new PdfPTable(colsWidth);
            table.setWidthPercentage(100);

            // In this library's Element constants, alignment 1 is centre and 0 is left.
            fragment.addHeaderCell(table, fragment.organizationInfo.organizationName
                    + " " + fragment.getString(R.string.label_generated_logs), 1, 5, headerTitle);

            fragment.addHeaderCell(table, "", 1, 5, headerTitle);
            fragment.addCell(table, fragment.getString(R.string.label_filtered_by_colan), 1, 1, filter);
            fragment.addCell(table, ViewUtils.formatDate(fragment.fromDate.getTime(), "MMM dd, yyyy hh:mm a") + " "
                    + fragment.getString(R.string.label_to) +
                    " " + ViewUtils.formatDate(fragment.toDate.getTime(), "MMM dd, yyyy hh:mm a"), 0, 4, filter);

            fragment.addColoredCell(table, fragment.getString(R.string.label_number), 0, 1, headerFont, new Color(58, 131, 208));
            fragment.addColoredCell(table, fragment.getString(R.string.label_name), 0, 1, headerFont, new Color(58, 131, 208));
            fragment.addColoredCell(table, fragment.getString(R.string.label_day), 0, 1, headerFont, new Color(58, 131, 208));
            fragment.addColoredCell(table, fragment.getString(R.string.label_time_in), 0, 1, headerFont, new Color(14, 164, 98));
            fragment.addColoredCell(table, fragment.getString(R.string.label_time_out), 0, 1, headerFont, new Color(255, 59, 48));
            for (int i = 0; i < logList.size(); i++) {
                CheckInOutInfo data = logList.get(i);
                // Rows are numbered from 1, so the first entry, i = 0, shows 1.
                fragment.addCell(table, String.valueOf(i + 1), 0, 1, contentFont);
                fragment.addCell(table, data.name, 0, 1, contentFont);
                // The check-in time, stored as UTC yyyy-MM-dd HH:mm:ss, is shown twice: as a local
                // weekday name (EEEE) and as the full local date and time.
                fragment.addCell(table, AppUtils.convertUtcToLocal(data.checkInTime, "yyyy-MM-dd HH:mm:ss",
                        "EEEE"), 0, 1, contentFont);
                fragment.addCell(table, AppUtils.convertUtcToLocal(data.checkInTime, "yyyy-MM-dd HH:mm:ss",
                        "MMM dd, yyyy hh:mm a"), 0, 1, contentFont);
                // An empty check-out time is shown as the present label instead of a time.
                fragment.addCell(table, data.checkOutTime.isEmpty() ? fragment.getString(R.string.label_present) : AppUtils.convertUtcToLocal(data.checkOutTime, "yyyy-MM-dd HH:mm:ss",
                        "MMM dd, yyyy hh:mm a"), 0, 1, contentFont);
            }

            doc.add(table);

        } catch (DocumentException | FileNotFoundException e) {
            // Errors are only logged; the finally block still closes the document and the writer.
            e.printStackTrace();
        } finally {
            doc.close();
            if (pdfWriter != null) {
                pdfWriter.close();
            }
        }

        if (file.exists()) {
            // The authority is the package name plus .provider, so a FileProvider with that
            // authority must be declared, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(fragment.getContext(), fragment.getContext().getPackageName() + ".provider", file);

            fragment.getContext().startActivity(new Intent()
                    .setAction(Intent.ACTION_SEND)
                    .setType("application/pdf")
                    .putExtra(Intent.EXTRA_STREAM, uri));
        }
    }

    @Override
    public void onScrollEnd() {

    }
}
