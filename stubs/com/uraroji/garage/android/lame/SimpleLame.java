// Stand-in for the JNI wrapper of the LAME MP3 encoder: hands the work to the system's libmp3lame
// (Debian's libmp3lame-dev) through JNA.
package com.uraroji.garage.android.lame;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

/** One encoder at a time, as the recorder uses it: init, encode ..., flush, close. */
public class SimpleLame {

	private interface Lame extends Library {
		Pointer lame_init();

		int lame_set_in_samplerate(Pointer gfp, int rate);

		int lame_set_num_channels(Pointer gfp, int channels);

		int lame_set_out_samplerate(Pointer gfp, int rate);

		int lame_set_brate(Pointer gfp, int kbps);

		int lame_init_params(Pointer gfp);

		int lame_encode_buffer(Pointer gfp, short[] left, short[] right, int samples, byte[] mp3buf, int size);

		int lame_encode_flush(Pointer gfp, byte[] mp3buf, int size);

		int lame_close(Pointer gfp);
	}

	private static final Lame LAME = Native.load("mp3lame", Lame.class);

	private static Pointer gfp;

	public static void init(int inSamplerate, int outChannel, int outSamplerate, int outBitrate) {
		gfp = LAME.lame_init();
		LAME.lame_set_in_samplerate(gfp, inSamplerate);
		LAME.lame_set_num_channels(gfp, outChannel);
		LAME.lame_set_out_samplerate(gfp, outSamplerate);
		LAME.lame_set_brate(gfp, outBitrate);
		LAME.lame_init_params(gfp);
	}

	/** Returns the count of MP3 bytes written to mp3buf, or a negative LAME error code. */
	public static int encode(short[] left, short[] right, int samples, byte[] mp3buf) {
		return LAME.lame_encode_buffer(gfp, left, right, samples, mp3buf, mp3buf.length);
	}

	public static int flush(byte[] mp3buf) {
		return LAME.lame_encode_flush(gfp, mp3buf, mp3buf.length);
	}

	public static void close() {
		LAME.lame_close(gfp);
		gfp = null;
	}
}
