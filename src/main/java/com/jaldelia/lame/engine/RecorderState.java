/*
 * Recorder lifecycle states, each with the integer index that MP3Recorder compares and sends in
 * stateChanged events.
 */
package com.jaldelia.lame.engine;

enum RecorderState {
	UNKNOW(0), INIT(1), PREPARE(2), RECORDING(3), PAUSE(4), ANALYZE(5), FINISH(6), STOP(7), ERROR(8);

	private int index;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	private RecorderState(int index) {
		this.index = index;
	}
}
