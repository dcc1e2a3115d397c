package common;

/**
 * The video the local player plays last: its CC key, its uri and its type. LocalPlayActivity sets
 * them before each setUp.
 */
public class SubjectKeyCommon {
    public static String CC_CODE = "";
    public static String URI = "";
    public static String CC_TYPE = "";
}
