/*
 * Gives the AIR runtime the table of named native calls this context answers. Each name maps to a
 * handler that forwards to the single MP3Recorder instance, so every call shares one recorder
 * state. The script side must use these exact strings.
 */
package com.jaldelia.lame.extern;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class LameExtensionContext extends FREContext
{

	@Override
	public void dispose() { }

	@Override
	public Map<String, FREFunction> getFunctions()
	{
		// A fresh map with new handler objects is built on each getFunctions call. The handlers
		// shown keep no fields, so duplicates cost only allocation.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("getTimeLEL", new LameExtensionGetTimeFunction());

		functionMap.put("getPathLEL", new LameExtensionGetPathFunction());
		functionMap.put("getErrorLEL", new LameExtensionGetErrorFunction());
		functionMap.put("getStateLEL", new LameExtensionGetStateFunction());
		functionMap.put("getSampleRateLEL", new LameExtensionGetSampleRateFunction());
		functionMap.put("getChannelLEL", new LameExtensionGetChannelFunction());
		functionMap.put("getBitLEL", new LameExtensionGetBitFunction());

		// setSettingsLEL is the only handler here that passes this context on to the recorder.
		functionMap.put("setSettingsLEL", new LameExtensionSetSettingsFunction());
		functionMap.put("prepareToRecordLEL", new LameExtensionPrepareToRecordFunction());
		functionMap.put("recordLEL", new LameExtensionRecordFunction());
		functionMap.put("pauseRecordLEL", new LameExtensionPauseFunction());
		functionMap.put("stopRecordLEL", new LameExtensionStopRecordFunction());
		functionMap.put("deleteRecordingLEL", new LameExtensionDeleteRecordingFunction());
		functionMap.put("cleanLEL", new LameExtensionCleanFunction());

		return functionMap;
	}
}
