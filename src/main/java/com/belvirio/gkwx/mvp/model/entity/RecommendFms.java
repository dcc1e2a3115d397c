/*
 * Declares no fields or methods, so an instance holds no data at all.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class RecommendFms {
}
