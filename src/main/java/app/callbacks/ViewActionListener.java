package app.callbacks;

import android.content.Intent;
import android.view.View;

import java.util.List;

public interface ViewActionListener {

    /**
     * Reports an action on a view, with optional data and extras.
     */
    void onViewAction(View v, int action, Object data, Intent intent, List extras);

}
