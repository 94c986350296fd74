package framework.sys.tools;

/**
 * _uid is a utility class for generating unique ids. Each id is built from
 * the current time, a per-millisecond counter and a hash value (taken from a
 * new Object, or from the host specific value if one was supplied), and is
 * cut to at most 24 characters. This class is thread-safe.
 */
public final class _uid {
	/**
	 * Used for Ram Hashing
	 */
	protected static int intRam;
	/**
	 * Used for Unique Server Id
	 */
	protected static String strUniqueHost = "";
	/**
	 * Wait interval in milliseconds once the counter is used up
	 */
	protected static long LNG_INTERVAL = 20;
	/**
	 * Count of numeric counter
	 */
	protected static short shtLastCount = Short.MAX_VALUE;
	/**
	 * Last time used
	 */
	protected static long lngLastTime = System.currentTimeMillis();
	/**
	 * Time
	 */
	protected static long lngTime;
	/**
	 * Count
	 */
	protected static short shtCount;

	private _uid() throws Exception {
	}

	/**
	 * Thread safe, unique Id generation.
	 *
	 * @return String will contain counting numerical stamp and time
	 * @throws Exception
	 */
	public static synchronized String getId() throws Exception {
		// The counter runs from 32767 down to -32767. Reaching Short.MIN_VALUE means 65535 ids
		// have been handed out since the last reset.
		if (shtLastCount == Short.MIN_VALUE) {
			lngTime = System.currentTimeMillis();
			if (lngTime > lngLastTime + LNG_INTERVAL) {
				lngLastTime = lngTime;
				shtLastCount = Short.MAX_VALUE;
			} else {
				// Sleeps until more than LNG_INTERVAL ms have passed since the last id, so the new
				// time stamp moves past the used-up window.
				while (lngTime <= lngLastTime + LNG_INTERVAL) {
					try {
						Thread.currentThread().sleep(LNG_INTERVAL);
					} catch (Exception ex) {
					}
					lngTime = System.currentTimeMillis();
				}

				lngLastTime = lngTime;
				shtLastCount = Short.MAX_VALUE;
			}
		} else {
			lngTime = System.currentTimeMillis();
			lngLastTime = lngTime;
		}

		shtCount = shtLastCount--;
		String strId = Long.toString(lngTime, 16);
		if (strUniqueHost.equals("")) {
			intRam = new Object().hashCode();
		} else {
			intRam = (new String(strUniqueHost)).hashCode();
		}
		strId += ":" + Integer.toString(shtCount, 16);
		strId += ":" + Integer.toString(intRam, 16);
		// e.g. time "18f0a2b3c4d" (11 chars), count "7fff" and hash "1b6d3586" make 25 characters.
		// The cut to 24 drops the end of the hash.
		if (strId.toUpperCase().length() <= 24) {
			return strId.toUpperCase();
		} else {
			return strId.toUpperCase().substring(0, 24);
		}
	}

	/**
	 * Unique server specific Id generation. Thread safe, unique Id generation.
	 * The host value is only used when it is longer than 7 characters.
	 *
	 * @param strUniHost
	 *            node/host specific unique value (optional)
	 * @return String will contain counting numerical stamp and time
	 * @throws Exception
	 */
	public static synchronized String getId(String strUniHost)
			throws Exception {
		if (strUniHost == null) {
			strUniHost = "";
		}
		// Values of 7 characters or less, and null, leave any host set by an earlier call in
		// place. The host is static and shared by all callers.
		if (strUniHost.length() > 7) {
			strUniqueHost = strUniHost;
		}
		return getId();
	}
}
