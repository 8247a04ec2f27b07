/*
 * Exercises SureScoreForTextualAddress's scoring of single address pairs and its pipe-delimited
 * batch runs. getAffineScore is compared on identical, near and unrelated addresses. Then main
 * reads rows from a temporary file, scores two chosen columns and writes each row back with its
 * scores appended, and main1 is run against fixed paths.
 */
package sure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import results.SureResult;

public class SureScoreForTextualAddressTest {

	static final String A1 = "flat no 12, green park housing society, main station road, cityville, xx 100001";
	static final String A2 = "flat no 12, green park hsg soc, main station road, cityville, xx 100001";
	static final String OTHER = "shop 7, sunrise tower, lake view lane, townsend, yy 200002";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void scoresCloseAddressesAboveUnrelatedOnes() {
		// An address scored against itself reaches the 100 maximum, so the 1e-9 tolerance only
		// absorbs rounding.
		assertEquals(100, SureScoreForTextualAddress.getAffineScore(A1, A1, "", "", "", "").getSure(), 1e-9);
		SureResult close = SureScoreForTextualAddress.getAffineScore(A1, A2, "", "", "", "");
		SureResult far = SureScoreForTextualAddress.getAffineScore(A1, OTHER, "", "", "", "");
		// Abbreviating "housing society" to "hsg soc" must still beat the unrelated address by
		// more than 30 points.
		assertTrue(close.getSure() > far.getSure() + 30);
		assertEquals(5, close.getPostscore(), 0);

		SureResult blank = SureScoreForTextualAddress.getAffineScore(A1, " ", "", "", "", "");
		// A blank second address must give a total and two sub-scores that sum to zero.
		assertEquals(0, blank.getSure() + blank.getPrescore() + blank.getPostscore(), 0);
	}

	@Test
	public void batchAppendsScoresToEachRow() throws Exception {
		File input = tmp.newFile();
		File output = new File(tmp.getRoot(), "out.txt");
		// The empty middle line must be dropped, which is why only two output rows are expected.
		Files.write(input.toPath(), Arrays.asList("1|" + A1 + "|" + A2, "", "2|" + A1 + "|" + OTHER));
		// Columns 1 and 2 are the zero-based positions of the two addresses after the id field,
		// and main returns 1 on success.
		assertEquals(1, SureScoreForTextualAddress.main(input.getPath(), output.getPath(), 1, 2));
		List<String> rows = Files.readAllLines(output.toPath());
		assertEquals(2, rows.size());
		assertTrue(rows.get(0).startsWith("1|" + A1 + "|" + A2 + "|"));
		// Each output row is the input row followed by three pipe-separated scores, the first of
		// which is the same total that getAffineScore gives.
		String[] scores = rows.get(1).substring(("2|" + A1 + "|" + OTHER + "|").length()).split("\\|");
		SureResult expected = SureScoreForTextualAddress.getAffineScore(A1, OTHER, "", "", "", "");
		assertEquals(expected.getSure(), Double.parseDouble(scores[0]), 0);
		assertEquals(3, scores.length);

		// A missing input file makes main return -1.
		assertEquals(-1, SureScoreForTextualAddress.main(new File(tmp.getRoot(), "missing").getPath(), output.getPath(), 1, 2));
	}

	@Test
	public void fixedPathBatchKeepsItsInput() throws Exception {
		// This test runs only where '/' is the separator; there the backslashes are ordinary
		// filename characters, so each path names a single file in the working directory.
		assumeTrue(File.separatorChar == '/');
		File input = new File("C:\\Users\\appuser\\Desktop\\affine\\Affine_Add_Input\\");
		File output = new File("C:\\Users\\appuser\\Desktop\\affine\\Affine_Add_Output\\");
		List<String> rows = Arrays.asList("1|" + A1 + "|" + A2);
		Files.write(input.toPath(), rows);
		try {
			SureScoreForTextualAddress.main1(new String[0]);
			// main1 must leave its input file unchanged and write the scored pair on the output's
			// second line.
			assertEquals(rows, Files.readAllLines(input.toPath()));
			assertTrue(Files.readAllLines(output.toPath()).get(1).startsWith(A1 + "|" + A2 + "|"));
		} finally {
			input.delete();
			output.delete();
		}
	}
}
