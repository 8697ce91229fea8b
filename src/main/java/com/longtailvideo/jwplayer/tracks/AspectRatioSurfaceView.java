package com.longtailvideo.jwplayer.tracks;

import android.content.Context;
import android.view.SurfaceView;

/**
 * A {@link SurfaceView} that can be forced to a specified aspect ratio.
 */
public final class AspectRatioSurfaceView extends SurfaceView {

  /**
   * 0 keeps the size measured by the superclass.
   */
  private float aspectRatio;
  private boolean fillMode;
  /**
   * Used only when both are nonzero; they then override the aspect ratio entirely.
   */
  int forcedHeight;
  int forcedWidth;

  public AspectRatioSurfaceView(Context context) {
    super(context);
  }

  /**
   * Set the video frame's aspect ratio.
   * The surface may still be forced to exceed the parameters with {@link #setFillVideoMode(float)}
   * @param widthHeightRatio aspect ratio of video to be rendered, 0 to set automatically
   */
  public final void setVideoWidthHeightRatio(float widthHeightRatio) {
    if (aspectRatio != widthHeightRatio) {
      aspectRatio = widthHeightRatio;
      requestLayout();
    }
  }

  /**
   * Force the surface to render at the aspect ratio provided.
   * This will fill the container, but may result in cropped or stretched video
   * @param widthHeightRatio aspect ratio of video to be rendered, 0 to set automatically
   */
  public final void setFillVideoMode(float widthHeightRatio) {
    // Fill mode is never cleared once set.
    fillMode = true;
    setVideoWidthHeightRatio(widthHeightRatio);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
    boolean forcedToAspect = forcedWidth != 0 && forcedHeight != 0;

    if (forcedToAspect) {
      // Force the aspect if forced
      width = forcedWidth;
      height = forcedHeight;
    } else if (aspectRatio != 0) {
      float viewAspectRatio = (float) width / height;
      // Relative mismatch; ratio 1.778 in a 1000x1000 view gives 0.778.
      float aspectDeformation = aspectRatio / viewAspectRatio - 1;
      // Fill mode enlarges one side to cover the view: a 1000x1000 view at 1.778 gets width 1777,
      // larger than the view.
      if (fillMode) {
        if (viewAspectRatio >= aspectRatio) {
          height = (int) (width / aspectRatio);
        } else {
          width = (int) (height * aspectRatio);
        }
      } else {
        // Mismatches within 1% keep the measured size; beyond that one side shrinks, so 1000x1000
        // at 1.778 gets height 562.
        if (aspectDeformation > .01f) {
          height = (int) (width / aspectRatio);
        } else if (aspectDeformation < -.01f) {
          width = (int) (height * aspectRatio);
        }
      }
    }

    setMeasuredDimension(width, height);
  }

}
