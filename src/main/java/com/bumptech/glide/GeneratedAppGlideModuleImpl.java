/*
 * Supplies Glide's generated-module hooks so that every request manager Glide builds is the app's
 * AppRequestManager rather than the stock RequestManager. Glide asks this class for a factory and
 * for modules to skip. The factory is called for each lifecycle Glide tracks, and the empty
 * exclusion set leaves every other registered module active.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

import app.image.request.AppRequestManager;

/**
 * The app's Glide module as Glide's annotation processor would generate it: Glide.with(..) hands
 * out the app's AppRequestManager (and so its AppRequestBuilder).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
                return new AppRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
