/*
 * Declares no fields or methods.
 */
package com.velmevan.myz.base;

public class ArtivlrList {
}
