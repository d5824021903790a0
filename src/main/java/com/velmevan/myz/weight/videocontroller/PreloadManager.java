package com.velmevan.myz.weight.videocontroller;

/**
 * Video preloading; only a field type, nothing of it is used.
 */
public class PreloadManager {
}
