/*
 * Registers an object with the default EventBus only if its class chain declares an @Subscribe
 * method, and skips duplicate register or unregister calls.
 */
package com.nordeza.common.utils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * EventBus 注册与注销：只有声明了 @Subscribe 方法的对象才注册，重复注册、注销都被忽略。
 */
object EventBusUtils {

    @JvmStatic
    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        // EventBus throws when it registers an object with no @Subscribe methods, which this check
        // avoids.
        if (!bus.isRegistered(subscriber) && hasSubscriberMethod(subscriber.javaClass)) {
            bus.register(subscriber)
        }
    }

    @JvmStatic
    fun unRegister(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }

    private fun hasSubscriberMethod(type: Class<*>): Boolean {
        var clazz: Class<*>? = type
        // The walk stops at classes whose names start with android or java, so their methods are
        // never scanned.
        while (clazz != null && !clazz.name.startsWith("android") && !clazz.name.startsWith("java")) {
            if (clazz.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) }) return true
            clazz = clazz.superclass
        }
        return false
    }
}
