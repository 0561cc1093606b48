/*
 * Answers getPathLEL by reading getPath() from the shared MP3Recorder instance and returning it
 * wrapped as an FREObject.
 */
package com.jaldelia.lame.extern;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.jaldelia.lame.engine.MP3Recorder;

public class LameExtensionGetPathFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{

		FREObject returnValue = null;

		try {

			returnValue = FREObject.newObject(MP3Recorder.getInstance().getPath());

		} catch (FREWrongThreadException e) {

			// When wrapping fails with a wrong-thread error, the stack trace is printed and null
			// goes back to the script.
			e.printStackTrace();

		}

		return returnValue;

	}
}
