/*
 * Loads two typefaces from the app's assets and serves them through static getters. The getters
 * return null until getInstance or the constructor has run with a Context, and each construction
 * reloads both fonts into the shared static fields.
 */
package com.pribenor.bollywoo.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {

	private static FontLoader fontLoader = null;

	/**
	 * Creates the instance on the first call only; later calls ignore the context they pass.
	 */
	public static FontLoader getInstance(Context context) {
		if (fontLoader == null) {
			fontLoader = new FontLoader(context);
		}
		return fontLoader;
	}

	private static Typeface locationfont = null;
	private static Typeface titlefont = null;


	public FontLoader(Context context) {
		locationfont = Typeface.createFromAsset(context.getAssets(),
				"fonts/TitilliumWeb-Regular.ttf");
		titlefont = Typeface.createFromAsset(context.getAssets(),
				"script-webfont.ttf");

	}

	public static Typeface getLocationFont() {
		return locationfont;
	}

	public static Typeface getTitlefont() {
		return titlefont;
	}
}
