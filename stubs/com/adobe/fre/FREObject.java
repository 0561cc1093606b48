// Stand-in for the Java API of the Adobe AIR runtime, the host program that loads this extension.
package com.adobe.fre;

/** An ActionScript value: an int, a Number, a Boolean or a String. */
public class FREObject {

	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	/**
	 * Unlike the AIR runtime, this stub checks neither the thread nor validity: nothing here
	 * throws FREWrongThreadException or FREInvalidObjectException.
	 */
	public static FREObject newObject(int value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(double value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(String value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public int getAsInt() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return as(Integer.class);
	}

	public double getAsDouble() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return as(Number.class).doubleValue();
	}

	public boolean getAsBool() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return as(Boolean.class);
	}

	public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return as(String.class);
	}

	private <T> T as(Class<T> kind) throws FRETypeMismatchException {
		if (!kind.isInstance(value)) {
			throw new FRETypeMismatchException();
		}
		return kind.cast(value);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
