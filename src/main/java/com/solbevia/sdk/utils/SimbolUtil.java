/*
 * Maps a currency code to its display symbol using two parallel string-array resources,
 * simbol_code and simbols, matched by position. initData loads both arrays once into static lists.
 * getSimbol calls initData before each lookup and falls back to the usd_symbol string resource
 * whenever no usable symbol is found.
 */
package com.solbevia.sdk.utils;

import android.content.Context;
import android.text.TextUtils;

import com.garlerix.sdk.R;

import java.util.Arrays;
import java.util.List;

public class SimbolUtil {
    private static List<String> simbolCodeList;
    private static List<String> simbolsList;

    public static void initData(Context context) {
        // Only the code list is checked, so both lists are loaded together on the first call and
        // every later call reuses them.
        if (null == simbolCodeList) {
            LogUtils.d("开始生成货币符列表");
            String simbolCodes[] = context.getResources()
                    .getStringArray(R.array.simbol_code);
            String simbols[] = context.getResources()
                    .getStringArray(R.array.simbols);
            simbolCodeList = Arrays.asList(simbolCodes);
            simbolsList = Arrays.asList(simbols);
            LogUtils.d("生成货币符列表完成"+"\nsimbolCodeList.size():"+simbolCodeList.size()+"\nsimbolsList.size():"+simbolsList.size());
        }
        LogUtils.d("已经有货币列表了，不需要再生成了");
    }

    public static String getSimbol(Context context, String code) {
        if (TextUtils.isEmpty(code)) {
            return context.getResources().getString(R.string.usd_symbol);
        }
        initData(context);
        if (simbolCodeList.contains(code)) {
            LogUtils.d("列表包含目标货币");
            // Both arrays must have the same length and order, because the symbol is read at the
            // code's index: a code at index 4 gives the symbol at index 4.
            int index = simbolCodeList.indexOf(code);
            String simbol = simbolsList.get(index);
            if (TextUtils.isEmpty(simbol)) {
                LogUtils.d("获取到的目标货币符为空");
                return context.getResources().getString(R.string.usd_symbol);
            } else {
                LogUtils.d("获取到的目标货币符不为空");
                return simbol;
            }
        } else {
            LogUtils.d("列表不包含目标货币符");
            return context.getResources().getString(R.string.usd_symbol);
        }
    }

}
