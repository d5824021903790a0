/*
 * Adds nothing to BaseActivity2's bind-then-init sequence.
 */
package com.velmevan.myz.base;

public abstract class BaseActivity3 extends BaseActivity2 {
}
