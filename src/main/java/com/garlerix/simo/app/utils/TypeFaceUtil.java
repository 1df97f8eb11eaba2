package com.garlerix.simo.app.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * 字体获取工具类
 */
public class TypeFaceUtil {

    /**
     * 获取 GillSansStd-BoldCondensed.otf 字体
     * @param context
     * @return
     */
    public static Typeface sans_Std_Condensed(Context context){
        // Every call loads the font from assets again; nothing is cached.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/GillSansStd-BoldCondensed.otf") ;
        return typeface;
    }

    /**
     * 直接把文本字体设置成 {@link #sans_Std_Condensed(Context)}
     * @param context
     */
    public static void sans_Std_Condensed(Context context, TextView textView){
        textView.setTypeface(sans_Std_Condensed(context));
    }

    /**
     * 获取 GillSansStd-BoldCondensed.otf 字体
     * @param context
     * @return
     */
    public static Typeface blackItalic(Context context){
        // Loads the same font file as sans_Std_Condensed.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/GillSansStd-BoldCondensed.otf") ;
        return typeface;
    }

    /**
     * 直接把文本字体设置成 {@link #blackItalic(Context)}
     * @param context
     */
    public static void blackItalic(Context context, TextView textView){
        textView.setTypeface(blackItalic(context));
    }


}
