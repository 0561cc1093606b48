/*
 * Forwards stopRecordLEL to stopRecord() on the shared recorder. Unlike the other handlers, it
 * always returns null.
 */
package com.jaldelia.lame.extern;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.jaldelia.lame.engine.MP3Recorder;

public class LameExtensionStopRecordFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{

		MP3Recorder.getInstance().stopRecord();

		return null;

	}
}
