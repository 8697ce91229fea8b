package com.pribenor.bollywoo.models;

/**
 * One point of a VideoData. Nothing reads or writes a point's content yet.
 */
public class VideoPoint {
}
