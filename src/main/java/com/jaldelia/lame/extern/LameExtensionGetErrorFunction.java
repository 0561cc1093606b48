/*
 * Answers getErrorLEL with the recorder's current error, converted to text so the script side
 * receives a string.
 */
package com.jaldelia.lame.extern;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.jaldelia.lame.engine.MP3Recorder;

public class LameExtensionGetErrorFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{

		FREObject returnValue = null;

		try {

			// toString is applied before wrapping, so the script gets text rather than the error
			// object.
			returnValue = FREObject.newObject(MP3Recorder.getInstance().getError().toString());

		} catch (FREWrongThreadException e) {

			// On a wrong-thread error, the trace is printed and null is returned.
			e.printStackTrace();

		}

		return returnValue;

	}
}
