/*
 * Starts screens in three ways: plain launches go through CommonUtils, a bundle rides as an extra,
 * and fragments are hosted by ContainerActivity, which receives the fragment's class name.
 */
package com.velmevan.myz.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velmevan.myz.ui.activity.ContainerActivity;

public class IntentUtils {

    public static void startActivity(Context context, Class<?> clazz) {
        CommonUtils.launchActivity(context, clazz);
    }

    // The started screens read the bundle as the extra "bundle".
    public static void startActivity(Context context, Class<?> clazz, Bundle bundle) {
        context.startActivity(new Intent(context, clazz).putExtra("bundle", bundle));
    }

    public static void startContainerActivity(Context context, String canonicalName, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        // With a null bundle the BUNDLE extra is left out entirely.
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        context.startActivity(intent);
    }
}
