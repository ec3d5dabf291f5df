/*
 * Maps one layout to its binding class. getDataBinder checks the root view's tag and builds a
 * ProgressLayoutBinding, and getLayoutId turns the same tag back into the layout id.
 */
package com.belrovio;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

import app.databinding.ProgressLayoutBinding;

/**
 * The binding mapper of the com.belrovio screens: the loading screen layout and its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_LOADING_ACTIVITY = "layout/layout_loading_activity_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id gives null.
        if (layoutId == R.layout.layout_loading_activity) {
            Object tag = view.getTag();
            // The tag must be exactly "layout/layout_loading_activity_0". A missing tag and any
            // other tag are both errors, thrown as different exceptions.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (TAG_LOADING_ACTIVITY.equals(tag)) {
                return new ProgressLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_loading_activity is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown tag gives 0 instead of a layout id.
        return TAG_LOADING_ACTIVITY.equals(tag) ? R.layout.layout_loading_activity : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name here.
        return localId == 0 ? "_all" : null;
    }
}
