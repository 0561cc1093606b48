/*
 * Wraps an AIR FREContext in a Serializable holder with a getter and setter; the field is
 * package-visible, so core classes can also read it directly.
 */
package com.jaldelia.push.core;

import com.adobe.fre.FREContext;

import java.io.Serializable;

/**
 * 序列化FREContext
 * 
 * 
 */
public class RootContext implements Serializable {

	private static final long serialVersionUID = 1L;
	FREContext context;

	/**
	 * 过度FREContext
	 * 
	 * @param context
	 */
	public RootContext(FREContext context) {
		this.context = context;
	}

	public FREContext getContext() {
		return context;
	}

	public void setContext(FREContext context) {
		this.context = context;
	}
}
