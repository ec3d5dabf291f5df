/*
 * Keeps the add or edit organization screen in step with its ViewPager. Each selected page from 0
 * to 3 sets the progress bar, the step counter and the back and next buttons. Then the previously
 * selected page's fragment is told it is detached and the new page's fragment that it is attached.
 * currentPosition remembers the previous page between calls, and every pager fragment reached must
 * implement ItemStateListener or the casts fail.
 */
package app.directory.organization;

import androidx.viewpager.widget.ViewPager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.callbacks2.ItemStateListener;

public class StepPageChangeListener implements ViewPager.OnPageChangeListener {

    public final AddEditOrganizationActivity activity;
    /**
     * Starts at 0, so the first page change detaches the fragment at page 0.
     */
    public int currentPosition;

    public StepPageChangeListener(AddEditOrganizationActivity activity) {
        this.activity = activity;
        this.currentPosition = 0;
    }

    /**
     * Only page selection drives the screen; scroll offsets and scroll states are ignored.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        int nextButtonText = R.string.label_next;
        // Progress is ten times the step number, and the '#' in label_of_steps is replaced by that
        // step; for example, position 2 gives progress 30 and step 3.
        switch (position) {
            case 0:
                activity.binding.progressBar.setProgress(10);
                activity.binding.stepsText.setText(activity.getString(R.string.label_of_steps).replace("#", "1"));
                // Only the first page shows Back with a back icon; pages 1 to 3 show Previous with
                // no icon.
                activity.binding.bottomBar.backButton.setText(activity.getString(R.string.label_back));
                activity.binding.bottomBar.backButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back, 0, 0, 0);
                activity.binding.bottomBar.nextButton.setText(activity.getString(R.string.label_next));
                break;

            case 1:
                activity.binding.progressBar.setProgress(20);
                activity.binding.stepsText.setText(activity.getString(R.string.label_of_steps).replace("#", "2"));
                activity.binding.bottomBar.nextButton.setText(activity.getString(R.string.label_next));
                activity.binding.bottomBar.backButton.setText(activity.getString(R.string.label_previous));
                activity.binding.bottomBar.backButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;

            case 2:
                activity.binding.progressBar.setProgress(30);
                activity.binding.stepsText.setText(activity.getString(R.string.label_of_steps).replace("#", "3"));
                activity.binding.bottomBar.nextButton.setText(activity.getString(R.string.label_next));
                activity.binding.bottomBar.backButton.setText(activity.getString(R.string.label_previous));
                activity.binding.bottomBar.backButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;

            case 3:
                activity.binding.progressBar.setProgress(40);
                activity.binding.stepsText.setText(activity.getString(R.string.label_of_steps).replace("#", "4"));
                activity.binding.bottomBar.backButton.setText(activity.getString(R.string.label_previous));
                activity.binding.bottomBar.backButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // The last step turns the next button into Save.
                nextButtonText = R.string.label_save;
                activity.binding.bottomBar.nextButton.setText(activity.getString(R.string.label_save));
                break;

            default:
                // Pages beyond the four steps only switch the attached fragment
                ((ItemStateListener) activity.pagerAdapter.getFragmentAt(currentPosition)).onDetached(this.activity);
                ((ItemStateListener) activity.pagerAdapter.fragments.get(position)).onAttached(this.activity);
                currentPosition = position;
                return;
        }

        activity.getString(nextButtonText);
        activity.findMenuItem(R.id.skip_and_save);

        // The old page is detached before the new one is attached, and currentPosition is updated
        // last so the next change detaches this page.
        ItemStateListener oldFragment = (ItemStateListener) activity.pagerAdapter.getFragmentAt(currentPosition);
        oldFragment.onDetached(this.activity);

        ItemStateListener currentFragment = (ItemStateListener) activity.pagerAdapter.fragments.get(position);
        currentFragment.onAttached(this.activity);

        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
