/*
 * Pairs an AlertDialog with an integer id that callers can set and read later; the id is 0 until
 * setId is called.
 */
package com.solbevia.sdk.utils;

import android.app.AlertDialog;

public class MyAlertDialog {

    private int id;
    private AlertDialog alertDialog;

    public MyAlertDialog(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }
}
