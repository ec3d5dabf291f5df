/*
 * Advances a scanning indicator by one step per run, bouncing between 0 and its maxPosition, and
 * asks it to redraw. The runnable does not repost itself, so the caller must schedule every step.
 */
package app.misc;

import com.customviews.MyScanningIndicator;

public class ScanningIndicatorRunnable implements Runnable
{
    public final MyScanningIndicator indicator;

    public ScanningIndicatorRunnable(MyScanningIndicator scanningIndicator)
    {
        indicator = scanningIndicator;
    }

    @Override
    public void run()
    {
        // Moves the indicator by 5 each tick and reverses direction at either end
        if (indicator.increasing)
        {
            indicator.position += 5;
            if (indicator.position > indicator.maxPosition)
            {
                // Example: with maxPosition 12, position 10 becomes 15, is clamped to 12, and the
                // next run moves it to 7.
                indicator.position = indicator.maxPosition;
                indicator.increasing = false;
            }
        }
        else
        {
            indicator.position -= 5;
            if (indicator.position < 0)
            {
                indicator.position = 0;
                indicator.increasing = true;
            }
        }
        // Redraws after every step, including the steps that clamp at an end.
        indicator.invalidate();
    }
}
