// Stand-in for the JW Player SDK's QualityLevel: one selectable video quality, ordered by bitrate with the auto level above all.
package com.longtailvideo.jwplayer.media.adaptive;

import com.longtailvideo.jwplayer.json.JsonConvertible;

import org.json.JSONException;
import org.json.JSONObject;

public class QualityLevel implements JsonConvertible, Comparable<QualityLevel> {

  private final String label;
  private final Integer width;
  private final Integer height;
  /** null for the auto level. */
  private final Integer bitrate;
  private Integer trackIndex;

  QualityLevel(String label, Integer width, Integer height, Integer bitrate) {
    this.label = label;
    this.width = width;
    this.height = height;
    this.bitrate = bitrate;
  }

  /** Throws until setTrackIndex has been called. */
  public int getTrackIndex() {
    return trackIndex;
  }

  public void setTrackIndex(int trackIndex) {
    this.trackIndex = trackIndex;
  }

  /** Lower bitrate first; the auto level, which has none, comes after every other level. */
  @Override
  public int compareTo(QualityLevel other) {
    int mine = bitrate == null ? Integer.MAX_VALUE : bitrate;
    int theirs = other.bitrate == null ? Integer.MAX_VALUE : other.bitrate;
    return Integer.compare(mine, theirs);
  }

  @Override
  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      json.putOpt("label", label);
      json.putOpt("width", width);
      json.putOpt("height", height);
      json.putOpt("bitrate", bitrate);
      json.putOpt("trackIndex", trackIndex);
    } catch (JSONException ex) {
      // only thrown for a null name
    }
    return json;
  }
}
