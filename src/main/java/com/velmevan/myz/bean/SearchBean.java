/*
 * Carries one search keyword together with an int fromWhere value, as a serializable pair.
 */
package com.velmevan.myz.bean;

import java.io.Serializable;

public class SearchBean implements Serializable{
    public String searchKey;
    public int fromWhere;

    public SearchBean(String searchKey, int fromWhere) {
        this.searchKey = searchKey;
        this.fromWhere = fromWhere;
    }
}
