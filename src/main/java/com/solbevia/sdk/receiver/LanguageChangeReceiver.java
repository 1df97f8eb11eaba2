/*
 * Reacts to the system locale-change broadcast by choosing which language LanguageUtil should
 * apply, depending on whether the user picked one.
 */
package com.solbevia.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solbevia.sdk.utils.LanguageUtil;
import com.solbevia.sdk.utils.LogUtils;

public class LanguageChangeReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null || intent.getAction() == null) {
			return;
		}
		if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
			LogUtils.d("get the broadcast ACTION_LOCALE_CHANGED");
			// With no user choice, the app follows the system language if it supports it and
			// otherwise falls back to its default.
			if (!LanguageUtil.getInstance(context).hasUserSetLanguage()) {
				if (!LanguageUtil.getInstance(context).isAppSupportSystemLanguage()) {
					LanguageUtil.getInstance(context).setDefaultLanguage();
				}else{
					LanguageUtil.getInstance(context).applyUserLocale();
				}
			} else {
				// A user choice is reapplied only when it differs from the system locale.
				if (!LanguageUtil.getInstance(context).isEqualSystem()) {
					LanguageUtil.getInstance(context).setUserLocaleCoverSystem();
				}
			}
		}
	}
}
