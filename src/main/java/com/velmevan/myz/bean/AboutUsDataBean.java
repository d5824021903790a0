/*
 * Declares a BaseBean subtype that adds no fields or methods of its own.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

public class AboutUsDataBean extends BaseBean {
}
