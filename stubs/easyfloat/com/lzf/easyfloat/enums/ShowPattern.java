// Stand-in for EasyFloat (com.lzf.easyfloat): where a float shows: in its own activity only, or across the app's activities.
package com.lzf.easyfloat.enums;

public enum ShowPattern { CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME }
