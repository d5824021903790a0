// Stand-in for Android-PickerView 4.x OnItemSelectedListener (com.contrarywind:wheelview), not served.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
