/*
 * Compares two addresses by their digits alone, after both are trimmed and lowercased. main1
 * scores the digits in the leading 70% of each string from 0 to 5 by how many match position by
 * position. It scores the digits in the trailing 20% as 5, 3 or 0, then returns a new instance
 * holding both scores. isSmall and perc are not set by main1.
 */
package scores;

import constants.Roman;

import org.apache.commons.lang.StringUtils;

public class SureNumberScores {

	private double preScore;
	private double postScore;
	private boolean isSmall;
	public double perc;

	public double getPreScore() {
		return preScore;
	}

	public void setPreScore(double prePartScore) {
		this.preScore = prePartScore;
	}

	public double getPostScore() {
		return postScore;
	}

	public void setPostScore(double postPartScore) {
		this.postScore = postPartScore;
	}

	public boolean isSmall() {
		return isSmall;
	}

	public void setSmall(boolean isSmall) {
		this.isSmall = isSmall;
	}

	public static SureNumberScores main1(String s1, String s2) {
		SureNumberScores n = new SureNumberScores();
		String address1 = s1.trim().toLowerCase();
		String address2 = s2.trim().toLowerCase();
		double prescore = 0;

		String addpre1 = null;
		String addpre2 = null;
		String addpre01 = null;
		String addpre02 = null;
		// The cut length is truncated, so a 10-character address keeps its first 7 characters; an
		// empty address gives an empty prefix.
		addpre01 = address1.substring(0, (int) (address1.length() * 0.7));
		addpre02 = address2.substring(0, (int) (address2.length() * 0.7));
		addpre1 = addpre01.replaceAll("\\D+", "");
		addpre2 = addpre02.replaceAll("\\D+", "");

		char[] arrpre1 = addpre1.toCharArray();
		char[] arrpre2 = addpre2.toCharArray();

		// If either side has no prefix digits, or the first side has only one, prescore stays 0.
		if (!StringUtils.isEmpty(addpre1) && !StringUtils.isEmpty(addpre2) && addpre1.length() > 1) {
			if (addpre1.equals(addpre2)) {
				prescore = 5;
			}

			int count = 0;
			if (prescore != 5) {
				int j = 0;
				// Digits are paired index by index only up to the shorter length, so extra digits
				// on the longer side never add to count.
				for (int i = 0; i < arrpre1.length && j < arrpre2.length; i++, j++) {
					if (arrpre1[i] == arrpre2[j]) {
						count++;
					}
				}
				double max = arrpre1.length > arrpre2.length ? arrpre1.length : arrpre2.length;
				char[] maxpre = arrpre1.length > arrpre2.length ? arrpre1 : arrpre2;
				// one digit short: check whether the shorter address writes the last digit as a roman numeral
				if (count == max - 1 && arrpre1.length != arrpre2.length) {
					String minarr = arrpre1.length < arrpre2.length ? addpre01 : addpre02;
					char tofind = maxpre[(int) max - 1];
					if (minarr.contains(Roman.lookFor(tofind))) {
						count++;
					}
				}
				// Dividing by the longer length penalises extra or differing digits: 1234 against
				// 1235 gives count 3 and max 4, so the score is 3.75.
				prescore = (count / max) * 5;
			}
		}

		// ****************************************POST PIN PART
		String addPin1 = null;
		String addPin2 = null;
		int postscore = 0;

		// Reversing and then cutting takes the last 20% of the address back to front, so an
		// 80-character address contributes its final 16 characters.
		addPin1 = StringUtils.substring(StringUtils.reverse(address1), 0, (int) (address1.length() * 0.2));
		addPin2 = StringUtils.substring(StringUtils.reverse(address2), 0, (int) (address2.length() * 0.2));
		addPin1 = addPin1.replaceAll("\\D+", "");
		addPin2 = addPin2.replaceAll("\\D+", "");

		char[] arr1 = addPin1.toCharArray();
		char[] arr2 = addPin2.toCharArray();

		if (!StringUtils.isEmpty(addPin1) && !StringUtils.isEmpty(addPin2)) {
			if (addPin1.equals(addPin2)) {
				postscore = 5;
			}

			if (StringUtils.isNumericSpace(addPin1) && StringUtils.isNumericSpace(addPin2)) {
				if (postscore != 5) {
					boolean flag = false;
					// Walking from the top index down to index 2 compares the suffix digits in
					// their original order but skips the final two. If either side has fewer than
					// three digits, the loop never runs and the score stays 0. For 100001 against
					// 100099, the compared digits 1000 match, giving 3.
					for (int i = arr1.length - 1, j = arr2.length - 1; i >= 2 && j >= 2; i--, j--) {
						if (arr1[i] != arr2[j]) {
							flag = false;
							break;
						}
						flag = true;
					}
					if (flag) {
						postscore = 3;
					}

				}
			}
		}
		n.setPostScore(postscore);
		n.setPreScore(prescore);
		return n;
	}

	public static void main(String[] args) {
		String s1 = "12,GREEN PARK COLONYLAKE VIEW ROADC ITYVILLE  CITYVILLE     CITYVILLE XX 100001";
		String s2 = "ACME GYM BLOCK 7 SUNRISE TOWER 31 MAIN ROAD CITYVILLE                  XX 100001";
		SureNumberScores n = main1(s1, s2);
		System.out.println(n.getPreScore()+" "+n.getPostScore());
	}
}
