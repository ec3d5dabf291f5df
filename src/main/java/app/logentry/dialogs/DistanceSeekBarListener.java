/*
 * Keeps the settings fragment's distance value and its metre label in step with a seek bar by
 * adding the fragment's minimum to the bar position.
 */
package app.logentry.dialogs;

import android.widget.SeekBar;

public class DistanceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final LogSettingsFragment host;

    public DistanceSeekBarListener(LogSettingsFragment host) {
        this.host = host;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seek bar starts at zero, the distance at the minimum value
        host.progressValue = progress + host.minValue;
        // Runs for user drags and for setProgress calls alike, because fromUser is not checked.
        // For example, progress 40 with a minimum of 10 stores 50 and shows "50m".
        host.binding.distanceText.setText(String.format("%sm", Integer.valueOf(host.progressValue)));
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
