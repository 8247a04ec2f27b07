package constants;

public class Roman {

	private static final String[] NUMERALS = { "nulla", "i", "ii", "iii", "iv", "v", "vi", "vii", "viii", "ix" };

	/**
	 * Returns the lowercase roman numeral of a digit '1' to '9'. Zero has no numeral, so '0' gives
	 * "nulla", the Latin word that stood for it.
	 */
	public static String lookFor(char digit) {
		return NUMERALS[digit - '0'];
	}
}
