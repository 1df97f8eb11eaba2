package com.solbevia.sdk.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.solbevia.sdk.SdkApplication;

/**
 * 字符串格式化工具类
 *
 */
public class StringsUtil {


    /**
     * 句中部分文字变色格式化
     *
     * @param stringRes 字符串id
     * @param colorRes  颜色id
     * @param place     参数位置
     * @param params    替换参数
     * @return
     */
    public static CharSequence formatString(int stringRes, int colorRes, int place, Object... params) {
        return formatString(SdkApplication.instance(), stringRes, colorRes, place, params);
    }

    /**
     * 句中部分文字变色格式化
     *
     * @param context   上下文对象
     * @param stringRes 字符串id
     * @param colorRes  颜色id
     * @param place     参数位置
     * @param params    替换参数
     * @return
     */
    public static CharSequence formatString(Context context, int stringRes, int colorRes, int place, Object... params) {
        // Colors only the first occurrence of params[place] in the formatted text, so an identical
        // earlier substring gets the color instead.
        String str = String.format(context.getResources().getString(stringRes), params);
        SpannableString sp = new SpannableString(str);
        // If the parameter's text is not found, start is -1 and no color is applied; place must also be
        // a valid index into params.
        int start = str.indexOf("" + params[place]);
        int end = start + ("" + params[place]).length();
        // EXCLUSIVE_INCLUSIVE means text inserted right after the span takes the color as well.
        if (start >= 0) {
            sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return sp;
    }

    /**
     * 获取本地资源文字
     *
     * @param id 字符串id
     * @return
     */
    public static String getString(int id) {
        return SdkApplication.instance().getResources().getString(id);
    }

    /**
     * 获取本地资源文字
     *
     * @param context 上下文对象
     * @param id      字符串id
     * @return
     */
    public static String getString(Context context, int id) {
        return context != null ? context.getResources().getString(id) : "";
    }

    /**
     * 根据指定格式格式化本地资源文字
     *
     * @param id     字符串id
     * @param params 参数
     * @return
     */
    public static String getFormatString(int id, Object... params) {
        return String.format(SdkApplication.instance().getResources().getString(id), params);
    }

    /**
     * 根据指定格式格式化本地资源文字
     *
     * @param context 上下文对象
     * @param id      字符串id
     * @param params  参数
     * @return
     */
    public static String getFormatString(Context context, int id, Object... params) {
        // The context is checked only for null; the string is still read from SdkApplication's
        // resources, not from the given context.
        return context != null ? String.format(SdkApplication.instance().getResources().getString(id), params) : "";
    }


}
