// Stand-in for Android-PickerView 4.x CustomListener (com.contrarywind:Android-PickerView), not served.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
