package com.dallavo.kite.sdk.util;

/*
 Json parser 接口
 可以根据不同需要实现各种不同的解析引擎
 */
public interface IGsonParser {

}
