/*
 * Collects named DynamicWuw entries in insertion order, and toString renders them as a map whose
 * single "word_list" key holds the whole list.
 */
package com.alibaba.idst.nui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WuwBuilder {

	private List<DynamicWuw> wuws = new ArrayList<DynamicWuw>();
	/**
	 * Null or unnamed entries are skipped without error, so chained calls never break.
	 */
	public WuwBuilder AddDynamicWuw(DynamicWuw wuw) {
		if (null == wuw) {
			return this;
		}
		if (TextUtils.isEmpty(wuw.getName())) {
			return this;
		}
		wuws.add(wuw);
		return this;
	}
	
	@Override
	public String toString() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("word_list", wuws);
		return CommonUtils.objectToString(params);
	}
}
