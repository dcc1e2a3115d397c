// Stand-in for Umeng push (com.umeng.message.common.inter): the result of a tag operation.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public String status;
        public String msg;

        public Result(String status, String msg) {
            this.status = status;
            this.msg = msg;
        }
    }
}
