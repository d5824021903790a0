/*
 * Carries five strings and five string lists and can be flattened into an Android Parcel for
 * passing between components. writeToParcel writes the five names first and then the five lists,
 * so any code that rebuilds an Artist from a Parcel has to read them back in exactly that order.
 */
package com.velmevan.myz.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Artist implements Parcelable {
    private String name1;
    private String name2;
    private String name3;
    private String name4;
    private String name5;
    private List<String> list1;
    private List<String> list2;
    private List<String> list3;
    private List<String> list4;
    private List<String> list5;

    /**
     * Returns 0 because the object holds only strings and lists of strings, with no file
     * descriptors to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order matters: swapping any two writes silently shifts every later value for the reader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name1);
        dest.writeString(name2);
        dest.writeString(name3);
        dest.writeString(name4);
        dest.writeString(name5);
        dest.writeStringList(list1);
        dest.writeStringList(list2);
        dest.writeStringList(list3);
        dest.writeStringList(list4);
        dest.writeStringList(list5);
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getName3() {
        return name3;
    }

    public String getName4() {
        return name4;
    }

    public String getName5() {
        return name5;
    }

    public List<String> getList1() {
        return list1;
    }

    public List<String> getList2() {
        return list2;
    }

    public List<String> getList3() {
        return list3;
    }

    public List<String> getList4() {
        return list4;
    }

    public List<String> getList5() {
        return list5;
    }
}
