/*
 * Builds quality, audio and caption track lists from player formats, passes selections to the
 * PlaybackController, and reports each list or change to the JavaScript side by running a
 * triggerEvent call through the JsBridge, tagged with the player id. The set methods fill the
 * lists and copy the controller's current choice into selectedTracks; selectTrack then maps a list
 * position back to a track and emits the matching change event. These methods only append to the
 * lists, so calling a set method twice adds entries again.
 */
package com.longtailvideo.jwplayer.tracks;

import com.google.android.exoplayer2.Format;
import com.longtailvideo.jwplayer.core.JsBridge;
import com.longtailvideo.jwplayer.json.JsonConvertible;
import com.longtailvideo.jwplayer.media.adaptive.QualityLevel;
import com.longtailvideo.jwplayer.media.adaptive.QualityLevelFactory;
import com.longtailvideo.jwplayer.media.audio.AudioTrack;
import com.longtailvideo.jwplayer.media.captions.Caption;
import com.longtailvideo.jwplayer.media.captions.CaptionType;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TrackManager {

  public static int typeQuality = 0;
  public static int typeAudio = 1;
  public static int typeCaption = 2;
  public static int noTrack = -1;

  private String playerId;
  private JsBridge jsBridge;

  public PlaybackController controller;
  public LinkedList<QualityLevel> qualityLevels = new LinkedList<>();
  private LinkedList<AudioTrack> audioTracks = new LinkedList<>();
  public LinkedList<Caption> captions = new LinkedList<>();
  /**
   * Indexed by the type constants (quality 0, audio 1, caption 2); each slot holds noTrack (-1)
   * until a set or select method writes it.
   */
  public int[] selectedTracks = new int[]{noTrack, noTrack, noTrack};
  public boolean ready = false;
  public boolean captionsSent = false;

  public TrackManager(PlaybackController controller, JsBridge jsBridge, String playerId) {
    this.controller = controller;
    this.jsBridge = jsBridge;
    this.playerId = playerId;
  }

  /** Returns a JSONArray representation of a List of {@link JsonConvertible} objects. */
  private static JSONArray toJsonArray(List<? extends JsonConvertible> list) {
    JSONArray jsonArray = new JSONArray();
    for (JsonConvertible object : list) {
      jsonArray.put(object.toJson());
    }
    return jsonArray;
  }

  /**
   * Changes the current track, delegating the select operation to the {@link PlaybackController}.
   * @param type Track type; see {@link #typeQuality} and others.
   * @param index Index into list representing the preferred track.
   */
  public final void selectTrack(int type, int index) {
    // Only the quality branch checks the index against the list size. The position is mapped
    // through getTrackIndex because the sorted list order differs from the controller's track
    // numbering.
    if (type == typeQuality && qualityLevels.size() > index) {
      int trackIndex = qualityLevels.get(index).getTrackIndex();
      controller.selectTrack(typeQuality, trackIndex);
      selectedTracks[typeQuality] = trackIndex;
      String code = "triggerEvent('qualityChanged', '" + playerId + "', "
          + toJsonArray(qualityLevels) + ", " + index + ");";
      jsBridge.executeJavascript(code);
    } else
    if (type == typeAudio) {
      controller.selectTrack(typeAudio, index);
      selectedTracks[typeAudio] = index;
      String code = "triggerEvent('audioTrackChange', '" + playerId + "', "
          + toJsonArray(audioTracks) + ", " + index + ");";
      jsBridge.executeJavascript(code);
    } else
    if (type == typeCaption) {
      // The JavaScript side counts captions from one, so 1 becomes track 0 and 0 becomes -1, the
      // same value as noTrack. The event adds the one back.
      index = index - 1;
      controller.subtitleTrackChosen = true;
      controller.setSubtitleTrack(index);
      selectedTracks[typeCaption] = index;
      String code = "triggerEvent('subtitlesTrackChanged', '" + playerId + "', "
          + toJsonArray(captions) + ", " + (index + 1) + ");";
      jsBridge.executeJavascript(code);
    }
  }

  /**
   * Sends the adaptive quality levels to the javascript side.
   * @param formats list of formats
   */

  public final void setQualityLevels(List<Format> formats) {
    selectedTracks[typeQuality] = controller.getSelectedTrack(typeQuality);
    // The auto level is given track index 0 and the format at position i is given i + 1, so the
    // format at position 2 maps to track 3.
    QualityLevel adaptiveQuality = QualityLevelFactory.constructAutoQualityLevel();
    adaptiveQuality.setTrackIndex(0);
    qualityLevels.add(adaptiveQuality);
    for (int i = 0; i < formats.size(); i++) {
      Format format = formats.get(i);
      QualityLevel quality = QualityLevelFactory.constructSimpleQualityLevel(format.width, format.height, format.bitrate);
      quality.setTrackIndex(i + 1);
      qualityLevels.add(quality);
    }
    // Sorting by QualityLevel's own ordering and then reversing it fixes the list order that
    // selectTrack positions refer to. The event reports position 0 as selected.
    Collections.sort(qualityLevels);
    Collections.reverse(qualityLevels);
    String code = "triggerEvent('qualityLevels', '" + playerId + "', "
        + toJsonArray(qualityLevels) + ", 0);";
    jsBridge.executeJavascript(code);
  }

  /**
   * Sends the audio tracks to the javascript side.
   * @param formats list of formats
   */
  public final void setAudioTracks(List<Format> formats) {
    selectedTracks[typeAudio] = controller.getSelectedTrack(typeAudio);
    for (int i = 0; i < formats.size(); i++) {
      Format format = formats.get(i);
      AudioTrack track = new AudioTrack();
      // Only the format whose position equals the controller's selection is marked default. If the
      // selection is -1, none is marked.
      track.setDefaultTrack(i == selectedTracks[typeAudio]);
      track.setLanguage(format.language);
      // A sample MIME type such as "audio/mp4a-latm" gives the group id "mp4a-latm".
      track.setGroupId(format.sampleMimeType.replace("audio/", ""));
      track.setName(format.id);
      track.setAutoSelect(true);
      audioTracks.add(track);
    }
    String code = "triggerEvent('audioTracks', '" + playerId + "', "
        + toJsonArray(audioTracks) + ", " + selectedTracks[typeAudio] + ");";
    jsBridge.executeJavascript(code);
  }

  /**
   * Sends the caption tracks to the javascript side when there is more than one.
   * @param formats list of formats
   */
  public final void setCaptionTracks(List<Format> formats) {
    selectedTracks[typeCaption] = controller.getSelectedTrack(typeCaption);
    for (int i = 0; i < formats.size(); i++) {
      Format format = formats.get(i);
      Caption caption = new Caption();
      caption.setDefault(i == selectedTracks[typeCaption]);
      caption.setKind(CaptionType.CAPTIONS);
      caption.setLabel(format.id);
      captions.add(caption);
    }
    // The list is sent only when there are at least two captions. With one or none, the controller
    // is told to select caption track 0 instead.
    if (captions.size() > 1) {
      sendSubtitleTracks(captions, selectedTracks[typeCaption]);
    } else {
      controller.selectTrack(typeCaption, 0);
    }
  }

  public final void sendSubtitleTracks(List<Caption> captions, int index) {
    // Entries that fail the JSON lookup are still sent, just without an "_id". The ids run
    // "track0", "track1" and so on by position. The selected index is sent one higher, so -1 is
    // reported as 0.
    captionsSent = true;
    JSONArray jsonArray = toJsonArray(captions);
    for (int i = 0; i < jsonArray.length(); i++) {
      try {
        JSONObject track = jsonArray.getJSONObject(i);
        track.put("_id", "track" + i);
      } catch (JSONException ex) {
        // entry is left without an id
      }
    }
    String code = "triggerEvent('subtitlesTracks', '" + playerId + "', "
        + jsonArray + ", " + (index + 1) + ");";
    jsBridge.executeJavascript(code);
  }

}
