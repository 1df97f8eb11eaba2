/*
 * Checks PageInputCheckUtils on plain views built on the Robolectric application: the button it is
 * given must follow the text of the fields passed to addEditInputListener.
 */
package com.garlerix.simo.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageInputCheckUtilsTest {

    @Test
    public void buttonIsEnabledOnlyWhileEveryFieldHasText() {
        Application app = RuntimeEnvironment.getApplication();
        Button submit = new Button(app);
        EditText account = new EditText(app);
        EditText password = new EditText(app);
        new PageInputCheckUtils(submit).addEditInputListener(account, password);

        // With only one of the two fields filled, the button stays disabled. Clearing one field
        // after both were filled disables it again.
        account.setText("user@mail.example");
        assertFalse(submit.isEnabled());
        password.setText("secret1");
        assertTrue(submit.isEnabled());
        account.setText("");
        assertFalse(submit.isEnabled());
    }
}
