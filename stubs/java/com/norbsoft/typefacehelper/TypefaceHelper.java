// Stand-in for the TypefaceHelper library: applies the one typeface it is given at start to every TextView of a view tree.
package com.norbsoft.typefacehelper;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TypefaceHelper {

    private static Typeface typeface;

    /**
     * Sets the typeface that later calls apply.
     */
    public static void init(Typeface typeface) {
        TypefaceHelper.typeface = typeface;
    }

    /**
     * Applies the typeface to view, when it is a TextView, or to each TextView under it. Each
     * keeps its own style (bold, italic).
     */
    public static void typeface(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Typeface current = textView.getTypeface();
            textView.setTypeface(typeface, current == null ? Typeface.NORMAL : current.getStyle());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                typeface(group.getChildAt(i));
            }
        }
    }

    /**
     * Applies the typeface to the activity's content view.
     */
    public static void typeface(Activity activity) {
        typeface(activity.findViewById(android.R.id.content));
    }
}
