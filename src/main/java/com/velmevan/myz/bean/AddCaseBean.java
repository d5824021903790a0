/*
 * A BaseBean with no extra fields, so it carries only a code and a message.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

public class AddCaseBean extends BaseBean {
}
