/*
 * Bound under startActivity in the context's function map; ActionScript callers always receive
 * null.
 */
package com.jaldelia.push.extern;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 *空实现, 不执行任何操作
 * 
 * 
 */
public class PushExtensionStartActivityFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		return null;
	}

}
