/*
 * Reads every argument, in order, as a String tag and hands the list to PushServer.delTags with
 * the application context, then returns null. An argument that is not a String throws
 * FRETypeMismatchException before the request is made, so no tag is deleted. That exception and
 * the other caught ones are only printed, so the caller gets null either way.
 */
package com.jaldelia.push.extern;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.jaldelia.push.core.PushServer;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除标签
 * 
 */
public class PushExtensionDelTagsFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			// Each argument is one tag; the result arrives later as a "receive" event.
			List<String> tags = new ArrayList<String>();
			for (FREObject arg : args) {
				tags.add(arg.getAsString());
			}
			PushServer.getInstance().delTags(context.getActivity().getApplicationContext(), tags);
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		}
		return null;
	}
}
