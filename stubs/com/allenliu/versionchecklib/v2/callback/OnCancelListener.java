// Stand-in for CheckVersionLib's cancel callback.
package com.allenliu.versionchecklib.v2.callback;

public interface OnCancelListener {
    void onCancel();
}
