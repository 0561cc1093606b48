/*
 * Runs the MP3 recorder and then the push client on one Robolectric Activity, printing every
 * call's result and event. The recorder goes from settings through prepare, record, pause, a
 * second record and stop; then each getter is read and the file's size is printed. The push client
 * is bound with a key, tagged, queried, stopped and resumed. Awaits and sleeps are needed because
 * recording runs on its own thread and reports its progress only as status events.
 */
package air.com.ceinet.zjwsp;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs both extensions as an AIR application would, printing each call's result and each event:
 * mvn -q test -Dtest=AirRuntimeExample -Dsurefire.failIfNoSpecifiedTests=false
 * Settings: -Dlame.sampleRate, -Dlame.channel, -Dlame.bit, -Dlame.path, -Dpush.apiKey.
 */
@RunWith(RobolectricTestRunner.class)
public class AirRuntimeExample {

	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		System.out.println("== MP3 recorder (com.jaldelia.lame)");
		AirRuntime lame = new AirRuntime("com.jaldelia.lame.extern.LameExtension", activity, true);
		String path = System.getProperty("lame.path", new File("target/example.mp3").getAbsolutePath());
		lame.call("setSettingsLEL", Integer.getInteger("lame.sampleRate", 44100),
				Integer.getInteger("lame.channel", 1), Integer.getInteger("lame.bit", 16), path);
		lame.call("prepareToRecordLEL");
		lame.call("recordLEL");
		// await gives up quietly after ten seconds even if the event never comes, so a run that
		// fails to record still goes on to the later calls.
		lame.await("stateChanged 3");
		Thread.sleep(300);
		lame.call("pauseRecordLEL");
		// The recording thread ends after its current pass; the next one appends to the file.
		Thread.sleep(300);
		lame.call("recordLEL");
		lame.await("stateChanged 3");
		Thread.sleep(300);
		lame.call("stopRecordLEL");
		// Stop reports 7 and then 6, and the file size printed below is read only after 6.
		lame.await("stateChanged 6");
		for (String getter : new String[] { "getPathLEL", "getSampleRateLEL", "getChannelLEL", "getBitLEL",
				"getStateLEL", "getTimeLEL" }) {
			lame.call(getter);
		}
		System.out.println("MP3 file size: " + new File(path).length() + " bytes");

		System.out.println("== Push client (com.jaldelia.push)");
		AirRuntime push = new AirRuntime("com.jaldelia.push.extern.PushExtension", activity, true);
		push.call("registerReceiver");
		// The default key is not empty, and the PushManager stub binds any non-empty key.
		push.call("startWorkWithAPIKey", System.getProperty("push.apiKey", "example-api-key"));
		push.call("setTags", "news", "sports");
		push.call("delTags", "news");
		push.call("isConnected");
		push.call("isPushEnabled");
		push.call("setCustomStyle");
		push.call("stopWork");
		push.call("isPushEnabled");
		push.call("resumeWork");
		push.call("isPushEnabled");
	}
}
