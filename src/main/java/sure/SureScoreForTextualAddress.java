/*
 * Scores pairs of addresses through one shared Sure instance and applies that scoring to
 * pipe-delimited files. Every path goes through getAffineScore, which hands both addresses and
 * their state and city values to sure.main1. It returns a result with sure 0 when an address is
 * blank or anything is thrown. The batch methods copy or echo each input line and append the
 * scores.
 */
package sure;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import org.apache.commons.lang.StringUtils;

import results.SureResult;

public class SureScoreForTextualAddress {

	
	/**
	 * One instance is reused for every pair scored.
	 */
	static Sure sure = new Sure();
	
	public static SureResult getAffineScore(String str1, String str2, String state1, String state2, String city1,
			String city2) {
		StringBuilder sb=new StringBuilder();
		sb.append(str1 + "|");
		sb.append(str2 + "|");
		sb.append(state1 + "|");
		sb.append(state2 + "|");
		sb.append(city1 + "|");
		sb.append(city2 + "|");
		
		try {
			// isNotBlank treats null, empty and whitespace-only strings as blank; such input skips
			// scoring and yields sure 0 with the pre and post scores at 0.0 and Leven null.
			if(StringUtils.isNotBlank(str1) && StringUtils.isNotBlank(str2)){
			
				SureResult result=sure.main1(str1, str2,state1, state2, city1, city2);
				sb.append(result.getPrescore() + "|");
				sb.append(result.getPostscore() + "|");
			return result;
			}
			else{
				SureResult ar=new SureResult();
				ar.setSure(0);
			
				return ar;
			}
			
			
		} catch (Throwable e) {
			// Catching Throwable turns any failure, errors included, into a zero result, so a
			// batch run moves on to the next line.
			e.printStackTrace();
			SureResult ar=new SureResult();
		ar.setSure(0);
			return ar;
		} 
		
		
	}
	
	
	
	 public static void main(String[] args){ 
			long start = System.currentTimeMillis();
			SureResult ar = getAffineScore(
			"flat No. 101, bldg no 2-B, Green Park hsg soc, opp City Sports Ground, near lake view hotel, Main Station Road, sample Nagar, first cross chowk, sampletown,",
			"flat No. 12, bluilding number 2-B, Green Park housing society, opposite City Sports Ground, near lake view hotel, Main Station Road, sample Nagar, first cross chowk, sampletown, examplecity, 100001, xx",
			"", "", "", "");
			System.out.println(ar.getSure() + " " + ar.getPrescore() + " " + ar.getPostscore() + " ");

			long end = System.currentTimeMillis();
			System.out.println("Total time in milliseconds:" + (end - start));
		}
	  
	
	public static void main1(String[] args){
		int cnt=0;
		long  start = System.currentTimeMillis();
		System.out.println(start);
		try (BufferedReader br = new BufferedReader(new FileReader(new File("C:\\Users\\appuser\\Desktop\\affine\\Affine_Add_Input\\")));
				BufferedWriter bw = new BufferedWriter(new FileWriter(new File("C:\\Users\\appuser\\Desktop\\affine\\Affine_Add_Output\\")))) {
			
			// The output always starts with one empty line.
			bw.newLine();
			String str1=null,str2=null;
			String line;
			
			while ((line = br.readLine()) != null) {
				if (StringUtils.isNotBlank(line)) {
				
					cnt++;
					String[] str = StringUtils.splitPreserveAllTokens(line,'|');
					// Fields 1 and 2 are lowercased before scoring; a line with fewer than three
					// fields throws, which ends the whole run in the catch below.
					str1=str[1].toLowerCase();
					str2=str[2].toLowerCase();
				SureResult rs = getAffineScore(str1,str2,"","","","");
					
					bw.write(str1 + "|" + str2 + "|" + rs.getSure());
					bw.newLine();
					System.out.println(cnt);
					
				}
				bw.flush();
			}
			System.out.println("Total number of addresses "+cnt);

			long end = System.currentTimeMillis();

			System.out.println("Total time in milliseconds:" + (end - start));
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("At line "+cnt);
		}
	
}


/**
 * indexAdd1 and indexAdd2 are zero-based field positions, and these fields are scored as read,
 * without lowercasing. With indices 1 and 2, the line a|b|c is written as a|b|c| followed by
 * sure|pre|post|. Returns 1 after the last line or -1 if an Exception stops the run.
 */
public static int main(String input, String output, int indexAdd1, int indexAdd2) {
int cnt=0;
long start = System.currentTimeMillis();
try (BufferedReader br = new BufferedReader(new FileReader(new File(input)));
		BufferedWriter bw = new BufferedWriter(new FileWriter(new File(output)))) {
	String line;
	while ((line = br.readLine()) != null) {
		if (StringUtils.isNotBlank(line)) {
		cnt++;
		String[] arr = StringUtils.splitPreserveAllTokens(line,"|");
		SureResult ar= getAffineScore(arr[indexAdd1],arr[indexAdd2],"","","","");
		for(int i=0;i<arr.length;i++){
			bw.write(arr[i] + "|");
			
		}
		bw.write(ar.getSure() + "|" + ar.getPrescore() + "|" + ar.getPostscore() + "|");
		bw.newLine();
		}
	// This check runs for every line read, blank ones included, so a blank line right after the
	// thousandth entry prints the same progress message again.
	if (cnt % 1000 == 0) {
			System.out.println(cnt + "Completed");
		}	
	}
	System.out.println(
			"Total Time in milies:" + (System.currentTimeMillis() - start) + " for " + cnt + " addresses");

	return 1;
} catch (Exception e) {
	System.out.println("At line :"+cnt );
	e.printStackTrace();
	return -1;
}
}
}
