// Stand-in for the JW Player SDK's AudioTrack: the description of one audio track sent to the player's JavaScript side.
package com.longtailvideo.jwplayer.media.audio;

import com.longtailvideo.jwplayer.json.JsonConvertible;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioTrack implements JsonConvertible {

  private String name;
  private String language;
  private String groupId;
  private Boolean defaultTrack;
  private Boolean autoSelect;

  public void setName(String name) {
    this.name = name;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public void setDefaultTrack(boolean defaultTrack) {
    this.defaultTrack = defaultTrack;
  }

  public void setAutoSelect(boolean autoSelect) {
    this.autoSelect = autoSelect;
  }

  @Override
  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      json.putOpt("name", name);
      json.putOpt("language", language);
      json.putOpt("groupId", groupId);
      json.putOpt("defaultTrack", defaultTrack);
      json.putOpt("autoSelect", autoSelect);
    } catch (JSONException ex) {
      // only thrown for a null name
    }
    return json;
  }
}
