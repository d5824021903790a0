/*
 * Callback pair, hide and show, with no arguments, left to the implementer.
 */
package com.velmevan.myz.interfaces;

public interface FragmentChangeComplete {
    void hide();

    void show();
}
