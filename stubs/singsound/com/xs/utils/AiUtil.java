// Stand-in for the SingSound speech-evaluation SDK (com.xs / com.constraint), which is not rebuilt: file helpers.
package com.xs.utils;

import android.content.Context;

import java.io.File;

public class AiUtil {
    /** The app's private files folder. */
    public static File getFilesDir(Context context) {
        return context.getFilesDir();
    }
}
