/*
 * Tests the MP3 recorder extension by calling its functions by name through AirRuntime on a
 * Robolectric Activity, with a new temporary folder for each test. Most tests start with
 * settings(), which drops the INIT event so later checks see only the steps under test. The
 * stateChanged levels checked are 1 after setSettingsLEL, 2 after prepareToRecordLEL, 3 once
 * recordLEL runs, 4 after pauseRecordLEL, 7 then 6 through stopRecordLEL, and 8 when the file
 * cannot be written. getStateLEL reads 0 after deleteRecordingLEL or cleanLEL.
 */
package com.jaldelia.lame.extern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import air.com.ceinet.zjwsp.AirRuntime;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** The recorder's jobs, through LameExtensionContext's function map as the AIR runtime calls it. */
@RunWith(RobolectricTestRunner.class)
public class LameExtensionContextTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private AirRuntime air;

	private File mp3;

	@Before
	public void setUp() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		air = new AirRuntime(LameExtension.class.getName(), activity, false);
		mp3 = new File(folder.getRoot(), "record.mp3");
	}

	@After
	public void tearDown() throws Exception {
		// cleanLEL deletes the file and resets state and time, as the clean test shows, and it
		// runs after every test, passed or failed.
		air.call("cleanLEL");
		// Lets a recording thread that was paused or deleted finish its last pass.
		Thread.sleep(300);
	}

	/** Sets the settings, which end in INIT, and forgets the events so far. */
	private void settings() throws Exception {
		assertEquals(true, air.call("setSettingsLEL", 44100, 1, 16, mp3.getPath()).getAsBool());
		assertEquals("stateChanged 1", air.events.get(air.events.size() - 1));
		air.events.clear();
	}

	private void recordFor(long millis) throws Exception {
		assertTrue(air.call("recordLEL").getAsBool());
		// await gives up silently after ten seconds, so a missing event surfaces only in a later
		// assertion.
		air.await("stateChanged 3");
		Thread.sleep(millis);
	}

	private void assertEvents(String... states) {
		String[] expected = new String[states.length];
		for (int i = 0; i < states.length; i++) {
			expected[i] = "stateChanged " + states[i];
		}
		// The whole list is compared in order, so any extra, missing or reordered event fails.
		assertEquals(Arrays.asList(expected), air.events);
	}

	@Test
	public void setSettingsKeepsTheSettingsAndDeletesAnOldFile() throws Exception {
		Files.write(mp3.toPath(), new byte[] { 1, 2, 3 });
		settings();
		assertFalse(mp3.exists());
		assertEquals(mp3.getPath(), air.call("getPathLEL").getAsString());
		assertEquals(44100, air.call("getSampleRateLEL").getAsInt());
		assertEquals(1, air.call("getChannelLEL").getAsInt());
		assertEquals(16, air.call("getBitLEL").getAsInt());
		assertEquals(1, air.call("getStateLEL").getAsInt());
	}

	@Test
	public void setSettingsWithAnArgumentOfTheWrongTypeReturnsNull() throws Exception {
		// A String sample rate here, and an int path below, each make setSettingsLEL return null
		// instead of a Boolean, and neither sends an event.
		assertNull(air.call("setSettingsLEL", "44100", 1, 16, mp3.getPath()));
		assertNull(air.call("setSettingsLEL", 44100, 1, 16, 0));
		assertTrue(air.events.isEmpty());
	}

	@Test
	public void recordPauseRecordAndStopWriteOneGrowingMp3() throws Exception {
		settings();
		assertTrue(air.call("prepareToRecordLEL").getAsBool());
		recordFor(200);
		assertFalse("already recording", air.call("recordLEL").getAsBool());
		assertTrue(air.call("pauseRecordLEL").getAsBool());
		Thread.sleep(300);
		byte[] first = Files.readAllBytes(mp3.toPath());
		// 0xFF followed by a byte with its top three bits set is the 11-bit MPEG frame sync.
		assertEquals((byte) 0xFF, first[0]);
		assertEquals(0xE0, first[1] & 0xE0);
		// ISO-8859-1 maps each byte to one char, so the search for the encoder's name works on
		// binary data.
		assertTrue(new String(first, StandardCharsets.ISO_8859_1).contains("LAME"));

		recordFor(200);
		assertNull(air.call("stopRecordLEL"));
		air.await("stateChanged 6");
		// settings() cleared INIT, so the list starts at 2; the second 3 comes from recording
		// again after the pause.
		assertEvents("2", "3", "4", "3", "7", "6");
		assertTrue(mp3.length() > first.length);
		// The earlier bytes are unchanged, so the second pass appended to the file instead of
		// rewriting it.
		assertTrue(Arrays.equals(first, Arrays.copyOf(Files.readAllBytes(mp3.toPath()), first.length)));
		assertEquals(6, air.call("getStateLEL").getAsInt());
		assertTrue(air.call("getTimeLEL").getAsDouble() > 0);
	}

	@Test
	public void stopWithoutRecordingFinishesAtOnce() throws Exception {
		settings();
		assertNull(air.call("stopRecordLEL"));
		assertEvents("6");
		assertFalse(mp3.exists());
	}

	@Test
	public void deleteRecordingStopsAndDeletesTheFile() throws Exception {
		settings();
		recordFor(100);
		assertTrue(air.call("deleteRecordingLEL").getAsBool());
		Thread.sleep(300);
		assertFalse(mp3.exists());
		assertEquals(0, air.call("getStateLEL").getAsInt());
		assertEquals(Arrays.asList("stateChanged 3", "stateChanged 7"), air.events.subList(0, 2));
	}

	@Test
	public void cleanDeletesTheFileAndResetsTheTime() throws Exception {
		settings();
		recordFor(100);
		air.call("stopRecordLEL");
		air.await("stateChanged 6");
		assertTrue(mp3.exists());
		assertTrue(air.call("cleanLEL").getAsBool());
		assertFalse(mp3.exists());
		assertEquals(0, air.call("getStateLEL").getAsInt());
		assertEquals(0, air.call("getTimeLEL").getAsDouble(), 0);
	}

	@Test
	public void recordingIntoAMissingFolderEndsInError() throws Exception {
		// The folder does not exist, so opening the file fails. mp3 is set before settings() so
		// that the settings use this path.
		mp3 = new File(folder.getRoot(), "missing/record.mp3");
		settings();
		air.call("recordLEL");
		air.await("stateChanged 8");
		assertEvents("3", "8");
		assertTrue(air.call("getErrorLEL").getAsString().contains("FileNotFoundException"));
	}

	/** A microphone that holds framesLeft frames of 16-bit samples, interleaved when stereo. */
	private static void microphone(AtomicInteger framesLeft) {
		ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
				// Example: size 4096 in stereo with 1000 frames left gives min(2048, 1000) = 1000
				// frames, returns 2000 shorts and leaves 0 frames; each later read then returns 0.
				// The contents of data are never changed.
				int frames = Math.min(size / record.getChannelCount(), framesLeft.get());
				framesLeft.addAndGet(-frames);
				return frames * record.getChannelCount();
			}
		});
	}

	@Test
	public void stereoAndEightBitRecordingsEncodeEachFrameOnce() throws Exception {
		AtomicInteger framesLeft = new AtomicInteger();
		microphone(framesLeft);
		// Each setting records exactly 44100 frames, so equal file sizes are expected whatever the
		// channel count or bit depth.
		int[][] channelAndBit = { { 1, 16 }, { 2, 16 }, { 1, 8 } };
		long[] sizes = new long[channelAndBit.length];
		for (int i = 0; i < sizes.length; i++) {
			// setSettingsLEL deletes the previous run's file, so each size measures one run.
			air.call("setSettingsLEL", 44100, channelAndBit[i][0], channelAndBit[i][1], mp3.getPath());
			framesLeft.set(44100);
			recordFor(0);
			// Polls for up to five seconds until the microphone has handed out every frame.
			for (int wait = 0; wait < 500 && framesLeft.get() > 0; wait++) {
				Thread.sleep(10);
			}
			air.call("pauseRecordLEL");
			Thread.sleep(300);
			sizes[i] = mp3.length();
		}
		assertEquals(sizes[0], sizes[1]);
		assertEquals(sizes[0], sizes[2]);
	}
}
