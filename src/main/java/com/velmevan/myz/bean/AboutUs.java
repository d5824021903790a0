/*
 * Declares nothing of its own beyond AboutUsDataBean.
 */
package com.velmevan.myz.bean;

public class AboutUs extends AboutUsDataBean {
}
