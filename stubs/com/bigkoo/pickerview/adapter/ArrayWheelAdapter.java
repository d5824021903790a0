// Stand-in for Android-PickerView 4.x ArrayWheelAdapter (com.contrarywind:Android-PickerView), not served.
package com.bigkoo.pickerview.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> {
    private final List<T> mItems;

    public ArrayWheelAdapter(List<T> items) {
        mItems = items;
    }

    public int getItemsCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * An out-of-range index throws here, whereas the library's adapter returns an empty string.
     */
    public Object getItem(int index) {
        return mItems.get(index);
    }
}
