/*
 * An RxFragment with no members of its own.
 */
package com.velmevan.myz.base;

import com.trello.rxlifecycle.components.support.RxFragment;

public class BaseRxFragment extends RxFragment {
}
