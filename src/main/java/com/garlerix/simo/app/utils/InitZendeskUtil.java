/*
 * Sets up the Zopim chat SDK with a visitor profile. For a logged-in user, the visitor gets the
 * MCC prefixed with '+' in the email field and the user id in the note; otherwise it gets only a
 * 'Not logged' note. Chat is initialised with the account from R.string.zendesk_account, with
 * transcript emailing set to prompt, and the built visitor info is applied after init.
 */
package com.garlerix.simo.app.utils;

import android.content.Context;

import com.solbevia.sdk.manager.UserManager;
import com.garlerix.simo.R;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.EmailTranscript;

/**
 * zendesk
 */
public class InitZendeskUtil {

    public static void initZendesk(Context mContext) {
        VisitorInfo.Builder visitorInfo ;
        if (UserManager.instance().isLogin() )
        {
            String userId = UserManager.instance().getUserId();
            String mcc = UserManager.instance().getMcc();

            visitorInfo = new VisitorInfo.Builder()
                    .name("")
                    .email("+"+mcc)
                    .phoneNumber("")
                    .note("uid : "+userId);
        }
        else
        {
            visitorInfo = new VisitorInfo.Builder()
                    .note("Not logged");

        }

        ZopimChat.init(mContext.getString(R.string.zendesk_account))
                .emailTranscript(EmailTranscript.PROMPT);

        ZopimChat.setVisitorInfo(visitorInfo.build());
    }

}
