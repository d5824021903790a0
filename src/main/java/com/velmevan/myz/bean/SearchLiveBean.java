/*
 * Same shape as SearchBean: a serializable pair of a search keyword and an int fromWhere value.
 */
package com.velmevan.myz.bean;

import java.io.Serializable;

public class SearchLiveBean implements Serializable{
    public String searchKey;
    public int fromWhere;

    public SearchLiveBean(String searchKey, int fromWhere) {
        this.searchKey = searchKey;
        this.fromWhere = fromWhere;
    }
}
