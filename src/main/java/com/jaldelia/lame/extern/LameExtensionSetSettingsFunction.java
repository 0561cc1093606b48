/*
 * Reads four script arguments at fixed positions: sample rate, channel and bit as ints, then path
 * as a string. It stores this context on the shared recorder, applies the settings and returns the
 * boolean from setSettings.
 */
package com.jaldelia.lame.extern;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.jaldelia.lame.engine.MP3Recorder;

public class LameExtensionSetSettingsFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		FREObject returnValue = null;

		try {

			// Argument order matters; for example, a call with (44100, 1, 16, path) sets
			// sampleRate to 44100, channel to 1 and bit to 16.
			int sampleRate = args[0].getAsInt();
			int channel = args[1].getAsInt();
			int bit = args[2].getAsInt();
			String path = args[3].getAsString();

			// The context is stored before setSettings runs, so it is already in place during that
			// call.
			MP3Recorder.getInstance().setRootContext(context);
			boolean result = MP3Recorder.getInstance().setSettings(sampleRate, channel, bit, path);

			returnValue = FREObject.newObject(result);

		} catch (FREWrongThreadException e) {
			// For any of the four caught failures, such as a non-integer first argument, a trace
			// is printed and the script receives null instead of a boolean.
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		}

		return returnValue;

	}
}
