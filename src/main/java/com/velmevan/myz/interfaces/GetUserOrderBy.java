/*
 * Callback that receives two int values, orderBy and isFree, through isOrderBy.
 */
package com.velmevan.myz.interfaces;

public interface GetUserOrderBy {
    void isOrderBy(int orderBy, int isFree);
}
