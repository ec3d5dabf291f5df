/*
 * Switches the admin log entry header action as ViewPager pages change. The first page shows a
 * save text label, and every other page shows the filter icon.
 */
package app.logentry.dialogs;

import androidx.viewpager.widget.ViewPager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.logentry.admin.AdminLogEntryActivity;

public class LogPageChangeListener implements ViewPager.OnPageChangeListener {
    public final AdminLogEntryActivity activity;

    public LogPageChangeListener(AdminLogEntryActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // The first page shows the save action, the others the filter action
        if (position == 0) {
            // 8 is View.GONE and 0 is View.VISIBLE, so only one of the badge icon and the subtitle
            // text is shown at a time.
            this.activity.binding.profileHeader.badgeImage.setVisibility(8);
            this.activity.binding.profileHeader.subtitleText.setVisibility(0);
            this.activity.binding.profileHeader.subtitleText.setText(this.activity.getString(R.string.label_save));
            return;
        }
        // Any page index other than 0 gets the filter icon, so adding pages needs no change here.
        this.activity.binding.profileHeader.badgeImage.setVisibility(0);
        this.activity.binding.profileHeader.subtitleText.setVisibility(8);
        this.activity.binding.profileHeader.badgeImage.setImageResource(R.drawable.ic_directory_filter);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }
}
