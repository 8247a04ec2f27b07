package sure;

import org.apache.commons.lang.StringUtils;

import results.SureResult;
import scores.SureNumberScores;

public class Sure {

	/**
	 * Scores two addresses out of 100: 60 x the Levenshtein similarity of the whole addresses
	 * (street, city and state joined, a null part counting as empty) plus 4 x prescore and
	 * 4 x postscore of the streets.
	 */
	public SureResult main1(String str1, String str2, String state1, String state2, String city1, String city2) {
		String address1 = StringUtils.join(new String[] { str1, city1, state1 }, " ").trim().toLowerCase();
		String address2 = StringUtils.join(new String[] { str2, city2, state2 }, " ").trim().toLowerCase();
		double max = Math.max(address1.length(), address2.length());
		double leven = 1 - StringUtils.getLevenshteinDistance(address1, address2) / max;
		SureNumberScores n = SureNumberScores.main1(str1, str2);
		SureResult result = new SureResult();
		result.setLeven(String.valueOf(leven));
		result.setPrescore(n.getPreScore());
		result.setPostscore(n.getPostScore());
		result.setSure(60 * leven + 4 * n.getPreScore() + 4 * n.getPostScore());
		return result;
	}
}
