/*
 * Holds a movie name, a stop point and a list of video points.
 */
package com.pribenor.bollywoo.models;

import java.util.ArrayList;

public class VideoData {
    private String MovieName;
    private int StopPoint;

    /**
     * Package-private and starting empty; the setter replaces the list and the getter returns the
     * live one, so edits through it change this object.
     */
    ArrayList<VideoPoint> videoPoints = new ArrayList<>();

    public int getStopPoint() {
        return StopPoint;
    }

    public void setStopPoint(int stopPoint) {
        StopPoint = stopPoint;
    }

    public ArrayList<VideoPoint> getVideoPoints() {
        return videoPoints;
    }

    public void setVideoPoints(ArrayList<VideoPoint> videoPoints) {
        this.videoPoints = videoPoints;
    }

    public String getMovieName() {
        return MovieName;
    }

    public void setMovieName(String movieName) {
        MovieName = movieName;
    }
}
