// Stand-in for Umeng push (com.umeng.message.entity): one pushed message.
package com.umeng.message.entity;

public class UMessage {
    public String title;
    public String text;
    public String ticker;
    public String custom;
    public int builder_id;
}
