/*
 * Play services task-completion listener that holds a reference to SocialMediaActivity but takes
 * no action when the task completes.
 */
package app.social.profile;

import com.belrovio.ui.activities.SocialMediaActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    public final SocialMediaActivity activity;

    @Override
    public final void onComplete(Task completedTask) {
        // Completion needs no handling here.
    }

    public TaskCompleteListener(SocialMediaActivity activity) {
        this.activity = activity;
    }
}
