// Stand-in for the JW Player SDK's Caption: the description of one caption track sent to the player's JavaScript side.
package com.longtailvideo.jwplayer.media.captions;

import com.longtailvideo.jwplayer.json.JsonConvertible;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Caption implements JsonConvertible {

  private String label;
  private CaptionType kind;
  private Boolean isDefault;

  public void setLabel(String label) {
    this.label = label;
  }

  public void setKind(CaptionType kind) {
    this.kind = kind;
  }

  public void setDefault(boolean isDefault) {
    this.isDefault = isDefault;
  }

  /** The kind is written in lower case, e.g. "captions". */
  @Override
  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      json.putOpt("label", label);
      json.putOpt("kind", kind == null ? null : kind.name().toLowerCase(Locale.US));
      json.putOpt("default", isDefault);
    } catch (JSONException ex) {
      // only thrown for a null name
    }
    return json;
  }
}
