/*
 * Public fields only: a list of strings and an int index defaulting to 0.
 */
package com.belvirio.gkwx.app.utils;

import java.util.ArrayList;

public class PhotoPreviewBean {

    public ArrayList<String> urls;
    public int index;
}
