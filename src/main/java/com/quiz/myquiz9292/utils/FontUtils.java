/*
 * Builds Roboto typefaces from font files bundled in the app's assets, with one static method for
 * each weight and style pair. Each method loads its file with Typeface.createFromAsset and then
 * passes the result to Typeface.create with NORMAL or BOLD. The class keeps no cache of its own,
 * so callers that need the same face again should hold on to the returned object.
 */
package com.quiz.myquiz9292.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontUtils {
    /**
     * The context's assets must contain fonts/Roboto-Light.ttf, and the bold light variant below
     * reads the same file.
     */
    public static Typeface ROBOTO_LIGHT_NORMAL(Context context)
    {
        Typeface roboto_light=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        return Typeface.create(roboto_light, Typeface.NORMAL);
    }
    /**
     * Asks for BOLD on the light file instead of loading a separate bold weight.
     */
    public static Typeface ROBOTO_LIGHT_BOLD(Context context)
    {
        Typeface roboto_light=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        return Typeface.create(roboto_light, Typeface.BOLD);
    }
    public static Typeface ROBOTO_MEDIUM_NORMAL(Context context)
    {
        Typeface roboto_medium=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        return Typeface.create(roboto_medium, Typeface.NORMAL);
    }
    /**
     * Like every BOLD method here, this styles the medium file bold rather than loading a heavier
     * font file.
     */
    public static Typeface ROBOTO_MEDIUM_BOLD(Context context)
    {
        Typeface roboto_medium=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        return Typeface.create(roboto_medium, Typeface.BOLD);
    }
    public static Typeface ROBOTO_REGULAR_NORMAL(Context context)
    {
        Typeface roboto_regular=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        return Typeface.create(roboto_regular, Typeface.NORMAL);
    }
    public static Typeface ROBOTO_REGULAR_BOLD(Context context)
    {
        Typeface roboto_regular=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        return Typeface.create(roboto_regular, Typeface.BOLD);
    }
    /**
     * The thin file backs both thin methods, so only the requested style differs.
     */
    public static Typeface ROBOTO_THIN_NORMAL(Context context)
    {
        Typeface roboto_thin=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
        return Typeface.create(roboto_thin, Typeface.NORMAL);
    }
    public static Typeface ROBOTO_THIN_BOLD(Context context)
    {
        Typeface roboto_thin=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
        return Typeface.create(roboto_thin, Typeface.BOLD);
    }
}
