/*
 * Collects request parameters, each name once, into a map kept in string order of keys.
 */
package com.ucweb.union.mediation.network;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class RequestParams {

	/**
	 * Keys compare by String.valueOf, so getParams iterates them alphabetically; a null on either
	 * side compares as equal.
	 */
	TreeMap<String, String> params = new TreeMap<String, String>(new Comparator<Object>() {

		@Override
		public int compare(Object object1, Object object2) {
			if(object1==null||object2==null){
				return 0;
			}
			return String.valueOf(object1).compareTo(String.valueOf(object2));
		}
	});
	List<Map<String, String>> entries = new ArrayList<Map<String,String>>();

	private void addIfAbsent(String name, String value) {
		// Empty names or values are dropped silently. A name that already holds a non-empty value
		// throws IllegalArgumentException, so adding service twice fails.
		if (name.equals("") || value.equals("")) {
			return;
		}
		if (params.get(name) == null || params.get(name).equals("")){
			params.put(name, value);
		} else {
			throw new IllegalArgumentException("该参数名{ " + name + " }不可重复添加.");
		}
	}

	public void add(String name, String value) {
		addIfAbsent(name, value);
	}



	public TreeMap<String, String> getParams() {
		return params;
	}



}
