// Stand-in for the JW Player SDK's CaptionType: the kinds of caption track.
package com.longtailvideo.jwplayer.media.captions;

public enum CaptionType {
  CAPTIONS
}
