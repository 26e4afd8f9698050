/*
 * Loads typefaces from app assets and keeps each one in a static map keyed by asset path, so later
 * calls reuse it.
 */
package com.galtatix.platform.ui.view;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {
    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    public static Typeface getTypeface(String fontPath, Context context) {
        Typeface typeface = fontCache.get(fontPath);
        if (typeface == null) {
            try {
                // On failure it returns null and caches nothing, so the next call retries that
                // path.
                typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
            } catch (Exception e) {
                return null;
            }
            fontCache.put(fontPath, typeface);
        }
        return typeface;
    }
}
