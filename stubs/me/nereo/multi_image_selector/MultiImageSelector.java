// Stand-in for MultiImageSelector (a device gallery picker): there is no gallery here, so start() opens nothing.
package me.nereo.multi_image_selector;

import android.app.Activity;

public class MultiImageSelector {
    public static final String EXTRA_RESULT = "select_result";

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector count(int count) {
        return this;
    }

    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    public void start(Activity activity, int requestCode) {
    }
}
