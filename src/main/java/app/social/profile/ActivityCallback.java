package app.social.profile;

import com.belrovio.ui.activities.SocialMediaActivity;

import d.l.l0.v;

/**
 * Keeps the activity passed in; this class adds no methods.
 */
public class ActivityCallback implements d.l.h_2<v> {

    public final SocialMediaActivity activity;

    public ActivityCallback(SocialMediaActivity msocialMediaActivity) {
        activity = msocialMediaActivity;
    }
}
