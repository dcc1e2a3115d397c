package com.belvirio.gkwx.app.cclive.controller;

/**
 * 直播页各区域（文档、简介、问答……）控制器的基类。
 */
public abstract class BaseLayoutController {
}
