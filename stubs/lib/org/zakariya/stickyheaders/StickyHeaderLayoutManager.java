// Stand-in for org.zakariya.stickyheaders.StickyHeaderLayoutManager (not served by the registry): a vertical list; headers scroll with their sections.
package org.zakariya.stickyheaders;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays out a SectioningAdapter as a plain vertical list. Headers keep their natural place and never
 * turn sticky, so the position callback is held but has nothing to report.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public enum HeaderPosition {
        NONE,
        NATURAL,
        STICKY,
        TRAILING
    }

    public interface HeaderPositionChangedCallback {
        void onHeaderPositionChanged(int sectionIndex, View header, HeaderPosition oldPosition, HeaderPosition newPosition);
    }

    private HeaderPositionChangedCallback headerPositionChangedCallback;

    public StickyHeaderLayoutManager() {
        super(null);
    }

    public HeaderPositionChangedCallback getHeaderPositionChangedCallback() {
        return headerPositionChangedCallback;
    }

    /**
     * The callback is only stored and never called here, unlike the library, which reports each
     * header moving between natural, sticky and trailing.
     */
    public void setHeaderPositionChangedCallback(HeaderPositionChangedCallback callback) {
        this.headerPositionChangedCallback = callback;
    }
}
