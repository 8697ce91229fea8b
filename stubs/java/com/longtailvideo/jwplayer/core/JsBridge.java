// Stand-in for the JW Player SDK's JsBridge: keeps each JavaScript call it is handed, in order, instead of running it in a web view.
package com.longtailvideo.jwplayer.core;

import java.util.ArrayList;
import java.util.List;

public class JsBridge {

  private final List<String> scripts = new ArrayList<>();

  public void executeJavascript(String code) {
    scripts.add(code);
  }

  /** The calls handed so far, oldest first. */
  public List<String> getScripts() {
    return scripts;
  }
}
