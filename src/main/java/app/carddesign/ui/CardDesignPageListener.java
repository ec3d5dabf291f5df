/*
 * Reacts to page selection in the card design dialog's pager by relabelling the dialog's two
 * buttons and calling onAttached on the fragment of the selected page.
 */
package app.carddesign.ui;

import androidx.viewpager.widget.ViewPager;

import app.callbacks2.ItemStateListener;
import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddesign.CardDesignDialog;

public
class CardDesignPageListener implements ViewPager.OnPageChangeListener {
    public final CardDesignDialog dialog;

    public CardDesignPageListener(CardDesignDialog dialog) {this.dialog = dialog;}

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int i) {
        // Every page before the last gets the previous and next labels, and the last page gets
        // previous and done; with 3 pages, pages 0 and 1 show next and page 2 shows done.
        if (i < dialog.pagerAdapter.getCount() - 1) {
            dialog.cbtnLeft.setText(dialog.getString(R.string.label_prev));
            dialog.cbtnRight.setText(dialog.getString(R.string.label_next));
        } else if (i == dialog.pagerAdapter.getCount() - 1) {
            dialog.cbtnLeft.setText(dialog.getString(R.string.label_prev));
            dialog.cbtnRight.setText(dialog.getString(R.string.label_done));
        }

        // Each fragment in the adapter's list must implement ItemStateListener, or this cast
        // throws ClassCastException.
        ItemStateListener frag = (ItemStateListener) dialog.pagerAdapter.fragments.get(
                i);
        frag.onAttached(dialog.getActivity());
    }
}
