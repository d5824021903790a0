/*
 * Declares an empty public class that holds no state and adds no behaviour.
 */
package com.velmevan.myz.bean;

public class ChooseMaiorBean {
}
