/*
 * Holds a checking response: code, message, a success flag, a long timestamp, and a list of boxes.
 * Each box carries the ints x, y, width and height plus an int isRight.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class KousuanCorrectResultFHSBean implements Serializable {
    /**
     * code : 200
     * message : success
     * result : [{"x":62,"y":528,"width":67,"height":37,"isRight":1},{"x":42,"y":151,"width":103,"height":209,"isRight":1}]
     * success : true
     * timestamp : 1590480215792
     */


    public int code;
    public String message;
    public boolean success;
    public long timestamp;
    public List<Result> result;

    public class Result implements Serializable{
        /**
         * x : 62
         * y : 528
         * width : 67
         * height : 37
         * isRight : 1
         */

        public int x;
        public int y;
        public int width;
        public int height;
        /**
         * isRight is an int, not a boolean. Both sample entries have the value 1.
         */
        public int isRight;
    }
}
