/*
 * Records microphone audio on a background thread and encodes it to MP3 through SimpleLame,
 * appending the output to the file at the configured path. One shared instance holds the settings,
 * elapsed time, last error and a volatile state. Every state change is sent to the FREContext as a
 * "stateChanged" status event carrying the state's index, so rootContext must be set before any
 * call that changes state. The expected order is setSettings, then record. pause and stopRecord
 * end the read loop only by changing state, because the loop runs only while the state is
 * RECORDING.
 */
package com.jaldelia.lame.engine;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.adobe.fre.FREContext;
import com.uraroji.garage.android.lame.SimpleLame;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {
	public FREContext getRootContext() {
		return rootContext;
	}

	public void setRootContext(FREContext rootContext) {
		this.rootContext = rootContext;
	}

	private FREContext rootContext;

	private int bufferSizeInBytes = 0;

	private AudioRecord aRecord;

	private volatile RecorderState state = RecorderState.UNKNOW;
	/**
	 * Synchronized so threads do not interleave updates. The event is sent only when the index
	 * actually changes, so setting the same state again sends nothing.
	 */
	private synchronized void setStateValue(RecorderState value){
		if(state.getIndex()!=value.getIndex()){
			state=value;
			rootContext.dispatchStatusEventAsync("stateChanged", String.valueOf(state.getIndex()));
		}
		
				
	}
	public float getTime() {
		return time;
	}

	public String getPath() {
		return path;
	}

	public Error getError() {
		return error;
	}

	public int getState() {
		return state.getIndex();
	}

	public int getSampleRate() {
		return sampleRate;
	}

	public int getChannel() {
		return channel;
	}

	public int getBit() {
		return bit;
	}

	// Record fields

	private int sampleRate;

	private int channel;

	private int bit;

	private float time;

	private String path;

	private Error error;

	/**
	 * clean() runs after path is assigned because it deletes the file at the new path. The minimum
	 * buffer size computed here later sets both the read length and, doubled, the AudioRecord
	 * buffer size.
	 */
	public boolean setSettings(int sampleRate, int channel, int bit, String path) {
		this.sampleRate = sampleRate;
		this.channel = channel;
		this.bit = bit;
		this.path = path;
		clean();
		int channelConfig = AudioFormat.CHANNEL_IN_MONO;
		if (channel > 1) {
			channelConfig = AudioFormat.CHANNEL_IN_STEREO;
		}
		// LAME takes 16-bit samples, so the microphone is read at 16 bits whatever bit is.
		int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
		bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRate,
				channelConfig, audioFormat);
		
		setStateValue(RecorderState.INIT);
		return true;
	}

	public boolean prepareToRecord() {
		setStateValue(RecorderState.PREPARE);
		return true;
	}

	@SuppressLint("NewApi")
	public boolean record() {
		// Returns false only if a recording is already running. The state becomes RECORDING inside
		// the new thread, not here.
		if (state==RecorderState.RECORDING) {
			return false;
		}
		new Thread(new AudioRecordThread()).start();
		return true;
	}

	@SuppressLint("NewApi")
	public boolean pause() {
		setStateValue(RecorderState.PAUSE);
		return true;
	}

	/**
	 * While recording, STOP makes the read loop exit, and recordMP3 turns STOP into FINISH after
	 * it releases the encoder. Otherwise the state goes straight to FINISH.
	 */
	public void stopRecord() {
		if (state== RecorderState.RECORDING) {
			setStateValue(RecorderState.STOP);
		} else {
			setStateValue(RecorderState.FINISH);
		}
	}

	public boolean deleteRecording() {
		stopRecord();
		return clean();
	}

	/**
	 * Pausing while an AudioRecord exists ends the read loop. Time and error are then reset, and
	 * the state returns to UNKNOW.
	 */
	public boolean clean() {
		if (aRecord != null) {
			pause();
		}
		File file = new File(path);
		if (file.exists())
			file.delete();
		error = null;
		time = 0;
		setStateValue(RecorderState.UNKNOW);
		return true;
	}

	/**
	 * 获取单例
	 */
	public static final MP3Recorder getInstance() {
		return SingletonHolder.INSTANCE;
	}

	/**
	 * 静态实例内部类（实现单例）
	 */
	private static class SingletonHolder {
		private static final MP3Recorder INSTANCE = new MP3Recorder();
	}

	static {
		// Loads the native library when the class is first initialized, before any SimpleLame
		// call.
		System.loadLibrary("mp3lame");
	}

	class AudioRecordThread implements Runnable {
		@Override
		public void run() {
			recordMP3();
		}
	}

	private void recordMP3() {
		android.os.Process
				.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
		setStateValue(RecorderState.RECORDING);
		// The buffer holds five seconds of data, counted as shorts. For example, at 44100 Hz with
		// 16 bits and 2 channels it is 44100*2*2*5 = 882000 shorts, and mp3buffer is 7200 +
		// 882000*2*1.25 = 2212200 bytes.
		short[] buffer = new short[sampleRate * (bit / 8) * channel * 5];
		byte[] mp3buffer = new byte[(int) (7200 + buffer.length * 2 * 1.25)];
		FileOutputStream output = null;
		try {
			// Opened in append mode, so any existing content at path is kept unless setSettings or
			// clean deleted it first.
			output = new FileOutputStream(new File(path), true);
		} catch (FileNotFoundException e) {
			error = new Error(e.toString());
			setStateValue(RecorderState.ERROR);
			return;
		}
		SimpleLame.init(sampleRate, channel, sampleRate, bit);
		try {
			try {
				int channelConfig = AudioFormat.CHANNEL_IN_MONO;
				if (channel > 1) {
					channelConfig = AudioFormat.CHANNEL_IN_STEREO;
				}
				int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
				aRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
						sampleRate, channelConfig, audioFormat,
						bufferSizeInBytes * 2);
				aRecord.startRecording();
			} catch (IllegalStateException e) {
				error = new Error(e.toString());
				setStateValue(RecorderState.ERROR);
				aRecord.release();
				aRecord = null;
				try {
					output.close();
				} catch (IOException ignored) {
				}
				return;
			}
			// Two channels arrive interleaved; LAME takes them as separate left and right samples.
			short[] left = buffer;
			short[] right = buffer;
			if (channel > 1) {
				left = new short[buffer.length / 2];
				right = new short[buffer.length / 2];
			}
			try {
				int shortsRead = 0;
				long preTime = -1;
				while (state==RecorderState.RECORDING) {
					// The read returns the number of shorts read, or a negative value on error.
					shortsRead = aRecord.read(buffer, 0, bufferSizeInBytes);

					if (shortsRead < 0) {
						setStateValue(RecorderState.ERROR);
						error = new Error("\u5f55\u97f3\u8bfb\u53d6buffer\u51fa\u9519");
						break;
					}
					if (shortsRead != 0) {
						int samples = shortsRead;
						if (channel > 1) {
							// Splits interleaved stereo samples into separate channels. For
							// example, 4096 shorts read give 2048 frames: even indices go to left
							// and odd indices go to right.
							samples = shortsRead / 2;
							for (int i = 0; i < samples; i++) {
								left[i] = buffer[2 * i];
								right[i] = buffer[2 * i + 1];
							}
						}
						int ret = SimpleLame.encode(left, right, samples,
								mp3buffer); // 解析到MP3
						if (ret < 0) {
							setStateValue(RecorderState.ERROR);
							error = new Error("\u89e3\u6790\u6210MP3\u51fa\u9519");
							break;
						} else if (ret != 0) {
							try {
								output.write(mp3buffer, 0, ret);
							} catch (IOException e) {
								setStateValue(RecorderState.ERROR);
								error = new Error(e.toString());
								break;
							}
						}
					}

					// Adds the milliseconds between loop passes. The first pass only sets preTime,
					// so passes at 1000 and 1100 ms add 100 in total.
					long tmpTime = preTime;
					preTime = System.currentTimeMillis();
					if (tmpTime > 0) {
						time += (preTime - tmpTime);
					}
				}

				// After the loop ends, the encoder returns its remaining buffered MP3 data so it
				// can be written out.
				int ret = SimpleLame.flush(mp3buffer); // 把MP3尾巴写完

				if (ret < 0) {
					setStateValue(RecorderState.ERROR);
					error = new Error("\u89e3\u6790\u6210MP3\u51fa\u9519");
				}
				if (ret != 0) {
					try {
						output.write(mp3buffer, 0, ret);
					} catch (IOException e) {
						setStateValue(RecorderState.ERROR);
						error = new Error(e.toString());
					}
				}
				try {
					output.close();
				} catch (IOException e) {
					setStateValue(RecorderState.ERROR);
					error = new Error(e.toString());
					return;
				}
			} finally {
				// Runs however the block exits, including the early return when close fails, so
				// the AudioRecord is always stopped and released.
				aRecord.stop();
				aRecord.release();
				aRecord = null;
			}
		} finally {
			SimpleLame.close();
			// Only STOP becomes FINISH. A PAUSE or ERROR state is kept as it is.
			if(state == RecorderState.STOP){
				setStateValue(RecorderState.FINISH);
			}
		}
	}
}
