/*
 * Creates a binding by reflection from the type arguments that a class gives its generic
 * superclass, so a base class can inflate its subclass's binding without being told which one it
 * is.
 */
package com.nordeza.common.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 按类的泛型参数创建 ViewBinding：在 genericOwner 的父类链上找第一个 ViewBinding 类型参数，
 * 调用它的静态 inflate(LayoutInflater)。找不到时返回 null。
 */
object ViewBindingUtil {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB? {
        var clazz: Class<*>? = genericOwner.javaClass
        // Walks up from the runtime class, so a binding argument given by any ancestor is found,
        // the nearest first.
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    // Only a concrete class argument counts; a type variable or a parameterized
                    // type is skipped.
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        val inflate = arg.getMethod("inflate", LayoutInflater::class.java)
                        // inflate is static, hence the null receiver; a binding class without
                        // inflate(LayoutInflater) throws NoSuchMethodException.
                        return inflate.invoke(null, layoutInflater) as VB
                    }
                }
            }
            clazz = clazz.superclass
        }
        return null
    }
}
