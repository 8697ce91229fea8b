// Stand-in for the recyclerview-animators library's SlideInDownAnimator: the support library's default item animations.
package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;
import android.view.animation.Interpolator;

public class SlideInDownAnimator extends DefaultItemAnimator {

    public SlideInDownAnimator(Interpolator interpolator) {
    }
}
