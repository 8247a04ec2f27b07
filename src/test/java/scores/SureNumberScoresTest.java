/*
 * Checks the number-based prescore and postscore that SureNumberScores.main1 gives to two street
 * strings; every expected value here falls between 0 and 5.
 */
package scores;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SureNumberScoresTest {

	@Test
	public void scoresEarlyDigitsAndPin() {
		SureNumberScores n = SureNumberScores.main1("flat 1234 green park road cityville xx 100001",
				"flat 1299 green park road cityville xx 100099");
		// Flat numbers 1234 and 1299 share only their leading digits, which gives a prescore of
		// 2.5, and pins 100001 and 100099 give a postscore of 3.
		assertEquals(2.5, n.getPreScore(), 0);
		assertEquals(3, n.getPostScore(), 0);

		n = SureNumberScores.main1("flat 1234 green park road cityville xx 100001",
				"flat 1234 green park road cityville xx 100001");
		assertEquals(5, n.getPreScore(), 0);
		assertEquals(5, n.getPostScore(), 0);

		n = SureNumberScores.main1("flat 1234 green park road cityville xx 100001",
				"flat 1234 green park road cityville xx 200001");
		// A pin that differs only in its leading digit still gives a postscore of 0.
		assertEquals(0, n.getPostScore(), 0);
	}

	@Test
	public void missingLastDigitCountsWhenWrittenAsRomanNumeral() {
		// The one-digit number 1 followed by the roman numeral ii matches 12 fully for 5; without
		// that numeral, or with a different last digit, the prescore drops to 2.5.
		assertEquals(5, SureNumberScores.main1("plot 12 green park road cityville xx 100001",
				"plot 1 wing ii green park road cityville xx 100001").getPreScore(), 0);
		assertEquals(2.5, SureNumberScores.main1("plot 12 green park road cityville xx 100001",
				"plot 1 wing green park road cityville xx 100001").getPreScore(), 0);
		assertEquals(2.5, SureNumberScores.main1("plot 10 green park road cityville xx 100001",
				"plot 1 wing green park road cityville xx 100001").getPreScore(), 0);
		assertEquals(2.5, SureNumberScores.main1("plot 12 green park road cityville xx 100001",
				"plot 11 wing green park road cityville xx 100001").getPreScore(), 0);
	}
}
