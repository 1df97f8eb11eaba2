/*
 * Carries one int tab position, set at construction and read through the public field.
 */
package com.garlerix.simo.event;

public class TabSelectedEvent {

    public int position;

    public TabSelectedEvent(int position) {
        this.position = position;
    }

}
