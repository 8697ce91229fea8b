// Stand-in for the JW Player SDK's QualityLevelFactory: makes the auto level and the fixed levels of a video.
package com.longtailvideo.jwplayer.media.adaptive;

public class QualityLevelFactory {

  /** The level that lets the player choose; labelled "Auto", with no size or bitrate. */
  public static QualityLevel constructAutoQualityLevel() {
    return new QualityLevel("Auto", null, null, null);
  }

  /** A fixed level labelled by its height, e.g. "720p". */
  public static QualityLevel constructSimpleQualityLevel(int width, int height, int bitrate) {
    return new QualityLevel(height + "p", width, height, bitrate);
  }
}
