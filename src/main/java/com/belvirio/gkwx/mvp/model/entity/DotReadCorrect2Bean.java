/*
 * Holds a correction reply: code, err and message at the top level, and a Result with a source URL
 * and a list of CorrectData boxes, each an isRight int plus x, y, width and height.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class DotReadCorrect2Bean implements Serializable {
    public int code;
    public String err;
    public Result result;
    public String message;

    public class Err implements Serializable {
        public String message;
    }

    /**
     * Result and CorrectData are inner, not static, classes, so each carries a reference to its
     * enclosing instance.
     */
    public class Result implements Serializable {
        public String sourceUrl;
        public List<CorrectData> correctData;

        public class CorrectData implements Serializable {
            public int isRight;
            public int x;
            public int y;
            public int width;
            public int height;
        }
    }
}
