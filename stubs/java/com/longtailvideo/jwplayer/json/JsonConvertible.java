// Stand-in for the JW Player SDK's JsonConvertible: a value that can be written as a JSON object.
package com.longtailvideo.jwplayer.json;

import org.json.JSONObject;

public interface JsonConvertible {

  /** Returns the fields that were set; unset ones are left out. */
  JSONObject toJson();
}
